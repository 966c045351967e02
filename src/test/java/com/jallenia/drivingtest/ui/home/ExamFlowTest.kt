/*
 * End-to-end tests of answering questions: practice mode, a timed mock exam with scoring and
 * transcripts, and edge cases around submitting, leaving the screen, a single question and
 * rotation. Before each test the database is emptied, a tourist is logged in and the question bank
 * is synced. The test then launches AnswerActivity through its startActivity helper from a bare
 * host Activity and reads pages back as AnswerFragment. Answers are checked in three places:
 * on-screen texts, the fragment's view model, and stored records or backend lists fetched through
 * served. Ad-switch flags a test sets are cleared afterwards, because AdSwitchUtil is shared
 * across tests.
 */
package com.jallenia.drivingtest.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.launched
import com.jallenia.drivingtest.page
import com.jallenia.drivingtest.pass
import com.jallenia.drivingtest.question
import com.jallenia.drivingtest.record
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.syncQuestionBank
import com.jallenia.drivingtest.tapOption
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamScroesActivity
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu
import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.wrongLetter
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
import org.robolectric.shadows.ShadowToast
import unnamed.AdSwitchUtil
import unnamed.DrivingRepository
import unnamed.MineRepository
import unnamed.QuestionBankRepository
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class ExamFlowTest {
    @get:Rule
    val backend = MockBackendRule()
    /**
     * lazy builds the host on first use inside a test, after start has prepared the data. JUnit
     * makes a new test instance per test, so each test gets its own host.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * A getter, not a stored value, so it always reads the city UserManager holds now. Its
     * parentId is what the bank queries take.
     */
    private val city get() = UserManager.getCurrentCity()

    /**
     * AdSwitchUtil.flags is shared state. Clearing it after each test keeps one test's flags out
     * of the next.
     */
    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * The order matters: tables are cleared first, then the login, and the bank is synced last so
     * the clear does not wipe it.
     */
    @Before
    fun start() {
        DaoBase.instance().clearAllTables()
        backend.logInAsTourist("exam")
        syncQuestionBank()
    }

    /**
     * Three questions are answered in practice: one right, one wrong and one of type 3. Each
     * answer is marked on screen and stored, the wrong one reaches the error list, type 3 is
     * judged only on tvSure, and a favourite reaches the backend and the answer card.
     */
    @Test
    fun practiceMarksAndStoresAnswersJudgesMultipleChoiceOnSubmitAndKeepsFavourites() {
        val bank = runBlocking { QuestionBankRepository.queryListBySubjectAndCity(4, city.parentId) }
        // The first two questions of other types and the first of type 3 become pages 0, 1 and 2,
        // in that order.
        val ids = listOf(bank.first { it.question_type != 3 }, bank.filter { it.question_type != 3 }[1], bank.first { it.question_type == 3 }).map { it.qid }
        val bankId = "practice_4"
        AnswerActivity.startActivity(host, ExamTypeEnum.LIAN_XI, bankId, ArrayList(ids), StageEnum.STAGE4)
        val activity = launched(host, AnswerActivity::class.java)
        val right = activity.findViewById<TextView>(R.id.tvRightCount)
        val wrong = activity.findViewById<TextView>(R.id.tvErrorCount)

        val first = activity.page<AnswerFragment>(0)
        val q1 = first.question
        assertEquals(ids[0], q1.qid)
        assertTrue(first.mDataBinding.tvStem.text.toString().endsWith(q1.stem!!))
        // Blank options are dropped, so a two-option question must produce exactly two answer
        // rows.
        assertEquals(listOf(q1.option_a, q1.option_b, q1.option_c, q1.option_d).filterNot { it.isNullOrBlank() },
            first.mViewModel.answerList.value!!.map { it.answer })
        assertEquals("1/3", activity.findViewById<TextView>(R.id.tvMenu).text.toString())
        // The first letter of right_key is tapped as the correct choice.
        first.tapOption(q1.right_key!![0])
        assertEquals("回答正确", first.mDataBinding.tvAnswerResult.text.toString())
        // Subtracting 'A' from a letter gives the option index; for example 'C' - 'A' = 2.
        assertEquals(true, first.mViewModel.answerList.value!![q1.right_key!![0] - 'A'].correct)
        assertEquals(View.VISIBLE, first.mDataBinding.llAnalysis.visibility)
        // A stored result of 0 means correct; the wrong answer below stores 1.
        assertEquals(0, await { record(bankId, q1.qid) }.answerResult)
        await { right.text.toString().takeIf { it == "1" } }

        val second = activity.page<AnswerFragment>(1)
        val q2 = second.question
        second.tapOption(wrongLetter(q2))
        assertEquals("回答错误", second.mDataBinding.tvAnswerResult.text.toString())
        val judged = second.mViewModel.answerList.value!!
        assertEquals(false, judged[wrongLetter(q2) - 'A'].correct)
        assertEquals(true, judged[q2.right_key!![0] - 'A'].correct)
        assertEquals(1, await { record(bankId, q2.qid) }.answerResult)
        await { wrong.text.toString().takeIf { it == "1" } }
        // The backend's error list for subject 4 holds only the question answered wrongly.
        assertEquals(listOf(q2.qid), served { DrivingRepository().getMyErrors(4) }.qids)
        // After the wrong answer a dialog offers the ad button. Tapping it leaves the free count
        // at 1, turns the skill flag true and shows the skill section, and the dialog then reads 4
        // remaining unlocks.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_watch_ad).performClick()
        assertEquals(1, UserManager.getFreeCount())
        assertEquals(true, await { second.mViewModel.skillFlag().value })
        assertEquals(View.VISIBLE, second.mDataBinding.llSkillLock.visibility)
        assertEquals("剩余免费解锁次数：4", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.tv_remain).text.toString())
        ShadowDialog.getLatestDialog()!!.dismiss()

        activity.findViewById<View>(R.id.tvNext).performClick()
        val third = activity.page<AnswerFragment>(2)
        val q3 = third.question
        assertEquals(View.VISIBLE, third.mDataBinding.tvSure.visibility)
        // Each letter of right_key is tapped; for example "ABD" taps A, then B, then D.
        q3.right_key!!.forEach { third.tapOption(it) }
        // While the answer is not confirmed with tvSure, nothing is judged, so the result stays
        // null.
        assertNull(third.mViewModel.answerResult.value)
        third.mDataBinding.tvSure.performClick()
        assertEquals(true, third.mViewModel.answerResult.value)
        assertEquals(0, await { record(bankId, q3.qid) }.answerResult)

        // The favourite button acts on the page being shown, which is the third question.
        activity.findViewById<View>(R.id.ivFavorite).performClick()
        await { activity.findViewById<View>(R.id.ivFavorite).takeIf { it.isSelected } }
        assertEquals(listOf(q3.qid), served { DrivingRepository().getMyCollect(4) }.qids)

        activity.findViewById<View>(R.id.tvMenu).performClick()
        // The answer card is a bottom sheet found by the tag of its class's simple name; its view
        // exists only after it is shown.
        val card = await { activity.supportFragmentManager.findFragmentByTag(BottomSheetSbjMenu::class.java.simpleName)?.view }
        await { card.findViewById<TextView>(R.id.tvTotalCount).text.toString().takeIf { it == "3" } }
        assertEquals("2", card.findViewById<TextView>(R.id.tvDoneCount).text.toString())
        val grid = card.findViewById<RecyclerView>(R.id.recyclerView).adapter as SbjMenuItemAdapter
        // The statuses are 1 for the two right answers and 2 for the wrong one. The wait ends only
        // once none is 0.
        assertEquals(listOf(1, 2, 1), await { grid.data.map { it.status }.takeIf { it.all { s -> s != 0 } } })
        assertTrue(card.findViewById<View>(R.id.ivFavorite).isSelected)
    }

    /**
     * Submits, waits for the dialog that carries bt_restart, and taps it. It then waits for this
     * screen to finish and returns the score screen started from it.
     */
    private fun AnswerActivity.submitAndRecord(): MockExamScroesActivity {
        findViewById<View>(R.id.tvSubmit).performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.bt_restart) != null } }
        dialog.findViewById<View>(R.id.bt_restart).performClick()
        await { takeIf { isFinishing } }
        return launched(this, MockExamScroesActivity::class.java)
    }

    /**
     * A stage-1 mock exam with the dashboard style on. It is started from its start page, answered
     * once right and once wrong, and submitted twice. The score screen and the transcripts must
     * both show a score of 1.
     */
    @Test
    fun mockExamFromTheStartPageIsScoredRecordedAndListedInTranscripts() {
        AdSwitchUtil.flags += listOf("isDashboardStyle", "isThemeC").associateWith { true }
        MockExamActivity.startActivity(host, StageEnum.STAGE1)
        val start = launched(host, MockExamActivity::class.java)
        assertEquals("考试题数：100题", start.findViewById<TextView>(R.id.tv_count).text.toString())
        start.findViewById<View>(R.id.tv_start).performClick()
        val exam = await { shadowOf(start).peekNextStartedActivity() }
        assertEquals(ExamTypeEnum.KAO_SHI, exam.getSerializableExtra("EXAM_TYPE"))
        val bankSize = runBlocking { QuestionBankRepository.queryCountBySubjectAndCity(1, city.parentId) }
        // The exam uses at most 100 questions, fewer when the city's stage-1 bank is smaller.
        assertEquals(minOf(100, bankSize), (exam.getSerializableExtra("ids") as List<*>).size)
        val activity = launched(start, AnswerActivity::class.java)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvCountdown).visibility)

        // Time is moved on before answering, because submit is refused while the countdown has not
        // yet changed, as the next test shows.
        pass(1100)
        val first = activity.page<AnswerFragment>(0)
        first.tapOption(first.question.right_key!![0])
        // Exam mode shows no analysis after an answer.
        assertEquals(View.GONE, first.mDataBinding.llAnalysis.visibility)
        val second = activity.page<AnswerFragment>(1)
        second.tapOption(wrongLetter(second.question))
        // Waits until the wrong answer is stored so it counts in the result.
        await { record(activity.mViewModel.bankId(), second.question.qid) }

        activity.findViewById<View>(R.id.tvSubmit).performClick()
        val result = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("考试不合格", result.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The three result fields each read 1 after one right and one wrong answer.
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { result.findViewById<TextView>(it).text.toString() })
        // bt_back closes this result dialog without recording. The recording comes from the
        // bt_restart path in submitAndRecord.
        result.findViewById<View>(R.id.bt_back).performClick()

        val scores = activity.submitAndRecord()
        // Exactly one grade is stored for subject 1, and its score is 1.
        assertEquals(1, served { MineRepository().getGradeList(1) }.list!!.single().score)
        await { scores.findViewById<TextView>(R.id.tvScore).text.toString().takeIf { it == "1" } }
        assertEquals("不及格", scores.findViewById<TextView>(R.id.tvPass).text.toString())
        // Both progress views must be on screen; the dashboard-style flag set at the start of this
        // test is in force.
        assertTrue(listOf(R.id.pb_dashboard, R.id.my_progress_scroes).all { scores.findViewById<View>(it).isShown })

        scores.findViewById<View>(R.id.tvOpenVip).performClick()
        assertEquals(StageEnum.STAGE1, shadowOf(scores).nextStartedActivity.getSerializableExtra("stageEnum"))
        // tvRight opens the transcripts list, which must hold the one recorded grade.
        scores.findViewById<View>(R.id.tvRight).performClick()
        val transcripts = launched(scores, TranscriptsActivity::class.java)
        val list = transcripts.findViewById<RecyclerView>(R.id.recycler_view).adapter as TranscriptsAdapter
        assertEquals(listOf(1), await { list.data.takeIf { it.isNotEmpty() } }.map { it.score })
        assertEquals("1分", transcripts.findViewById<TextView>(R.id.tv_score).text.toString())
        assertTrue(transcripts.findViewById<View>(R.id.pb_dashboard).isShown)
    }

    /**
     * Submitting straight after the countdown first shows text gives a toast and no dialog.
     * Destroying the screen right after an answer must not crash when the delayed page move fires.
     */
    @Test
    fun submitIsRefusedBeforeTheCountdownMovesAndLeavingRightAfterAnAnswerIsSafe() {
        val ids = runBlocking { QuestionBankRepository.queryListBySubjectAndCity(4, city.parentId) }.map { it.qid }
        AnswerActivity.startActivity(host, ExamTypeEnum.KAO_SHI, "exam_4_1", ArrayList(ids), StageEnum.STAGE4)
        val controller = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        // The countdown text is filled after setup, so the test waits for it before tapping
        // submit.
        await { activity.findViewById<TextView>(R.id.tvCountdown).text.toString().takeIf { it.isNotEmpty() } }
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请前往做题", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        activity.page<AnswerFragment>(0).tapOption('A') // the page moves on 500 ms later, by then the screen is gone
        controller.pause().stop().destroy()
        // 600 ms passes the 500 ms delay, so the delayed step runs against a destroyed activity.
        // The test passes if nothing throws.
        pass(600)
    }

    /**
     * With one question there is no next page, on the screen or in the answer card. recreate must
     * rebuild page 0 with the same question, with the card still open.
     */
    @Test
    fun aOneQuestionPracticeOffersNoNextAndItsOpenAnswerCardSurvivesARotation() {
        val qid = runBlocking { QuestionBankRepository.queryListBySubjectAndCity(1, city.parentId) }.first().qid
        AnswerActivity.startActivity(host, ExamTypeEnum.LIAN_XI, "one_1", arrayListOf(qid), StageEnum.STAGE1)
        val controller = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        activity.page<AnswerFragment>(0)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tvNext).visibility)
        activity.findViewById<View>(R.id.tvMenu).performClick()
        val card = await { activity.supportFragmentManager.findFragmentByTag(BottomSheetSbjMenu::class.java.simpleName)?.view }
        await { card.findViewById<TextView>(R.id.tvTitle).text.toString().takeIf { it == "1/1" } }
        assertEquals(View.GONE, card.findViewById<View>(R.id.tvNext).visibility)

        // recreate destroys and rebuilds the activity as a configuration change would, so the page
        // is rebuilt from saved state.
        controller.recreate()
        assertEquals(qid, controller.get().page<AnswerFragment>(0).question.qid)
    }
}
