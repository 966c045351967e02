/*
 * Checks the subject home screens under Robolectric. The subject two and three fragments are
 * hosted against the mocked backend, the subject one view model is built over a synced bank, and
 * one test covers the toast on a failed load. checkSubject runs the same steps for both video
 * fragments: it compares listed titles with the served titles per tab and switches tabs. It then
 * opens a video, the exam-standard page and the VIP screen, checking each through the intent
 * started. The list data starts with two header items of types 2 and 3 followed by video beans,
 * which titles() relies on.
 */
package com.jallenia.drivingtest.ui.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import com.jallenia.drivingtest.row
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.started
import com.jallenia.drivingtest.syncQuestionBank
import com.jallenia.drivingtest.tapShown
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity
import com.jallenia.drivingtest.ui.home.fragment.SubjectThreeFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectTwoFragment
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectOneFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.AdSwitchUtil
import unnamed.BankUtil
import unnamed.DrivingRepository
import unnamed.QuestionBankRepository
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class SubjectHomeTest {

    @get:Rule
    val backend = MockBackendRule()

    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * Titles the server returns for a subject and tab, in order, used as the expected list.
     */
    private fun serverTitles(subject: Int, tab: Int) = served { DrivingRepository().getSkillVideo(subject, tab) }.map { it.title }

    /**
     * The fragment is hosted first because requireView throws until the fragment has a view.
     */
    private fun list(fragment: Fragment): RecyclerView {
        host(fragment)
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * The cast assumes the adapter holds HomeSubjectAdapterTypeModel items. It asserts the first
     * two have types 2 and 3 and returns the titles of the rest. Each remaining item must wrap an
     * SbjOneVideoBean, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.titles(): List<String?> {
        val data = (adapter as BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>).data
        assertEquals(listOf(2, 3), data.take(2).map { it.itemType })
        return data.drop(2).map { (it.data as SbjOneVideoBean).title }
    }

    /**
     * Lays rows out in a 480 by 3000 viewport, taller than the one the practice tests use.
     */
    private fun RecyclerView.row(position: Int) = row(position, width = 480, height = 3000)

    private fun checkSubject(fragment: Fragment, stage: StageEnum, link: String) {
        // Turned on for this check; its effect is checked below through the isAdInterstitial extra
        // of the web intent.
        AdSwitchUtil.flags["isAdEnabled"] = true
        val list = list(fragment)
        val first = serverTitles(stage.subject, 1)
        assertEquals(first, await { list.titles().takeIf { it.isNotEmpty() } })
        assertTrue(list.row(1).findViewById<View>(R.id.tv_first_tab).isSelected)

        list.row(1).findViewById<View>(R.id.tv_second_tab).performClick()
        val second = serverTitles(stage.subject, 2)
        // Waits for exact equality rather than non-empty, since the first tab's titles are still
        // listed right after the click.
        assertEquals(second, await { list.titles().takeIf { it == second } })
        assertTrue(list.row(1).findViewById<View>(R.id.tv_second_tab).isSelected)
        assertEquals(second[0], list.row(2).findViewById<TextView>(R.id.tv_title).text.toString())

        // Rows 0 and 1 are the headers and row 2 is second[0], so row 3 is second[1]; the intent
        // must carry POSITION 1 and the whole second-tab list.
        list.row(3).performClick()
        val video = started()
        assertEquals(VipVideoDetailActivity::class.java.name, video.component!!.className)
        assertEquals(second, video.getParcelableArrayListExtra<SbjOneVideoBean>("SBJ_ONE_BEAN")!!.map { it.title })
        assertEquals(1, video.getIntExtra("POSITION", -1))
        assertEquals(stage, video.getSerializableExtra("STAGE_ENUM"))

        list.row(0).findViewById<View>(R.id.tv_exam_standard).tapShown()
        val web = started()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(link, web.getStringExtra("url"))
        assertTrue(web.getBooleanExtra("isBlackHead", false) && web.getBooleanExtra("isAdInterstitial", false))
        list.row(0).findViewById<View>(R.id.stageTwoVipEntry).performClick()
        assertEquals(VipActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun subjectTwoListsTheTabsVideosAndOpensOne() =
        checkSubject(SubjectTwoFragment.newInstance(), StageEnum.STAGE2, "https://common-h5.example/subTwoStand")

    @Test
    fun subjectThreeListsTheTabsVideosAndOpensOne() =
        checkSubject(SubjectThreeFragment.newInstance(), StageEnum.STAGE3, "https://common-h5.example/subThreeStand")

    /**
     * runBlocking lets the suspend repository calls run directly. The test syncs the bank for the
     * tourist's city and records two subject 1 exams. It then checks the summary item and the id
     * lists behind each entry, and that a refresh after a city change shows a newly stored answer.
     */
    @Test
    fun subjectOneEntriesGiveTheSyncedBanksQuestions() = runBlocking {
        // Clears every table so the summary reflects only what this test stores.
        DaoBase.instance().clearAllTables()
        backend.logInAsTourist("home")
        val city = UserManager.getCurrentCity()
        syncQuestionBank()
        DrivingRepository().examination(1, 95, 600)
        DrivingRepository().examination(1, 80, 600)
        val rows = QuestionBankRepository.queryListBySubjectAndCity(1, city.parentId)
        val model = SubjectOneFragmentViewModel()
        model.loadData(Fragment())
        // Waits for the list, checks it holds one type 0 and one type 6 item, and keeps the first
        // item's data as the summary to compare against later.
        val top = await { model.getListData().value }.also { assertEquals(listOf(0, 6), it.map { m -> m.itemType }) }[0].data
        assertEquals(TopProviderBean(rows.size, 0, rows.size, 50.0), top)

        assertEquals(BankUtil.getBankId(StageEnum.STAGE1), model.getTitle(1))
        assertEquals(rows.map { it.qid }, model.getQuestions(1))
        // Entry 6 gives only rows with is_memory equal to 1, which two lines below must be
        // non-empty and fewer than the whole bank.
        assertEquals(rows.filter { it.is_memory == 1 }.map { it.qid }, model.getQuestions(6))
        // Entry 2 is filled asynchronously, hence the wait for a non-empty list.
        assertEquals(listOf(1001, 1002, 1004, 1005), await { model.getQuestions(2).takeIf { it.isNotEmpty() } })
        assertTrue(model.getQuestions(6).isNotEmpty() && model.getQuestions(6).size < rows.size)

        // Stores one answer for the first question under the entry 1 title and moves the user to a
        // copy of the city with id 0. refreshSummary must then produce a summary that differs from
        // top, with 0 and 1 as its first two fields.
        DaoBase.instance().userQuestionBankDao().insert(UserQuestionBankEntity(model.getTitle(1), rows[0].qid, 1, 1, 0))
        UserManager.setCurrentCity(city.copy(id = 0))
        model.refreshSummary()
        assertEquals(TopProviderBean(0, 1, rows.size, 50.0), await { model.getListData().value!![0].data.takeIf { it != top } })
    }

    /**
     * With the server stopped, loading subject two must fail with a network error toast and leave
     * the adapter empty.
     */
    @Test
    fun aFailedLoadLeavesTheListEmptyAndSaysSo() {
        backend.server.stop()
        val list = list(SubjectTwoFragment.newInstance())
        assertEquals("网络异常，请稍后再试", await { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, list.adapter!!.itemCount)
    }
}
