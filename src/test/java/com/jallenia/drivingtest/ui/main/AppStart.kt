/*
 * A single test walks through the app's start and saves a PNG of each screen and dialog before
 * tapping on. shot draws a laid-out view into an ARGB bitmap and numbers the files through the
 * shots counter. NATIVE graphics mode makes Robolectric draw real pixels. The test uses the
 * package helpers await, tap, layOut, home, list and tab declared in StartFlowTest.kt.
 */
package com.jallenia.drivingtest.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.launched
import com.jallenia.drivingtest.text
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.fragment.SubjectOneFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectThreeFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectTwoFragment
import com.jallenia.drivingtest.ui.splash.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as its user would, with the server stand-in running: the splash, the agreement, the tourist login,
 * the start-up tasks, the first-start choice of city, car and stage, then each main tab; a screenshot of each screen
 * goes to target/start. Not part of the default test run: `mvn verify -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
class AppStart {
    /**
     * Prefixes each file name, so the files sort in the order they were taken: the splash is 1,
     * the agreement is 2.
     */
    private var shots = 0

    private fun shot(view: View, name: String) {
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        // The quality of 100 has no effect on PNG, which is lossless.
        File("target/start/${++shots}-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @get:Rule
    val backend = MockBackendRule()

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shot(splash.window.decorView, "splash")
        val agreement = ShadowDialog.getLatestDialog()
        shot(agreement.window!!.decorView, "agreement")
        agreement.tap(R.id.tv_agree)
        // The splash starts MainActivity only after agreement. await polls until that intent
        // exists, and the activity is then built from it.
        val started = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(splash).nextStartedActivity }).setup()
        val main = started.get()
        // Running the posted start-up work brings up the premium services dialog, which is
        // cancelled once shot.
        shadowOf(Looper.getMainLooper()).idle()
        val premium = ShadowDialog.getLatestDialog()
        shot(premium.window!!.decorView, "premium-services")
        premium.tap(R.id.must_cancel_any)

        val config = launched(main, ConfigurationSelectionActivity::class.java)
        // Laid out so the list binds holders before row 1 is looked up, and again after the click
        // so the screenshot shows the choice.
        config.layOut()
        config.findViewById<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        config.layOut()
        shot(config.window.decorView, "configuration")
        config.findViewById<View>(R.id.buConfirm).performClick()
        await { config.isFinishing.takeIf { it } }
        // Main is paused and resumed, as it would be when the finished configuration screen
        // returns to it.
        started.pause().resume()

        // For each subject page, selects its tab, waits for its list to fill, lays the screen out
        // and shoots it.
        listOf(SubjectOneFragment::class.java, SubjectTwoFragment::class.java, SubjectThreeFragment::class.java).forEachIndexed { position, page ->
            main.home().mDataBinding.tabHome.getTabAt(position)!!.select()
            main.list(page)
            main.layOut()
            shot(main.window.decorView, "home-${page.simpleName}")
        }
        main.tab(1).performClick()
        // Waits for the bank title on the mine tab before shooting it.
        await { main.text(R.id.tv_bank_title).takeIf { it.isNotEmpty() } }
        main.layOut()
        shot(main.window.decorView, "mine")
    }
}
