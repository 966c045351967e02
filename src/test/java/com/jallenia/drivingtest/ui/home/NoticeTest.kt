/*
 * Tests of the guide screens. Each NoticeFragment entry opens either WebViewActivity, with its url
 * and flag extras, or a native screen. WebViewActivity styles its toolbar and decides on an
 * interstitial from those extras. NoticeBlurbActivity shows four tabs of questions and answers.
 * DrivingLicenseFragment shows the services the backend serves, and an ad-switch flag moves its
 * first three services into tabs. Fragments are hosted through the shared host helper, and the
 * main looper is idled so posted work runs before views are read.
 */
package com.jallenia.drivingtest.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.csxa.drivingtest.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.row
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.tapShown
import com.jallenia.drivingtest.ui.home.activity.NoticeBlurbActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeFlowActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeMatterActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeReservationActivity
import com.jallenia.drivingtest.ui.home.adapter.BlurbAdapter
import com.jallenia.drivingtest.ui.home.adapter.DrivingLicenseAdapter
import com.jallenia.drivingtest.ui.home.fragment.DrivingLicenseFragment
import com.jallenia.drivingtest.ui.home.fragment.NoticeFragment
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdSwitchUtil
import unnamed.DrivingRepository

@RunWith(RobolectricTestRunner::class)
class NoticeTest {

    @get:Rule
    val backend = MockBackendRule()

    /**
     * AdSwitchUtil.flags is shared, so a flag one test sets would otherwise stay on for the next.
     */
    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * Runs every task queued on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(fragment: Fragment) = com.jallenia.drivingtest.host(fragment).also { idle() }

    private fun RecyclerView.row(position: Int) = row(position, width = 1080, height = 1920)

    /**
     * Fetched straight from the mock backend, the same data the fragment loads, so expected titles
     * and urls are not hard-coded.
     */
    private fun licenses(): List<DrivingLicenseBean> = served { DrivingRepository().getDrivingLicense() }

    @Test
    fun noticeEntriesOpenTheirScreensAndPages() {
        val host = host(NoticeFragment.create())
        val pages = mapOf(
            R.id.applicatTipsView to "https://common-h5.drivehelp.example/applicatTips",
            R.id.learnDrivFlowView to "https://common-h5.drivehelp.example/learnDrivFlow",
            R.id.physExamTipsView to "https://common-h5.drivehelp.example/physExamTips",
            R.id.carLearnExpenseView to " https://common-h5.drivehelp.example/carLearnExpense",
            R.id.naLiLingView to "https://resource.drivehelp.example/drive/naben/naliling.html",
            R.id.licenseRenewalView to "https://resource.drivehelp.example/drive/naben/jiazhaohuanzheng.html",
            R.id.licenseLossView to "https://resource.drivehelp.example/drive/naben/yishiguashi.html",
        )
        for ((id, url) in pages) {
            host.findViewById<View>(id).performClick()
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
            // Every web entry must ask for both the black header and the interstitial ad.
            assertTrue(intent.getBooleanExtra("isBlackHead", false) && intent.getBooleanExtra("isAdInterstitial", false))
        }
        val screens = mapOf(
            R.id.threeForcesTestView to ThreeForcesTestActivity::class.java,
            R.id.noticeBlurbView to NoticeBlurbActivity::class.java,
            R.id.noticeFlowView to NoticeFlowActivity::class.java,
            R.id.noticeMatterView to NoticeMatterActivity::class.java,
            R.id.noticeReservationView to NoticeReservationActivity::class.java,
        )
        for ((id, screen) in screens) {
            host.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
        // The ad container must be visible on the notice page.
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.fl_ad).visibility)
    }

    /**
     * With both extras the toolbar is black with a white title and the interstitial is on. With
     * only a url the toolbar has no background drawable and the interstitial is off.
     */
    @Test
    fun webPageShowsItsUrlUnderTheHeaderItsCallerAsks() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val url = "https://common-h5.drivehelp.example/applicatTips"
        val black = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("isBlackHead", true).putExtra("isAdInterstitial", true)).setup().get()
        assertEquals(url, shadowOf(black.mDataBinding.webView).lastLoadedUrl)
        assertEquals(Color.BLACK, (black.mDataBinding.toolbar.root.background as ColorDrawable).color)
        assertEquals(Color.WHITE, black.mDataBinding.toolbar.tvTitle.currentTextColor)
        assertTrue(black.enterLoadInterstitialAd())

        val plain = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(context, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        assertEquals(null, plain.mDataBinding.toolbar.root.background)
        assertFalse(plain.enterLoadInterstitialAd())
    }

    @Test
    fun blurbTabsShowTheirOwnQuestionsAndAnswers() {
        val activity = Robolectric.buildActivity(NoticeBlurbActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("科目一", "科目二", "科目三", "科目四"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val firsts = listOf("1. 什么是科目一考试？", "1. 什么是科目二考试？", "1. 什么是科目三路考？", "1. 什么是科目三理论考试?")
        val sizes = listOf(4, 4, 6, 4)
        for (position in 0..3) {
            // ViewPager2 creates a page's fragment only after the item is set and the looper runs.
            // FragmentStateAdapter tags it "f" plus its item id, which by default equals the
            // position.
            pager.currentItem = position
            idle()
            val list = activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(sizes[position], (list.adapter as BlurbAdapter).itemCount)
            assertEquals(firsts[position], list.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        }
        // The fourth tab's third row must start with the given content text.
        val last = activity.supportFragmentManager.findFragmentByTag("f3")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(last.row(2).findViewById<TextView>(R.id.tvContent).text.startsWith("安全文明驾驶常识考试的试题数量应为50题"))
    }

    /**
     * The grid keeps the server's order, and tapping the fifth service opens its url in the web
     * screen.
     */
    @Test
    fun licenceGridShowsServerServicesAndOpensTheTappedOne() {
        val expected = licenses()
        val fragment = DrivingLicenseFragment.newInstance()
        val host = host(fragment)
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = grid.adapter as DrivingLicenseAdapter
        await { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(expected.map { it.title }, adapter.data.map { it.title })
        assertEquals(expected[4].title, grid.row(4).findViewById<TextView>(R.id.tvName).text.toString())
        grid.row(4).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(expected[4].url, intent.getStringExtra("url"))
    }

    @Test
    fun licenceTabsTakeTheFirstServicesOutOfTheGrid() {
        AdSwitchUtil.flags["showsLicenseTabs"] = true
        val expected = licenses()
        val fragment = DrivingLicenseFragment.newInstance()
        val host = host(fragment)
        val adapter = fragment.adapter!!
        await { adapter.data.takeIf { it.isNotEmpty() } }
        // With the tab flag on, the grid starts at the fourth service; drop(3) removes the three
        // shown as tabs.
        assertEquals(expected.drop(3).map { it.title }, adapter.data.map { it.title })
        host.findViewById<View>(R.id.iv_tab2).tapShown()
        // The second tab opens the service whose title contains "遗失挂失", found by title rather than
        // by position.
        assertEquals(expected.first { it.title!!.contains("遗失挂失") }.url, shadowOf(host).nextStartedActivity.getStringExtra("url"))
    }
}
