/*
 * Caches the app's version name and its CHANNEL manifest meta-data. Both stay empty until init
 * runs, and when the value is missing.
 */
package com.jallenia.base.config

import android.app.Application
import android.content.pm.PackageManager

object AppInfo {
    var versionName = ""
        private set
    var channel = ""
        private set

    fun init(app: Application) {
        versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        channel = info.metaData?.getString("CHANNEL") ?: ""
    }
}
