/*
 * Application entry point: stores itself for App.instance(), installs AppConfig as
 * ProjectConfig.config, and then runs AppConfig.init. It also implements Config itself, with fixed
 * answers, an in-memory ad flag that resets on each launch, and a builder of the common request
 * fields.
 */
package com.jallenia.drivingtest

import android.app.Application
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import unnamed.AppConfig
import unnamed.UserManager
import java.util.HashMap

class App : Application(), Config {

    private var adInitialized = false

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        // Assigned before AppConfig.init, so ProjectConfig.config is already readable while init
        // runs.
        ProjectConfig.config = AppConfig
        AppConfig.init(this)
    }

    override fun appClient(): String = "android"

    override fun adIsInitialized(): Boolean = adInitialized

    override fun setIsInitialized() {
        adInitialized = true
    }

    override fun showWechat(): Boolean = true

    override fun pangolinId(): String = ""

    override fun rewardADMap(): String = ""

    override fun interactionADMap(): String = ""

    override fun splashADMap(): String = ""

    override fun fullVideoADMap(): String = ""

    override fun feedADMap(): String = ""

    override fun umengAppKey(): String = ""

    override fun isADFree(): Boolean = false

    override fun projectId(): String = "drivingtest"

    /**
     * Writes into the caller's map and returns it, overwriting same-named keys. token is added
     * only when UserManager.getToken() is non-empty.
     */
    override fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any> = params.apply {
        put("app_client", appClient())
        put("project_id", projectId())
        put("version", AppInfo.versionName)
        put("channel", AppInfo.channel)
        UserManager.getToken().takeIf { it.isNotEmpty() }?.let { put("token", it) }
    }

    override fun beforeRequest(params: HashMap<String, Any>, url: String): HashMap<String, Any> = params

    override fun beforeResponse(result: String): String = result

    companion object {
        private lateinit var sInstance: App

        /**
         * Throws if called before onCreate sets sInstance.
         */
        fun instance(): App = sInstance
    }
}
