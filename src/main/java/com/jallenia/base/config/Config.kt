/*
 * Hooks a host app supplies to the base library: identity, ad settings, and three network hooks.
 * ApiClient applies these per request in order: requestCommonParams, then beforeRequest, then
 * beforeResponse on the reply text.
 */
package com.jallenia.base.config

import java.util.HashMap

interface Config {
    fun appClient(): String
    fun adIsInitialized(): Boolean
    fun setIsInitialized()
    fun showWechat(): Boolean
    fun pangolinId(): String
    fun rewardADMap(): String
    fun interactionADMap(): String
    fun splashADMap(): String
    fun fullVideoADMap(): String
    fun feedADMap(): String
    fun umengAppKey(): String
    fun isADFree(): Boolean
    fun projectId(): String
    fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any>
    fun beforeRequest(params: HashMap<String, Any>, url: String): HashMap<String, Any>
    fun beforeResponse(result: String): String
}
