/*
 * Holds the app start and navigation tests of the main screen, plus package helpers shared with
 * AppStart. startApp empties the queue of started intents, runs SplashActivity, taps agree only if
 * a new dialog appeared and returns the launched MainActivity. list waits until a home page
 * fragment is resumed and its list holds more than one item. Tests choose a variant through
 * AdSwitchUtil flags before starting, and the @After clears them. Most checks tap a view and
 * compare the class of the next started activity. opens empties that queue first, so an earlier
 * leftover is not taken as the result.
 */
package com.jallenia.drivingtest.ui.main

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.launched
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.layOut
import com.jallenia.drivingtest.started
import com.jallenia.drivingtest.tapShown
import com.jallenia.drivingtest.text
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SequentialExerciseActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectOneFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectThreeFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectTwoFragment
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.weChatSends
import com.csxa.drivingtest.wxapi.WXPayEntryActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.jallenia.drivingtest.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdSwitchUtil
import unnamed.DrivingTestApi
import unnamed.UserManager
import java.time.Duration

/** Waits as the shared await does, the clock moving on 100 ms a try, as the splash and the start-up chain wait on it. */
internal fun <T : Any> await(value: () -> T?): T = com.jallenia.drivingtest.await(Duration.ofMillis(100), value)

/** Lays the screen out at the display's size, as the window itself does, so no row is bound that a frame then drops. */
internal fun Activity.layOut() = resources.displayMetrics.run { window.decorView.layOut(widthPixels, heightPixels) }

/**
 * Runs the main looper after the click, so work the click posts has happened before the caller
 * checks its effects.
 */
internal fun Dialog.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Tabs are the tab bar's children by position, and what each position holds depends on the flags.
 * By default 1 is 我的, but with isNoticeStyle 1 is 考试.
 */
internal fun MainActivity.tab(position: Int): View = findViewById<LinearLayout>(R.id.ll_tab).getChildAt(position)

/**
 * first throws if no HomeFragment is attached.
 */
internal fun MainActivity.home() = supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

/** The list of the home page shown for [page], once the page has loaded it, laid out. */
internal fun MainActivity.list(page: Class<out BaseLazyFragment<*, *>>): RecyclerView {
    // Requires isResumed as well as the class, so the fragment found is the page in front rather
    // than one that is only created.
    val fragment = await { home().childFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed } as BaseLazyFragment<*, *>? }
    return fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
        // Waits for more than one item before laying out, so holders exist for rows past the
        // first.
        await { adapter!!.itemCount.takeIf { it > 1 } }
        layOut()
    }
}

/** Starts the app from its launcher, accepting the agreement if it is asked, and returns the main screen. */
internal fun startApp(): MainActivity {
    // The loop ends only when started() returns null, so it empties intents left from earlier
    // starts.
    while (started() != null) continue
    // Counting the shown dialogs first means agree is tapped only if this start added a dialog;
    // later starts ask no agreement.
    val dialogs = ShadowDialog.getShownDialogs().size
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    if (ShadowDialog.getShownDialogs().size > dialogs) ShadowDialog.getLatestDialog().tap(R.id.tv_agree)
    // peekNextStartedActivity leaves the intent in place, so launched can still read it.
    return await { shadowOf(splash).peekNextStartedActivity() }.let { launched(splash, MainActivity::class.java) }
}

