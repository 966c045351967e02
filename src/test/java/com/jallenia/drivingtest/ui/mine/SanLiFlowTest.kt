/*
 * Robolectric tests of the three-forces question flow. They cover the intro screen that lists
 * question banks, practice answering with instant feedback and an answer card, and a timed
 * 20-question exam that ends on a scores screen. start wipes the database, logs in as a tourist
 * and syncs questions from the mock backend. Only then does it open the intro screen and wait
 * until its view model has loaded the banks, so each test begins from the same synced questions.
 * The exam tests chain exam() and submit(): the first opens the exam from the intro and waits for
 * the full countdown, and the second confirms the submit dialog and returns the laid-out scores
 * screen.
 */
package com.jallenia.drivingtest.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.launched
import com.jallenia.drivingtest.layOut
import com.jallenia.drivingtest.page
import com.jallenia.drivingtest.pass
import com.jallenia.drivingtest.question
import com.jallenia.drivingtest.record
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.tapOption
import com.jallenia.drivingtest.text
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu
import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment
import com.jallenia.drivingtest.ui.home.fragment.SanLiLianXiAnswerFragment
import com.jallenia.drivingtest.ui.mine.activity.ThreeExamScoresActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.wrongLetter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.QuestionBankRepository
import unnamed.SanLiSyncManager

@RunWith(RobolectricTestRunner::class)
class SanLiFlowTest {
    @get:Rule
    val backend = MockBackendRule()
    /**
     * Assigned in start before each test, and every test reads banks and starts screens from it.
     */
    private lateinit var intro: ThreeForcesTestActivity

    @After
    fun stop() = AdSwitchUtil.flags.clear()

