/*
 * Robolectric test that builds AboutActivity through its full lifecycle, then checks the version
 * line and the title text, and checks that tapping ivBack finishes the screen.
 */
package com.jallenia.drivingtest.ui.mine

import android.view.View
import android.widget.TextView
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.ui.mine.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsTheVersionAndBackFinishes() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("当前版本： 1.0.0 001", activity.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals("关于我们", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // performClick runs the click listener synchronously, so isFinishing can be checked right
        // after it without any wait.
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
