/*
 * Drives the practice screens under Robolectric against the mocked backend. It covers choosing car
 * type, stage and city and then confirming, the classify list and its entries, and the
 * wrong-answer and favourite books fed by answering in AnswerActivity. Before each test, start()
 * replaces the DaoBase singleton and syncs the question bank. Tests compare what screens show, or
 * put in the next started Intent, with counts and ids read straight from QuestionBankRepository or
 * from the served API. onStage collects StudyStageEvent stages only while a test has registered
 * this object with EventBus.
 */
package com.jallenia.drivingtest.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.launched
import com.jallenia.drivingtest.layOut
import com.jallenia.drivingtest.page
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.row
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.syncQuestionBank
import com.jallenia.drivingtest.tapOption
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.SequentialExerciseActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.adapter.ClassifyAdapter
import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment
import com.jallenia.drivingtest.ui.home.fragment.WrongAndCollectFragment
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.wrongLetter
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import unnamed.DrivingTestApi
import unnamed.QuestionBankRepository
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class PracticeFlowTest {
    /**
     * Rule giving each test its mocked backend; flows that need an account call logInAsTourist on
     * it, while confirmingWithoutAnAccountSyncsNothing deliberately does not.
     */
    @get:Rule
    val backend = MockBackendRule()
    /**
     * Plain Activity built only on first use; it serves as the context that starts the screens
     * under test and as the launcher whose started intents are read back.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Filled by onStage only between register and unregister in
     * carTypeStageAndCityChosenThenConfirmedSyncTheirBank, so it holds just the stages posted by
     * the confirm.
     */
    private val stages = mutableListOf<StageEnum>()

    /**
     * Tests add style flags to this shared map, so it is emptied after each one to keep the next
     * test on defaults.
     */
    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * Runs before each test; the same question bank sync is what makes the subject 1 counts under
     * 110000 and the classify counts available to every test.
     */
    @Before
    fun start() {
        DaoBase.instance().close()
        // Order matters: the old instance is closed first, then the static instance field is
        // nulled through reflection so the next DaoBase.instance() call builds a new database for
        // syncQuestionBank to fill.
        DaoBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        syncQuestionBank()
    }

    /**
     * EventBus delivers each StudyStageEvent here while this test object is registered; the stage
     * is appended in arrival order.
     */
    @Subscribe
    fun onStage(event: StudyStageEvent) {
        stages += event.stage
    }

    /**
     * Shadows the shared row helper with the 480 by 800 viewport used for lists in this file.
     */
    private fun RecyclerView.row(position: Int) = row(position, width = 480, height = 800)

    /**
     * Local question count for a subject and province; runBlocking waits for the suspend query
     * before returning.
     */
    private fun localCount(subject: Int, province: Int) = runBlocking { QuestionBankRepository.queryCountBySubjectAndCity(subject, province) }

    /**
     * Size of the bank the mocked server returns for a subject, city and car type, i.e. the count
     * a sync should store locally; the !! calls throw if the reply has no data or list.
     */
    private fun serverCount(subject: Int, city: String, carType: CarTypeEnum) = runBlocking {
        ApiClient.create(DrivingTestApi::class.java)
            .updateQuestionBank(hashMapOf("city" to city, "subject" to subject, "categoryId" to carType.categoryId)).data!!.list!!.size
    }

    /**
     * Takes the intent the from activity last started, checks it targets ChooseCityActivity and
     * starts that screen from it. It waits for city rows, checks the first two labels and that the
     * second starts selected, then clicks the row whose text equals name. If no row matches, first
     * throws NoSuchElementException.
     */
    private fun chooseCity(from: Activity, name: String) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ChooseCityActivity::class.java.name, intent.component!!.className)
        val choose = Robolectric.buildActivity(ChooseCityActivity::class.java, intent).setup().get()
        // takeIf turns an empty child list into null, so the wait lasts until the cities are
        // filled in.
        val rows = await { choose.findViewById<LinearLayout>(R.id.llCities).children.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("北京市", "北京"), rows.take(2).map { (it as TextView).text.toString() })
        assertTrue(rows[1].isSelected)
        rows.first { (it as TextView).text == name }.performClick()
        assertTrue(choose.isFinishing)
    }

    /**
     * Picks a new city, the goods train and a stage, then confirms. Expects exactly one STAGE4
     * event and the saved city and car type. Subjects 1 and 4 under 440000 must then match the
     * server for the new city and car type, while the bank synced in start() still matches its own
     * server count.
     */
    @Test
    fun carTypeStageAndCityChosenThenConfirmedSyncTheirBank() {
        backend.logInAsTourist("practice")
        EventBus.getDefault().register(this)
        val controller = Robolectric.buildActivity(ConfigurationSelectionActivity::class.java, Intent(host, ConfigurationSelectionActivity::class.java)).setup()
        val config = controller.get()
        assertEquals("北京", config.findViewById<TextView>(R.id.tvCityName).text.toString())
        config.findViewById<View>(R.id.llSelectCity).performClick()
        chooseCity(config, "广州")
        // The city label is read again only after a pause and resume cycle, the point at which the
        // screen is expected to show the city chosen in the picker.
        controller.pause().resume()
        assertEquals("广州", config.findViewById<TextView>(R.id.tvCityName).text.toString())

        val grid = config.findViewById<RecyclerView>(R.id.recycleView)
        grid.row(3).performClick() // 科目三, which only the trolley offers
        // Switching car type must drop the stage chosen on the trolley back to STAGE0, as the next
        // checks show.
        config.findViewById<View>(R.id.clGoodsTrain).performClick()
        assertEquals(View.VISIBLE, config.findViewById<View>(R.id.ivSelectedGoodsTrain).visibility)
        assertEquals(View.GONE, config.findViewById<View>(R.id.ivSelectedTrolley).visibility)
        assertEquals(StageEnum.STAGE0, config.mViewModel.selectedStage)
        assertTrue(grid.row(0).findViewById<View>(R.id.tvStage).isSelected)
        // The goods train offers three stages, STAGE0, STAGE1 and STAGE4, so row 2 clicked here is
        // STAGE4, the one posted on confirm.
        grid.row(2).performClick()
        assertEquals(listOf(StageEnum.STAGE0, StageEnum.STAGE1, StageEnum.STAGE4), (grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data)
        assertTrue(grid.row(2).findViewById<View>(R.id.tvStage).isSelected)
        // Nothing is stored for subject 1 under 440000 before confirming, so the later equality
        // with the server count shows the confirm did the sync.
        assertEquals(0, localCount(1, 440000))

        config.findViewById<View>(R.id.buConfirm).performClick()
        // Waits until the activity is finishing before unregistering and reading the stored state.
        await { config.takeIf { it.isFinishing } }
        EventBus.getDefault().unregister(this)
        assertEquals(listOf(StageEnum.STAGE4), stages)
        assertEquals("广州", UserManager.getCurrentCity().name)
        assertEquals(CarTypeEnum.GOODS_TRAIN, UserManager.getCurrentCarType())
        assertEquals(serverCount(1, "440100", CarTypeEnum.GOODS_TRAIN), localCount(1, 440000))
        assertEquals(serverCount(4, "440100", CarTypeEnum.GOODS_TRAIN), localCount(4, 440000))
        assertEquals(serverCount(1, "110100", CarTypeEnum.TROLLEY), localCount(1, 110000))
    }

    /**
     * Without logInAsTourist, confirming shows a loading dialog that closes without finishing the
     * screen, and the car type stays TROLLEY even though the motorcycle was clicked.
     */
    @Test
    fun confirmingWithoutAnAccountSyncsNothing() {
        val config = Robolectric.buildActivity(ConfigurationSelectionActivity::class.java).setup().get()
        config.findViewById<View>(R.id.clMotorcycle).performClick()
        config.findViewById<View>(R.id.buConfirm).performClick()
        val loading = ShadowDialog.getLatestDialog() // shown by the click; the server's reply may have closed it before the click returns
        assertNotNull(loading)
        // takeUnless yields the dialog only once it is no longer showing, so the wait ends when
        // the dialog closes.
        await { loading.takeUnless { it.isShowing } }
        assertFalse(config.isFinishing)
        assertEquals(CarTypeEnum.TROLLEY, UserManager.getCurrentCarType())
    }

    /**
     * Opens the classify screen for STAGE1 and checks the class titles and the new-rule and
     * local-exam counts. A child entry and both extra entries must start AnswerActivity with the
     * expected ids, bank id and exam type. An unknown class id must produce a toast and never call
     * back.
     */
    @Test
    fun classifyEntriesOpenAnswerActivityWithTheirClassQuestions() {
        backend.logInAsTourist("practice")
        ClassifyTestActivity.startActivity(host, StageEnum.STAGE1)
        val activity = launched(host, ClassifyTestActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val classes = await { (list.adapter as ClassifyAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("按题型", "按知识点", "新规题", "章节练习"), classes.map { it.title })
        assertEquals("共1题", activity.findViewById<TextView>(R.id.tvNewRuleCount).text.toString())
        // The local subject 1 ids under 110000, in query order, are what the local exam entry is
        // expected to pass.
        val local = runBlocking { QuestionBankRepository.queryListBySubjectAndCity(1, 110000) }.map { it.qid }
        assertEquals(View.VISIBLE, await { activity.findViewById<View>(R.id.localExamEntry).takeIf { it.isShown } }.visibility)
        assertEquals("北京考题", activity.findViewById<TextView>(R.id.tvLocalTitle).text.toString())
        assertEquals("共${local.size}题", activity.findViewById<TextView>(R.id.tvLocalCount).text.toString())

        val children = list.row(0).findViewById<LinearLayout>(R.id.llChildren)
        assertEquals("判断题", children.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        children.getChildAt(0).performClick()
        // peekNextStartedActivity leaves the intent queued rather than removing it as
        // nextStartedActivity does, since AnswerActivity is launched from the same activity right
        // after.
        val intent = await { shadowOf(activity).peekNextStartedActivity() }
        assertEquals(listOf(1001, 1003, 1005), intent.getSerializableExtra("ids"))
        assertEquals("7_11_1_1", intent.getStringExtra("bankId"))
        assertEquals(ExamTypeEnum.LIAN_XI, intent.getSerializableExtra("EXAM_TYPE"))
        val answer = launched(activity, AnswerActivity::class.java)
        // A menu reading 1/3 shows that the three ids 1001, 1003 and 1005 passed above were
        // loaded.
        await { answer.findViewById<TextView>(R.id.tvMenu).text.toString().takeIf { it == "1/3" } }

        activity.findViewById<View>(R.id.newRuleEntry).performClick()
        // The new-rule entry passes a single id, matching the 共1题 count checked earlier.
        assertEquals(listOf(1004), await { shadowOf(activity).nextStartedActivity }.getSerializableExtra("ids"))
        activity.findViewById<View>(R.id.localExamEntry).performClick()
        assertEquals(local, shadowOf(activity).nextStartedActivity.getSerializableExtra("ids"))

        // Cleared so the toast awaited below can only come from loadSubjectIds.
        ShadowToast.reset()
        // The callback fails the test if it ever runs, since class 999 must yield no ids.
        activity.mViewModel.loadSubjectIds("999") { fail("an unknown class has no questions") }
        assertEquals("分类不存在", await { ShadowToast.getTextOfLatestToast() })
    }

    /**
     * Waits until flContainer holds a WrongAndCollectFragment whose questions LiveData has a
     * value; the safe cast gives null while another fragment or none is there, so callers always
     * get a loaded list.
     */
    private fun WrongAndCollectActivity.shown(): WrongAndCollectFragment = await {
        (supportFragmentManager.findFragmentById(R.id.flContainer) as? WrongAndCollectFragment)?.takeIf { it.mViewModel.questions.value != null }
    }

    /**
     * Question ids the server returns from getMyErrors(1) for the current user; may be null.
     */
    private fun myErrors() = served { DrivingRepository().getMyErrors(1) }.qids

    /**
     * One wrong answer to q1 and a favourite on a correctly answered q2 must show as 2 answered, 1
     * wrong, 1 favourite and 50% on the sequential and answer-info screens. They must also be
     * listed in the wrong and favourite books, and the clean action must clear them from the
     * server.
     */
    @Test
    fun aWrongAnswerAndAFavouriteAreListedCountedPractisedAndCleared() {
        // Turns on the style flags that the visibility checks of tv_page, tv_title2, pb_dashboard
        // and the progress views below are made under; stop() clears them.
        AdSwitchUtil.flags += listOf("isA", "isDarkFontDashboardStyle", "isStyle3").associateWith { true }
        backend.logInAsTourist("practice")
        // Takes the first two questions whose type is not 3; destructuring throws if fewer than
        // two remain.
        val (q1, q2) = runBlocking { QuestionBankRepository.queryListBySubjectAndCity(1, 110000) }.filter { it.question_type != 3 }
        AnswerActivity.startActivity(host, ExamTypeEnum.LIAN_XI, "7_11_1_1", arrayListOf(q1.qid, q2.qid), StageEnum.STAGE1)
        val answering = launched(host, AnswerActivity::class.java)
        val page = answering.page<AnswerFragment>(0)
        assertTrue(listOf(R.id.tv_page, R.id.tv_title2).all { page.requireView().findViewById<View>(it).isShown })
        // The wrong answer must reach the server, so the test waits until getMyErrors returns a
        // non-empty list before going on.
        page.tapOption(wrongLetter(q1))
        await { myErrors()?.takeIf { it.isNotEmpty() } }
        // Dismisses the latest dialog, if there is one, before moving to the next page.
        ShadowDialog.getLatestDialog()?.dismiss()
        answering.findViewById<View>(R.id.tvNext).performClick()
        // Answers q2 with the first letter of its right key, so one of the two answers is right,
        // which gives the 50% checked below.
        answering.page<AnswerFragment>(1).tapOption(q2.right_key!![0])
        answering.findViewById<View>(R.id.ivFavorite).performClick()
        await { answering.findViewById<View>(R.id.ivFavorite).takeIf { it.isSelected } }

        SequentialExerciseActivity.startActivity(host, StageEnum.STAGE1, "7_11_1_1", listOf(q1.qid, q2.qid))
        val sequential = launched(host, SequentialExerciseActivity::class.java)
        val counts = listOf(R.id.tvTotalCount, R.id.tvWrongCount, R.id.tvCollectCount, R.id.tvAccuracy)
        // Waits for 2 total, 1 wrong, 1 favourite and 50% accuracy, i.e. one right answer out of
        // two.
        await { counts.map { sequential.findViewById<TextView>(it).text.toString() }.takeIf { it == listOf("2", "1", "1", "50%") } }
        assertTrue(sequential.findViewById<View>(R.id.pb_dashboard).isShown)
        sequential.findViewById<View>(R.id.startExercise).performClick()
        assertEquals(listOf(q1.qid, q2.qid), shadowOf(sequential).nextStartedActivity.getSerializableExtra("ids"))

        val info = Robolectric.buildActivity(AnswerInfoActivity::class.java).setup().get()
        val numbers = listOf(R.id.tv_question_num, R.id.tv_answer_num, R.id.tv_error_num, R.id.tv_collect_num, R.id.tv_rate)
        val bank = runBlocking { QuestionBankRepository.queryCountBySubjectAndCity(1, 110000) }
        // The first figure is the whole local subject 1 bank; waiting until the answered count is
        // no longer 0 makes sure the stats have loaded before comparing.
        assertEquals(listOf("$bank", "2", "1", "1", "50%"), await {
            numbers.map { info.findViewById<TextView>(it).text.toString() }.takeIf { it[1] != "0" }
        })
        assertTrue(listOf(R.id.progress_1, R.id.progress_2).all { info.findViewById<View>(it).isShown })
        // Switching to tv_sbj4 must show 0 answers, and its wrong entry must pass STAGE4, so the
        // screen follows the selected subject.
        info.findViewById<View>(R.id.tv_sbj4).performClick()
        await { info.findViewById<TextView>(R.id.tv_answer_num).text.toString().takeIf { it == "0" } }
        info.findViewById<View>(R.id.tv_wrong).performClick()
        assertEquals(StageEnum.STAGE4, shadowOf(info).nextStartedActivity.getSerializableExtra("stageEnum"))

        // Opens the book with true, which the following check shows lands on the wrong-answer list
        // holding only q1.
        WrongAndCollectActivity.startActivity(host, true, StageEnum.STAGE1)
        val book = launched(host, WrongAndCollectActivity::class.java)
        val wrong = book.shown()
        assertEquals(listOf(q1.qid), wrong.mViewModel.questions.value!!.map { it.qid })
        assertEquals("共1道错题", wrong.mDataBinding.tvCount.text.toString())
        // Lays out the window at 480 by 800 so the list has a first child; that row is a TextView
        // numbered from 1.
        assertEquals("1. ${q1.stem}", (wrong.mDataBinding.recyclerView.run { book.window.decorView.layOut(480, 800); getChildAt(0) } as TextView).text.toString())
        wrong.mDataBinding.tvPractice.performClick()
        val practice = shadowOf(book).nextStartedActivity
        assertEquals(AnswerActivity::class.java.name, practice.component!!.className)
        assertEquals(listOf(q1.qid), practice.getSerializableExtra("ids"))

        book.findViewById<View>(R.id.tvCollect).performClick()
        // Waits for a fragment other than the wrong one, since the container can still hold it
        // right after the tab click.
        val collect = await { book.shown().takeIf { it !== wrong } }
        assertEquals(listOf(q2.qid), collect.mViewModel.questions.value!!.map { it.qid })
        assertEquals("共1道收藏", collect.mDataBinding.tvCount.text.toString())

        book.findViewById<View>(R.id.tvWrong).performClick()
        val again = await { book.shown().takeIf { it !== collect } }
        again.mDataBinding.tvClean.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定清空全部错题吗？", confirm.findViewById<TextView>(R.id.tvContent).text.toString())
        confirm.findViewById<View>(R.id.tvConfirm).performClick()
        // After confirming, the wrong list must empty; the empty view then shows, practice and
        // clean hide, and the server reports no wrong answers.
        await { again.mViewModel.questions.value?.takeIf { it.isEmpty() } }
        assertEquals(View.VISIBLE, again.mDataBinding.tvEmpty.visibility)
        assertEquals(View.GONE, again.mDataBinding.tvPractice.visibility)
        assertEquals(View.GONE, again.mDataBinding.tvClean.visibility)
        assertEquals(emptyList<Int>(), myErrors())
    }
}
