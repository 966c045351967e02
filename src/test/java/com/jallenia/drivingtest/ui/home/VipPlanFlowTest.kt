/*
 * Drives the VIP purchase path and the screens that depend on it under Robolectric, against the
 * backend run by MockBackendRule, with a tourist logged in before each test. mustDo starts
 * MustDoActivity for stage one from a bare host activity and waits for its combo list. becomeVip
 * builds on mustDo: it picks a combo in the dialog, pays with WeChat, has the backend mark the
 * order paid and waits until UserManager reports the stage as VIP. Each test checks the non-VIP
 * behaviour first, then calls becomeVip and checks the same buttons again.
 */
package com.jallenia.drivingtest.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.launched
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.PractiseRecordActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.home.fragment.ExamFragment
import com.jallenia.drivingtest.ui.home.fragment.PractiseFragment
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1Binding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdSwitchUtil
import unnamed.DrivingRepository
import unnamed.DrivingTestApi
import unnamed.UserManager
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class VipPlanFlowTest {
    @get:Rule
    val backend = MockBackendRule()
    /**
     * A bare Activity, built on first use, that serves as the starter of each screen under test;
     * the intents it starts are read back through its shadow.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun start() = backend.logInAsTourist("plan")

    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * Runs the click, then takes the next intent the activity started. Taking it also removes it,
     * so successive calls each see their own click's intent. The !! fails the test if the click
     * started nothing.
     */
    private fun openedFrom(from: Activity, click: () -> Unit) = click().let { shadowOf(from).nextStartedActivity!! }

    private fun mustDo(): MustDoActivity {
        MustDoActivity.startActivity(host, StageEnum.STAGE1)
        val page = launched(host, MustDoActivity::class.java)
        // Blocks until the combo list has a value, because the open-VIP and exercise dialogs list
        // these combos.
        await { page.mViewModel.getComboListData().value }
        return page
    }

    /** Buys the combo in the must-do dialog with WeChat, has the server mark that order paid and reads the member info again. */
    private fun becomeVip(stage: StageEnum, combo: String) {
        val page = mustDo()
        page.mDataBinding.btnOpenVip.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        // The dialog window is not laid out on its own here. Measuring it at 480 px wide and up to
        // 800 px tall and then laying it out lets the RecyclerView bind holders; otherwise
        // findViewHolderForAdapterPosition below returns null.
        dialog.window!!.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            layout(0, 0, 480, measuredHeight)
        }
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_vip)
        // If no row title equals combo, indexOfFirst gives -1, the holder lookup returns null and
        // the !! fails.
        rows.findViewHolderForAdapterPosition((rows.adapter as DialogVipAdapter).data.indexOfFirst { it.title == combo })!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tv_wx).performClick()
        // Waiting for the WeChat pay data confirms the order was created and yields the prepay id
        // the backend needs to mark it paid.
        val order = await { page.mViewModel.getWechatPayData().value }.prepayid!!
        backend.markPaid(order)
        // A new MainViewModel fetches the member info again. The wait then polls until isStageVip
        // turns true, because takeIf yields null while it is false.
        MainViewModel().getVipInfo()
        await { UserManager.isStageVip(stage).takeIf { it } }
    }

    @Test
    fun mustDoOffersTheStageCombosToANonVipAndOpensThePapersForAVip() {
        val page = mustDo()
        assertEquals("科一考前密卷", page.mDataBinding.toolbar.tvTitle.text.toString())
        // For a non-VIP, the exercise button shows the combo dialog instead of starting a screen,
        // as the null next intent below confirms.
        page.mDataBinding.btnExercise.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        val combos = dialog.findViewById<RecyclerView>(R.id.rv_vip).adapter as DialogVipAdapter
        // The dialog lists exactly these two combo titles, in this order.
        assertEquals(listOf("科一VIP", "全科永久VIP"), combos.data.map { it.title })
        assertNull(shadowOf(page).nextStartedActivity)

        becomeVip(StageEnum.STAGE1, "科一VIP")
        // A new MustDoActivity is opened so that it reads the VIP state from its start.
        val vipPage = mustDo()
        // The check is for INVISIBLE, not GONE, so the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, vipPage.mDataBinding.btnOpenVip.visibility)
        // Both the wrong-question list and the exercise list must be non-empty before the clicks,
        // because the intents are checked for their question ids.
        await { vipPage.mViewModel.getWrongQuestionList().takeIf { it.isNotEmpty() && vipPage.mViewModel.getExerciseList().isNotEmpty() } }
        val exercise = openedFrom(vipPage) { vipPage.mDataBinding.btnExercise.performClick() }
        assertEquals(AnswerActivity::class.java.name, exercise.component!!.className)
        assertEquals(ExamTypeEnum.LIAN_XI, exercise.getSerializableExtra("EXAM_TYPE"))
        // The bank ids and question ids come from the backend's data: the exercise gets one id and
        // the wrong-question screen gets two.
        assertEquals("4_0_1_1", exercise.getStringExtra("bankId"))
        assertEquals(listOf(1002), exercise.getSerializableExtra("ids"))
        val wrong = openedFrom(vipPage) { vipPage.mDataBinding.btnWrongQuestions.performClick() }
        assertEquals("5_0_1_1", wrong.getStringExtra("bankId"))
        assertEquals(listOf(1003, 1005), wrong.getSerializableExtra("ids"))
    }

    /**
     * Finds a programme page by the tag "f" plus position and waits until its choice bar's max is
     * no longer ProgressBar's default of 100. A different max shows the page's counts are bound;
     * for example, page 0 below ends with a max of 4 for 4/4.
     */
    private fun FragmentActivity.plan(position: Int): FragmentVipProgramme1Binding = await {
        @Suppress("UNCHECKED_CAST")
        (supportFragmentManager.findFragmentByTag("f$position") as? BaseLazyFragment<*, FragmentVipProgramme1Binding>)?.mDataBinding
            ?.takeIf { it.pbChoice.max != 100 }
    }

    private fun TextView.shown() = text.toString()

    @Test
    fun vipProgrammeShowsThePlanTheServerCountsAndItsButtonsOpenPracticeMockExamAndMustDo() {
        // Both flags are set before the programme screen starts, so it is built with them.
        AdSwitchUtil.flags["isThemeFive"] = true
        AdSwitchUtil.flags["isYellowTheme"] = true
        val repository = DrivingRepository()
        runBlocking {
            // Four answers and two stage-one exams, scoring 95 and 80, are recorded through the
            // repository; the first plan page's counts below are read from them.
            listOf(1001, 1002, 1004, 1005).forEach { repository.answer(it, "A") }
            repository.examination(1, 95, 600)
            repository.examination(1, 80, 600)
        }
        VipProgrammeActivity.startActivity(host, true)
        val programme = launched(host, VipProgrammeActivity::class.java)
        val one = programme.plan(0)
        // Each text is done over total, and each bar's progress equals its done count: 4, 1 and 1.
        assertEquals(listOf("4/4", "1/5", "1/2"), listOf(one.tvChoiceProgress, one.tvExamProgress, one.tvSecretProgress).map { it.shown() })
        assertEquals(listOf(4, 1, 1), listOf(one.pbChoice, one.pbExam, one.pbSecret).map { it.progress })
        // Only the choice count reaches its total (4 of 4), so only the first standard badge is
        // visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(one.ivStandards1, one.ivStandards2, one.ivStandards3).map { it.visibility })
        assertEquals("*4题全部作对即达标", one.tvChoiceStandard.shown())

        // Before buying, practice goes to VipActivity for stage one, while mock exam and must-do
        // open their screens directly.
        val locked = openedFrom(programme) { one.btnPractice.performClick() }
        assertEquals(VipActivity::class.java.name, locked.component!!.className)
        assertEquals(StageEnum.STAGE1, locked.getSerializableExtra("stageEnum"))
        val exam = openedFrom(programme) { one.btnMockExam.performClick() }
        assertEquals(MockExamActivity::class.java.name, exam.component!!.className)
        assertEquals(StageEnum.STAGE1, exam.getSerializableExtra("stageEnum"))
        val mustDo = openedFrom(programme) { one.btnMustDo.performClick() }
        assertEquals(MustDoActivity::class.java.name, mustDo.component!!.className)
        // MustDoActivity's stage extra uses the key STAGE_ENUM, while the other two screens use
        // stageEnum.
        assertEquals(StageEnum.STAGE1, mustDo.getSerializableExtra("STAGE_ENUM"))

        // After the purchase, the same practice button opens AnswerActivity with exactly the four
        // answered question ids.
        becomeVip(StageEnum.STAGE1, "科一VIP")
        val practice = openedFrom(programme) { one.btnPractice.performClick() }
        assertEquals(AnswerActivity::class.java.name, practice.component!!.className)
        assertEquals("2_0_1_1", practice.getStringExtra("bankId"))
        assertEquals(listOf(1001, 1002, 1004, 1005), practice.getSerializableExtra("ids"))

        // Selecting subject four brings up page 1. Nothing was recorded for that subject, so all
        // three done counts are 0.
        programme.mDataBinding.tvSubjectFour.performClick()
        val four = programme.plan(1)
        assertEquals(listOf("0/3", "0/5", "0/2"), listOf(four.tvChoiceProgress, four.tvExamProgress, four.tvSecretProgress).map { it.shown() })
        four.btnPractice.performClick()
        assertEquals(StageEnum.STAGE4, shadowOf(programme).nextStartedActivity.getSerializableExtra("stageEnum"))
    }

    @Test
    fun practiseRecordShowsTheRecordedAnswersAndExamGradesAndLinksPracticeExamAndVip() {
        val city = UserManager.getCurrentCity()
        // Fetches the stage-one local bank for the current city straight from the API, so the
        // answers below use the bank's real ids and keys.
        val bank = runBlocking { ApiClient.create(DrivingTestApi::class.java).getLocalQuestionBank(hashMapOf("subject" to 1, "city" to city.code, "categoryId" to 1)) }.data!!.list!!
        val repository = DrivingRepository()
        runBlocking {
            repository.answer(bank[0].qid, bank[0].right_key!!)
            // Takes the first letter of ABCD that is not in the right key, which gives a wrong
            // answer; first throws if the key holds all four letters.
            repository.answer(bank[1].qid, "ABCD".first { it !in bank[1].right_key!! }.toString())
            repository.examination(1, 95, 600)
            repository.examination(1, 80, 700)
        }
        val ids = bank.map { it.qid }
        PractiseRecordActivity.startActivity(host, StageEnum.STAGE1, "1_0_1_1", ids)
        // The record screen is built from the intent host just started, which carries stage one,
        // the bank id and all the bank's question ids.
        val recordScreen = Robolectric.buildActivity(PractiseRecordActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val record = recordScreen.get()
        // Polls until the practise tab, tagged f0, shows a non-zero total, which means the
        // recorded answers have loaded.
        val practise = await { (record.supportFragmentManager.findFragmentByTag("f0") as? PractiseFragment)?.mDataBinding?.takeIf { it.allAnswerTv.shown() != "0" } }
        assertEquals(listOf("2", "1", "1"), listOf(practise.allAnswerTv, practise.rightAnswerTv, practise.errAnswerTv).map { it.shown() })
        // The rate is answered over bank size: 2 answers in a 40-question bank give 200.0 / 40 =
        // 5, shown as "5%". DecimalFormat("#") rounds half-even to a whole number.
        assertEquals(DecimalFormat("#").format(200.0 / bank.size) + "%", practise.percentTv.shown())

        val start = openedFrom(record) { practise.startPractiseTv.performClick() }
        assertEquals(AnswerActivity::class.java.name, start.component!!.className)
        assertEquals("1_0_1_1", start.getStringExtra("bankId"))
        assertEquals(ids, start.getSerializableExtra("ids"))
        assertEquals(VipActivity::class.java.name, openedFrom(record) { practise.vipPractiseView.performClick() }.component!!.className)
        assertEquals(VipProgrammeActivity::class.java.name, openedFrom(record) { practise.vipProgrammeView.performClick() }.component!!.className)

        record.mDataBinding.examTv.performClick()
        // The exam tab's fragment, tagged f1, exists only once the tab has been selected.
        val exams = await { record.supportFragmentManager.findFragmentByTag("f1") as? ExamFragment }.mDataBinding
        val grades = exams.recyclerView.adapter as TranscriptsAdapter
        // The grades come back as 80 then 95, the reverse of the order they were recorded in.
        assertEquals(listOf(80, 95), await { grades.data.takeIf { it.isNotEmpty() } }.map { it.score })
        await { exams.chart.data.dataSets.takeIf { it.size == 2 } } // the pass line and the scores
        // After a pause and resume, the chart must still hold exactly two data sets.
        recordScreen.pause().resume()
        await { exams.chart.data.dataSets.takeIf { it.size == 2 } }
        // Clicking the check row narrows the list to the single 95 grade.
        exams.checkRow.performClick()
        assertEquals(listOf(95), await { grades.data.takeIf { it.size == 1 } }.map { it.score })
        assertEquals(StageEnum.STAGE1, openedFrom(record) { exams.startExamText.performClick() }.getSerializableExtra("stageEnum"))
        assertEquals(VipProgrammeActivity::class.java.name, openedFrom(record) { exams.vipButton.performClick() }.component!!.className)
    }
}