/**
 * The 2000 dp tall screen lets a single layout bind far more rows, so holders deep in the lists
 * are found without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class StartFlowTest {
    @get:Rule
    val backend = MockBackendRule()

    @After
    fun stop() = AdSwitchUtil.flags.clear()

    @Test
    fun firstStartAsksTheAgreementLogsInATouristAndRunsTheChainTheSecondSkipsWhatIsDone() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue((agreement.findViewById<TextView>(R.id.tv_content)).text.contains("《隐私协议》"))
        assertFalse(UserManager.isLoggedIn())
        agreement.tap(R.id.tv_agree)
        val main = await { shadowOf(splash).peekNextStartedActivity() }.let { launched(splash, MainActivity::class.java) }
        assertTrue(splash.isFinishing)
        // Kept to check that the second start reuses the same tourist.
        val user = UserManager.getUserId()
        assertTrue(UserManager.getNickname().startsWith("游客"))
        shadowOf(Looper.getMainLooper()).idle()
        // The default style has two tabs, with the first one selected.
        assertEquals(listOf("考试", "我的"), (0..1).map { main.tab(it).findViewById<TextView>(R.id.tv_des).text.toString() })
        assertTrue(main.tab(0).findViewById<View>(R.id.tv_des).isSelected)
        // On a first start, main opens the configuration screen.
        assertEquals(ConfigurationSelectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Cancelling the premium dialog leaves the MMKV flag false.
        ShadowDialog.getLatestDialog().tap(R.id.must_cancel_any)
        assertFalse(MMKVUtil.get("KEY_IS_OPEN_PREMIUM_SERVICES", false))

        // The second splash must add no dialog, which shows the agreement is not asked twice.
        val shown = ShadowDialog.getShownDialogs().size
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        await { shadowOf(second).peekNextStartedActivity() }.let { launched(second, MainActivity::class.java) }
        assertEquals(user, UserManager.getUserId())
        shadowOf(Looper.getMainLooper()).idle()
        // The second start shows the premium dialog again; confirming it toasts and sets the flag.
        ShadowDialog.getLatestDialog().tap(R.id.must_confirm_any)
        assertEquals("解锁礼包成功", ShadowToast.getTextOfLatestToast())
        assertTrue(MMKVUtil.get("KEY_IS_OPEN_PREMIUM_SERVICES", false))

        startApp()
        shadowOf(Looper.getMainLooper()).idle()
        // shown was counted before the second start, which added the premium dialog. shown + 1
        // therefore means the third start added none once the flag was set.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun refusingTheStrictAgreementClosesTheAppWithoutLogin() {
        // Set before the splash is built, so the agreement uses the strict text and buttons.
        AdSwitchUtil.flags["isStrictPolicy"] = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue((agreement.findViewById<TextView>(R.id.tv_content)).text.startsWith("您可阅读《服务协议》"))
        agreement.tap(R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        // Moves the clock on 2 s so any delayed start would have fired before the check that none
        // did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun noticeStyleOpensOnTheExamTabAndASecondBackExits() {
        AdSwitchUtil.flags["isNoticeStyle"] = true
        val main = startApp()
        assertEquals(listOf("须知", "考试", "我的"), (0..2).map { main.tab(it).findViewById<TextView>(R.id.tv_des).text.toString() })
        assertEquals(listOf(false, true, false), (0..2).map { main.tab(it).findViewById<View>(R.id.iv_tab).isSelected })
        // After the clock moves on 3 s, the first back press only toasts and the second finishes
        // the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun mineShowsTheUsersSubjectStatisticsAndOpensVip() {
        val main = startApp()
        val api = ApiClient.create(DrivingTestApi::class.java)
        // Fetches a subject's question ids through the API, for the city code used here.
        val ids = { subject: Int -> runBlocking { api.getQuestionIds(hashMapOf("subject" to subject, "city" to 110100)).data!!.ids!! } }
        runBlocking {
            // One right and one wrong answer for subject 1, one right answer for subject 4, and a
            // 95-point subject-4 exam.
            api.answer(hashMapOf("qid" to ids(1)[0], "is_right" to 1))
            api.answer(hashMapOf("qid" to ids(1)[1], "is_right" to 0))
            api.answer(hashMapOf("qid" to ids(4)[0], "is_right" to 1))
            api.examination(hashMapOf("subject" to 4, "score" to 95, "using_time" to 600))
        }
        main.tab(1).performClick()
        main.layOut()
        assertEquals(UserManager.getNickname(), main.text(R.id.tv_name))
        // Views that belong to other styles; none may be shown in the default style.
        val styleOnly = listOf(R.id.fl_mistake, R.id.fl_info, R.id.fl_collection, R.id.iv_mine_banner, R.id.ll_sanli_total, R.id.ll_sanli_practice,
            R.id.ll_sanli_imitate, R.id.rl_tool1, R.id.rl_tool2, R.id.rl_tool3, R.id.rl_tool4)
        assertEquals(emptyList<Int>(), styleOnly.filter { main.findViewById<View>(it).isShown })
        assertTrue(main.findViewById<View>(R.id.rv_tools).isShown)
        // Polls until the answer count leaves 0; subject 1 then shows 2 answers, 1 right.
        assertEquals("2", await { main.text(R.id.tv_answer_num).takeIf { it != "0" } })
        // 1 right of 2 gives 50%. Subject 1 has no exams, so its exam count and pass rate are 0.
        assertEquals(listOf("正确率50%", "0", "及格率0%"), listOf(main.text(R.id.tv_answer_rate), main.text(R.id.tv_exam_num), main.text(R.id.tv_pass_rate)))
        main.findViewById<View>(R.id.tv_sbj4).performClick()
        val four = { listOf(R.id.tv_answer_num, R.id.tv_answer_rate, R.id.tv_exam_num, R.id.tv_pass_rate).map { main.text(it) } }
        // Polls until the count differs from subject one's 2, which means subject four's numbers
        // are bound.
        await { four().takeIf { it[0] != "2" } }
        // Subject 4 has 1 answer, right, and 1 exam at 95, so both rates are 100%.
        assertEquals(listOf("1", "正确率100%", "1", "及格率100%"), four())
        assertEquals("开通会员", main.text(R.id.tv_open_vip))
        val badges = listOf(R.id.iv_vip1, R.id.iv_vip2, R.id.iv_vip3, R.id.iv_vip4)
        // Before paying, all four badges are visible.
        assertEquals(listOf(true, true, true, true), badges.map { main.findViewById<View>(it).visibility == View.VISIBLE })

        main.findViewById<View>(R.id.tv_open_vip).performClick()
        val vip = launched(main, VipActivity::class.java)
        val combos = vip.findViewById<RecyclerView>(R.id.rv_combo)
        assertEquals("科一VIP", await { (combos.adapter as VipAdapter).data.firstOrNull() }.title)
        // Laid out so that combo row 0 has a holder to click.
        vip.layOut()
        combos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        vip.findViewById<View>(R.id.cl_pay).performClick()
        val order = await { vip.mViewModel.getWechatPayData().value }.prepayid!!
        backend.markPaid(order)
        // Delivers a successful pay response for the order the backend marked paid, through
        // WXPayEntryActivity as the SDK would.
        val resp = PayResp().apply { prepayId = order; errCode = BaseResp.ErrCode.ERR_OK }
        val paid = weChatSends(resp, RuntimeEnvironment.getApplication().packageName + ".wxapi.WXPayEntryActivity")
        Robolectric.buildActivity(WXPayEntryActivity::class.java, paid).setup()
        await { vip.isFinishing.takeIf { it } }
        // Moves the clock on 5 s before polling for the renewal text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { main.text(R.id.tv_open_vip).takeIf { it == "会员续费" } }
        assertEquals("陪伴您学车的第1天", main.text(R.id.tv_study_days))
        // After buying the first combo, only the first badge stays visible.
        assertEquals(listOf(true, false, false, false), badges.map { main.findViewById<View>(it).visibility == View.VISIBLE })
    }

    @Test
    fun sanLiStyleMineShowsItsEntriesAndEachOpensItsScreen() {
        AdSwitchUtil.flags["isSanLiStyle"] = true
        val main = startApp()
        main.tab(1).performClick()
        main.layOut()
        assertTrue(main.findViewById<View>(R.id.iv_mine_banner).isShown)
        // Both loads are awaited before any tap, so the entries act on loaded banks and questions.
        await { (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).mViewModel.questionBanks.value }
        await { (main.home().childFragmentManager.fragments.first { it is SubjectOneFragment } as SubjectOneFragment).fragmentViewModel.getQuestions(2).ifEmpty { null } }
        main.findViewById<View>(R.id.iv_mine_banner).tapShown()
        // The banner opens VipActivity for stage one.
        started().let { assertEquals(VipActivity::class.java.name, it.component!!.className); assertEquals(StageEnum.STAGE1, it.getSerializableExtra("stageEnum")) }
        // Each entry must start its own screen; the mistake entry and the collection entry both
        // open WrongAndCollectActivity.
        listOf(
            R.id.fl_mistake to WrongAndCollectActivity::class.java, R.id.fl_info to AnswerInfoActivity::class.java, R.id.fl_collection to WrongAndCollectActivity::class.java,
            R.id.ll_sanli_total to ThreeForcesTestActivity::class.java, R.id.ll_sanli_practice to SanLiLianXiAnswerActivity::class.java,
            R.id.ll_sanli_imitate to SanLiKaoShiAnswerActivity::class.java,
        ).forEach { (id, screen) -> main.findViewById<View>(id).tapShown(); assertEquals(screen.name, started().component!!.className) }
    }

    private fun MainActivity.opens(view: View, screen: Class<out Activity>) {
        // Empties earlier intents first, so the screen launched is the one this tap started.
        while (started() != null) continue
        view.tapShown()
        launched(this, screen)
    }

    @Test
    fun eachEntryOfTheHomeListsAndTheMineToolsOpensItsScreen() {
        AdSwitchUtil.flags["isAdEnabled"] = true
        val main = startApp()
        shadowOf(Looper.getMainLooper()).idle()
        // The ad flag run also shows the premium dialog, which is cancelled, and the configuration
        // screen, which is confirmed.
        ShadowDialog.getLatestDialog().tap(R.id.must_cancel_any)
        val config = launched(main, ConfigurationSelectionActivity::class.java)
        config.findViewById<View>(R.id.buConfirm).performClick()
        await { config.isFinishing.takeIf { it } }
        main.layOut()
        val one = main.list(SubjectOneFragment::class.java)
        // Row 0 of subject one holds the entries a to r; three of them open VipActivity.
        val top = one.findViewHolderForAdapterPosition(0)!!.itemView
        listOf(
            R.id.a to VipActivity::class.java, R.id.b to MustDoActivity::class.java, R.id.c to AnswerActivity::class.java,
            R.id.d to ClassifyTestActivity::class.java, R.id.e to VipActivity::class.java, R.id.f to VipProgrammeActivity::class.java,
            R.id.g to WrongAndCollectActivity::class.java, R.id.h to TrafficSignActivity::class.java, R.id.x to SequentialExerciseActivity::class.java,
            R.id.y to MockExamActivity::class.java, R.id.r to VipActivity::class.java,
        ).forEach { (id, screen) -> main.opens(top.findViewById(id), screen) }

        for (page in listOf(SubjectTwoFragment::class.java, SubjectThreeFragment::class.java)) {
            // Tab 1 holds subject two and tab 2 holds subject three.
            main.home().mDataBinding.tabHome.getTabAt(if (page == SubjectTwoFragment::class.java) 1 else 2)!!.select()
            val rows = main.list(page)
            val links = rows.findViewHolderForAdapterPosition(0)!!.itemView
            // Both VIP links open VipActivity, and the four rule links below open WebViewActivity.
            listOf(R.id.stageTwoVipEntry, R.id.stageOneVipEntry).forEach { main.opens(links.findViewById(it), VipActivity::class.java) }
            listOf(R.id.tv_exam_standard, R.id.tv_exam_rule, R.id.tv_exam_flow, R.id.tv_exam_secret).forEach { main.opens(links.findViewById(it), WebViewActivity::class.java) }
            // Row 2 of each page opens the VIP video detail screen.
            main.opens(rows.findViewHolderForAdapterPosition(2)!!.itemView, VipVideoDetailActivity::class.java)
        }

        main.tab(1).performClick()
        main.layOut()
        val grid = main.findViewById<RecyclerView>(R.id.rv_tools)
        // Grid positions 0 to 7 map to these screens in order; 0 and 1 both open
        // WrongAndCollectActivity.
        listOf(
            WrongAndCollectActivity::class.java, WrongAndCollectActivity::class.java, AnswerInfoActivity::class.java, TranscriptsActivity::class.java,
            ThreeForcesTestActivity::class.java, FeedbackActivity::class.java, CompensateActivity::class.java, CustomerServiceActivity::class.java,
        ).forEachIndexed { position, screen -> main.opens(grid.findViewHolderForAdapterPosition(position)!!.itemView, screen) }
        // Setting, the user header and the config switch each open their own screen.
        main.opens(main.findViewById(R.id.iv_setting), SetActivity::class.java)
        main.opens(main.findViewById(R.id.layout_user), PersonActivity::class.java)
        main.opens(main.findViewById(R.id.tv_switch_config), ConfigurationSelectionActivity::class.java)
    }
}