    @Before
    fun start() {
        // Clears questions and answer records left by earlier tests, so right, wrong and
        // unanswered counts start from zero.
        DaoBase.instance().clearAllTables()
        backend.logInAsTourist("sanli")
        // The sync must finish before the intro is created, so that its banks read the synced
        // questions; runBlocking waits for the suspend call.
        runBlocking { SanLiSyncManager.sync() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        intro = Robolectric.buildActivity(ThreeForcesTestActivity::class.java, Intent(host, ThreeForcesTestActivity::class.java)).setup().get()
        // Waits until questionBanks holds a value, because the rows and start buttons depend on
        // it.
        await { intro.mViewModel.questionBanks.value }
    }

    /**
     * Gives the window a 480x800 layout so that RecyclerView binds its visible rows; without a
     * layout, findViewHolderForAdapterPosition returns null.
     */
    private fun Activity.layOut() = window.decorView.layOut(480, 800)

    @Test
    fun practiceShowsTheServersQuestionsMarksAnswersAndOpensTheAnswerCard() {
        AdSwitchUtil.flags["isBlueTheme"] = true
        val rows = intro.findViewById<RecyclerView>(R.id.recycler_view)
        intro.layOut()
        // Clicking row 3 expands its content, and the second layout applies the change; row 0
        // stays collapsed.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        intro.layOut()
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.content).visibility)
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content).visibility)

        intro.findViewById<View>(R.id.tv_practice).performClick()
        val intent = shadowOf(intro).peekNextStartedActivity()
        // Practice uses bank id 9_9_9_9_0 and passes the 20 question ids in the same order the
        // repository returns them.
        assertEquals("9_9_9_9_0", intent.getStringExtra("bankId"))
        val bank = runBlocking { QuestionBankRepository.querySanLi() }
        assertEquals(20, bank.size)
        assertEquals(bank.map { it.qid }, intent.getSerializableExtra("ids"))
        val activity = launched(intro, SanLiLianXiAnswerActivity::class.java)

        val first = activity.page<SanLiLianXiAnswerFragment>(0)
        assertEquals(bank[0].qid, first.question.qid)
        val stem = first.requireView().findViewById<TextView>(R.id.tv_title2)
        assertTrue(stem.isShown && first.requireView().findViewById<View>(R.id.tv_page).isShown)
        assertEquals(bank[0].stem, stem.text.toString())
        assertEquals("1/20", activity.findViewById<TextView>(R.id.tvMenu).text.toString())
        // Tapping the first letter of right_key answers correctly. The result panel shows at once,
        // and the record is stored with answerResult 0.
        first.tapOption(first.question.right_key!![0], first.mDataBinding.recycleView)
        assertEquals("回答正确", first.mDataBinding.tvAnswerResult.text.toString())
        assertEquals(View.VISIBLE, first.mDataBinding.clAnswerResult.visibility)
        assertEquals(0, await { record("9_9_9_9_0", first.question.qid) }.answerResult)
        // The counter updates asynchronously, hence the wait until it reads 1.
        await { activity.findViewById<TextView>(R.id.tvCurrentNumber).text.toString().takeIf { it == "1" } }

        activity.findViewById<View>(R.id.tvNext).performClick()
        val second = activity.page<SanLiLianXiAnswerFragment>(1)
        // Question two has is_memory 1: its options start INVISIBLE and appear only after
        // pass(5100), and iv is hidden by then.
        assertEquals(1, second.question.is_memory)
        assertEquals(View.INVISIBLE, second.mDataBinding.recycleView.visibility)
        pass(5100)
        assertEquals(View.VISIBLE, second.mDataBinding.recycleView.visibility)
        assertEquals(View.GONE, second.mDataBinding.iv.visibility)
        second.tapOption(wrongLetter(second.question), second.mDataBinding.recycleView)
        assertEquals("回答错误", second.mDataBinding.tvAnswerResult.text.toString())
        val judged = second.mViewModel.answerList.value!!
        // answerList is indexed by the letter minus 'A', so C maps to 2. After a wrong tap, both
        // the chosen wrong option and the right one carry a verdict.
        assertEquals(false, judged[wrongLetter(second.question) - 'A'].correct)
        assertEquals(true, judged[second.question.right_key!![0] - 'A'].correct)
        await { activity.findViewById<TextView>(R.id.tvTotalNumber).text.toString().takeIf { it == "1" } }

        activity.findViewById<View>(R.id.tvMenu).performClick()
        // The answer card is a BottomSheetSbjMenu found by its simple class name; waiting on its
        // view covers the time the fragment takes to show.
        val card = await { activity.supportFragmentManager.findFragmentByTag(BottomSheetSbjMenu::class.java.simpleName)?.view }
        val cells = card.findViewById<RecyclerView>(R.id.recyclerView)
        val grid = cells.adapter as SbjMenuItemAdapter
        // Cell statuses follow the answers so far: the first, answered right, is 1; the second,
        // answered wrong, is 2; the untouched third is 0. The wait holds until the second cell's
        // status is set.
        assertEquals(listOf(1, 2, 0), await { grid.data.map { it.status }.take(3).takeIf { it[1] != 0 } })
        // The sheet's root is laid out separately so that cell 4 gets a view holder; clicking that
        // cell moves the pager to page 4.
        card.rootView.layOut(480, 800)
        cells.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(4, await { activity.mDataBinding.viewPager2.currentItem.takeIf { it == 4 } })
    }

    private fun exam(): SanLiKaoShiAnswerActivity {
        intro.findViewById<View>(R.id.tv_exam).performClick()
        val intent = shadowOf(intro).peekNextStartedActivity()
        assertEquals("9_9_9_9_1", intent.getStringExtra("bankId"))
        assertEquals(ExamTypeEnum.SAN_LI_KAO_SHI, intent.getSerializableExtra("EXAM_TYPE"))
        // The exam uses bank 9_9_9_9_1 with the SAN_LI_KAO_SHI type, and its 20 ids must be
        // distinct; their order is not checked.
        assertEquals(20, (intent.getSerializableExtra("ids") as List<*>).toSet().size)
        val activity = launched(intro, SanLiKaoShiAnswerActivity::class.java)
        // The countdown starts at 20:00, and waiting for that text makes sure the exam has loaded
        // before any answer.
        await { activity.findViewById<TextView>(R.id.tvCountdown).text.toString().takeIf { it == "倒计时20:00" } }
        return activity
    }

    private fun SanLiKaoShiAnswerActivity.submit(title: String, counts: List<String>): ThreeExamScoresActivity {
        findViewById<View>(R.id.tvSubmit).performClick()
        // Waits for a dialog that is showing, since a dismissed dialog could still be the latest
        // one.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(title, dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // tv1, tv2 and tv3 hold the right count, the wrong count and the score, for example 18, 1
        // and 90.
        assertEquals(counts, listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { dialog.findViewById<TextView>(it).text.toString() })
        dialog.findViewById<View>(R.id.btCommit).performClick()
        // btCommit finishes the exam at once; the scores screen is then built from the intent it
        // started.
        assertTrue(isFinishing)
        return launched(this, ThreeExamScoresActivity::class.java).also { it.layOut() }
    }

    @Test
    fun examOfTwentyAnsweredPartlyIsScoredAndReviewsOnlyTheWrongOne() {
        val activity = exam()
        var wrongQid = 0
        // Answers pages 0 to 18 and leaves the last of the 20 unanswered. Page 2 gets a wrong
        // letter, and its qid is kept for the review check.
        for (i in 0 until 19) {
            val page = activity.page<SanLiKaoShiAnswerFragment>(i)
            val q = page.question
            val letter = if (i == 2) wrongLetter(q).also { wrongQid = q.qid } else q.right_key!![0]
            page.tapOption(letter, page.mDataBinding.recycleView)
            // tvSure confirms the choice. The record is awaited, then pass(1100) lets the pager
            // move on by itself, so page i leads to item i+1.
            page.mDataBinding.tvSure.performClick()
            await { record("9_9_9_9_1", q.qid) }
            pass(1100)
            assertEquals(i + 1, activity.mDataBinding.viewPager2.currentItem)
        }
        await { activity.findViewById<TextView>(R.id.tvWrongCount).text.toString().takeIf { it == "1" } }
        assertEquals("18", activity.findViewById<TextView>(R.id.tvRightCount).text.toString())

        // With 19 answered and 1 wrong, 18 are right; out of 20 this scores 90, and the exam
        // passes.
        val scores = activity.submit("考试合格", listOf("18", "1", "90"))
        assertEquals("90", scores.text(R.id.tv_score))
        assertEquals("恭喜您，考试成绩合格！", scores.text(R.id.tv_result))
        assertEquals("1", scores.text(R.id.tv_error_count))
        assertEquals("1", scores.text(R.id.tv_unanswered_count))

        // The review button needs wrongQuestions to be loaded, so it is awaited before the click.
        await { scores.mViewModel.wrongQuestions }
        scores.findViewById<View>(R.id.tv_wrong_questions).performClick()
        val review = shadowOf(scores).peekNextStartedActivity()
        // Review restarts the exam screen with only the wrong qid; the unanswered question is not
        // included.
        assertEquals(listOf(wrongQid), review.getSerializableExtra("ids"))
        val again = launched(scores, SanLiKaoShiAnswerActivity::class.java)
        assertEquals(1, again.mDataBinding.viewPager2.adapter!!.itemCount)
        assertEquals(wrongQid, again.page<SanLiKaoShiAnswerFragment>(0).question.qid)
        // The review run starts with its own wrong count at 0.
        assertEquals("0", again.findViewById<TextView>(R.id.tvWrongCount).text.toString())
    }

    @Test
    fun confirmingWithNoOptionIsRefusedAndAnEmptyExamScoresZeroAndFails() {
        AdSwitchUtil.flags["isGreenTheme"] = true
        val activity = exam()
        val first = activity.page<SanLiKaoShiAnswerFragment>(0)
        assertTrue(listOf(R.id.tv_page, R.id.tv_title2).all { first.requireView().findViewById<View>(it).isShown })
        // Confirming with no option selected shows a toast, and even after 1100 ms the pager stays
        // on page 0.
        first.mDataBinding.tvSure.performClick()
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast())
        pass(1100)
        assertEquals(0, activity.mDataBinding.viewPager2.currentItem)

        // Submitting with nothing answered gives 0 right, 0 wrong and a score of 0, which fails,
        // with all 20 questions unanswered.
        val scores = activity.submit("考试不合格", listOf("0", "0", "0"))
        assertEquals("0", scores.text(R.id.tv_score))
        assertEquals("很遗憾，考试成绩不合格！", scores.text(R.id.tv_result))
        assertEquals("20", scores.text(R.id.tv_unanswered_count))
    }
}
