/*
 * Reading config before App.onCreate assigns it throws, since it is lateinit.
 */
package com.jallenia.base.config

object ProjectConfig {
    lateinit var config: Config
}
