/*
 * Starts the Robolectric application and checks that startup registers AppConfig with
 * ProjectConfig and sets version and channel. It also checks that MMKV can store the privacy flag
 * StartConfig reads.
 */
package com.jallenia.drivingtest

import androidx.test.core.app.ApplicationProvider
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appStartsAndRunsAppConfigInit() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.instance())
        assertSame(AppConfig, ProjectConfig.config)
        assertEquals("1.0.0", AppInfo.versionName)
        assertEquals("001", AppInfo.channel)
        // Saving and then reading has_show_agreement shows MMKV was set up during startup.
        MMKVUtil.save("has_show_agreement", true)
        assertEquals(true, MMKVUtil.get("has_show_agreement", false))
    }
}
