/*
 * Holds the Application for helpers needing a context; reading app before init throws.
 */
package com.jallenia.base.util

import android.app.Application

object Utils {
    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
