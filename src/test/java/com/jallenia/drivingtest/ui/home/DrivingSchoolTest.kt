/*
 * Robolectric tests for the driving-school features, run against a mocked backend. They cover the
 * keyword search screen, the school details screen with its three full-list links, and the sign-up
 * tab that lists the current city's schools with price, license and sort filters. Each test drives
 * real activities, or a fragment placed in a bare FragmentActivity, clicks views, and then waits
 * on adapter data because the lists fill asynchronously. Started activities are taken from
 * Robolectric's shadow queue. They are either checked by component and extras or built from the
 * same intent. The private helpers read list names by reflection, so one name check serves every
 * bean type.
 */
package com.jallenia.drivingtest.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean
import com.jallenia.drivingtest.row
import com.jallenia.drivingtest.text
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSchoolClassActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSchoolCoachActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSchoolDetailsActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSchoolRoomActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSearchActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter
import com.jallenia.drivingtest.ui.home.fragment.SignUpFragment
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class DrivingSchoolTest {

    @get:Rule
    val backend = MockBackendRule()

    /**
     * The star-projected cast lets one helper serve lists of different bean types. It throws if
     * the adapter is unset or of another type, so tests wait for the adapter before calling it.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>

    /**
     * getName is looked up and invoked per item at run time, so any bean with a name getter works.
     * The result is a List<Any?> that is compared against plain string lists. A null item fails on
     * !!.
     */
    private fun names(adapter: BaseQuickAdapter<*, *>) = adapter.data.map { it!!.javaClass.getMethod("getName").invoke(it) }

    /**
     * Supplies the school id and name extras that the details-style screens read, then runs setup,
     * which takes the activity through create, start and resume.
     */
    private fun <T : Activity> open(type: Class<T>, id: Int, name: String): T = Robolectric.buildActivity(type,
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("INTENT_KEY_SCHOOL_ID", id).putExtra("INTENT_KEY_SCHOOL_NAME", name)).setup().get()

    /**
     * Pins the width and height passed to the shared row helper for every list in this file.
     */
    private fun RecyclerView.row(position: Int) = row(position, width = 480, height = 800)

    /**
     * TextView.onEditorAction hands the action to the field's editor-action listener, the same
     * path as the keyboard's action key, so the search starts exactly as it would for a user.
     */
    private fun DriversSearchActivity.search(word: String) {
        findViewById<EditText>(R.id.etSearch).apply { setText(word); onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED) }
    }

    /**
     * A search that covers more than a page loads 20 rows, and one load-more brings it to 22. A
     * new word replaces the list rather than appending, and tapping a result opens details for
     * that school.
     */
    @Test
    fun searchListsMatchingSchoolsPageByPageAndOpensOne() {
        val search = Robolectric.buildActivity(DriversSearchActivity::class.java).setup().get()
        val schools = search.list(R.id.recyclerView)
        search.search("北京")
        // takeIf yields null until the adapter holds exactly 20 rows, the first page of results.
        await { schools.data.takeIf { it.size == 20 } }
        assertTrue(names(schools).all { (it as String).contains("北京") })
        // onLoadMore is called directly with the refresh layout instead of scrolling the list.
        search.onLoadMore(search.findViewById(R.id.refreshLayout))
        await { schools.data.takeIf { it.size == 22 } }
        // 22 distinct names show the second page added the 2 remaining schools without repeating
        // any first-page entry.
        assertEquals(22, names(schools).toSet().size)

        search.search("海淀")
        await { schools.data.takeIf { it.size == 1 } }
        assertEquals(listOf("北京海淀驾校"), names(schools))
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("北京海淀驾校", list.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        // Reading the row through the RecyclerView checks the bound view, not only the adapter
        // data. nextStartedActivity then takes the intent the click started off the shadow queue.
        list.row(0).performClick()
        val details = shadowOf(search).nextStartedActivity
        assertEquals(DriversSchoolDetailsActivity::class.java.name, details.component!!.className)
        // The extra must carry the bean's id, not the row position.
        assertEquals((schools.data[0] as DriverSchoolBean).id, details.getIntExtra("INTENT_KEY_SCHOOL_ID", 0))
        assertEquals("北京海淀驾校", details.getStringExtra("INTENT_KEY_SCHOOL_NAME"))
    }

    /**
     * An empty word only raises a toast. A word that matches nothing must clear rows left by the
     * previous search instead of keeping them.
     */
    @Test
    fun anEmptyWordIsRefusedAndAnUnmatchedOneListsNothing() {
        val search = Robolectric.buildActivity(DriversSearchActivity::class.java).setup().get()
        val schools = search.list(R.id.recyclerView)
        search.search("")
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        search.search("东方时尚")
        // One match is loaded first so the later empty result is seen replacing a non-empty list.
        await { schools.data.takeIf { it.size == 1 } }
        search.search("上海")
        await { schools.data.takeIf { it.isEmpty() } }
        // childCount 0 shows that no row views were laid out, beyond the adapter data being empty.
        assertEquals(0, search.findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }

    /**
     * School 1 has two classes, two coaches and one site. Each "all" link must open its own screen
     * with the same school and the same entries as the preview.
     */
    @Test
    fun detailsShowTheSchoolAndEachAllLinkItsFullList() {
        val details = open(DriversSchoolDetailsActivity::class.java, 1, "北京东方时尚驾校")
        // The score text is only filled once the details response arrives, so it serves as the
        // load signal for everything below.
        await { details.text(R.id.tvScore).takeIf { it.isNotEmpty() } }
        assertEquals("北京东方时尚驾校", details.text(R.id.tvTitle))
        assertEquals("4.8分", details.text(R.id.tvScore))
        // Float rating compared with a 0.1 tolerance.
        assertEquals(4.8f, details.findViewById<RatingBar>(R.id.ratingBar).rating, 0.1f)
        assertEquals("北京市大兴区黄村镇东方时尚路1号", details.text(R.id.tvAddress))
        assertEquals("12680名学员", details.text(R.id.tvStudentCount))
        assertEquals(listOf("C1普通班", "C2周末班"), names(details.list(R.id.rvClass)))
        assertEquals(listOf("王建国", "李红梅"), names(details.list(R.id.rvTrainer)))
        assertEquals(listOf("大兴训练场"), names(details.list(R.id.rvSite)))

        // Each triple holds the link view, the screen it must start, and that screen's list id.
        // The coach screen uses rvCoach, not the details screen's rvTrainer.
        val links = listOf(
            Triple(R.id.tvAllClass, DriversSchoolClassActivity::class.java, R.id.rvClass),
            Triple(R.id.tvAllTrainer, DriversSchoolCoachActivity::class.java, R.id.rvCoach),
            Triple(R.id.tvAllSite, DriversSchoolRoomActivity::class.java, R.id.recyclerView))
        // For each link, the click's intent is used unchanged to build the target screen, so the
        // school id and name reach it exactly as the app sent them.
        val shown = links.map { (link, type, listId) ->
            details.findViewById<View>(link).performClick()
            val intent = shadowOf(details).nextStartedActivity
            assertEquals(type.name, intent.component!!.className)
            val all = Robolectric.buildActivity(type, intent).setup().get()
            // Waits for the adapter to be set, because list() casts it and would throw on null.
            await { all.findViewById<RecyclerView>(listId).adapter }
            assertEquals("北京东方时尚驾校", all.text(R.id.tvTitle))
            names(all.list(listId))
        }
        // Every full list matches the preview shown on the details screen, in the same order.
        assertEquals(listOf(listOf("C1普通班", "C2周末班"), listOf("王建国", "李红梅"), listOf("大兴训练场")), shown)
    }

    /**
     * School 4 has no classes, coaches or sites. Each preview list must show its empty view and
     * hide its "all" link, and the coach screen opened directly must also show an empty view.
     */
    @Test
    fun aSchoolWithNoClassesCoachesOrSitesShowsEmptyViews() {
        val details = open(DriversSchoolDetailsActivity::class.java, 4, "北京朝阳驾校")
        await { details.text(R.id.tvScore).takeIf { it.isNotEmpty() } }
        for (id in listOf(R.id.rvClass, R.id.rvTrainer, R.id.rvSite)) assertTrue(details.list(id).hasEmptyView())
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvAllClass).visibility)
        // INVISIBLE keeps the view's space in the layout while GONE drops it; the test asserts the
        // exact value for each link.
        assertEquals(View.INVISIBLE, details.findViewById<View>(R.id.tvAllTrainer).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvAllSite).visibility)
        val coaches = open(DriversSchoolCoachActivity::class.java, 4, "北京朝阳驾校")
        await { coaches.findViewById<RecyclerView>(R.id.rvCoach).adapter }
        assertTrue(coaches.list(R.id.rvCoach).hasEmptyView())
    }

    /**
     * Hosts SignUpFragment in a bare FragmentActivity. It returns the controller, so tests can
     * drive pause and resume, and the school adapter.
     */
    private fun tab(): Pair<ActivityController<FragmentActivity>, DriversSchoolAdapter> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = SignUpFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its views can be found right after
        // this line.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var loads = 0 // initView and the first onResume each load the first page
        // The observer is never removed; it counts each emission of the school-list LiveData for
        // the rest of the test.
        fragment.mViewModel.getDriverSchoolListData().observeForever { loads++ }
        // Tests start filtering only after both initial loads have emitted, so a late first-page
        // result cannot land on top of a filtered list.
        await { loads.takeIf { it == 2 } }
        val list = host.get().findViewById<RecyclerView>(R.id.recyclerView)
        return host to list.adapter as DriversSchoolAdapter
    }

    /**
     * Clicks a filter header, then reads the rows of the most recent PopupWindow the application
     * shadow recorded. first throws if no row's tvName equals the given label.
     */
    private fun FragmentActivity.choose(filter: Int, row: String) {
        findViewById<View>(filter).performClick()
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvName) }.first { it.text == row }.performClick()
    }

    /**
     * The default city lists 20 schools by score, and load-more adds 2. The price filter leaves 6,
     * and the license filter narrows those to 3, so the two filters stack. Price sort reorders
     * them, and a city change followed by pause and resume lists the new city's school.
     */
    @Test
    fun theTabListsTheCitysSchoolsAndEachFilterReloadsThem() {
        val (host, schools) = tab()
        val activity = host.get()
        await { schools.data.takeIf { it.size == 20 } }
        assertEquals("北京", activity.findViewById<TextView>(R.id.tvCity).text.toString())
        // Comparing with a copy sorted by descending score proves the default order without
        // hard-coding every name.
        assertEquals(schools.data.sortedByDescending { it.score }, schools.data)
        assertEquals("北京东方时尚驾校", schools.data[0].name)
        (activity.supportFragmentManager.fragments[0] as SignUpFragment).onLoadMore(activity.findViewById(R.id.refreshLayout))
        await { schools.data.takeIf { it.size == 22 } }

        activity.choose(R.id.tvPrice, "3000-5000元")
        await { schools.data.takeIf { it.size == 6 } }
        // Both ends of the range are inclusive, and a school without a price fails on !!.
        assertTrue(schools.data.all { it.price!! in 3000..5000 })
        activity.choose(R.id.tvLicense, "C2自动挡小型汽车")
        await { schools.data.takeIf { it.size == 3 } }
        assertEquals(listOf("北京密云驾校", "北京良乡驾校", "北京朝阳驾校"), names(schools))
        activity.choose(R.id.tvSort, "价格排序")
        // The same three schools reverse order under price sort: 密云, 良乡, 朝阳 becomes 朝阳, 良乡, 密云.
        await { names(schools).takeIf { it == listOf("北京朝阳驾校", "北京良乡驾校", "北京密云驾校") } }
        assertEquals("价格排序", activity.findViewById<TextView>(R.id.tvSort).text.toString())

        UserManager.setCurrentCity(CityEntity(440100, "广州", "440100", 440000))
        // The new city is set first, then the host is paused and resumed so the fragment's resume
        // path runs again and reloads with it.
        host.pause().resume()
        await { names(schools).takeIf { it == listOf("广州白云驾校") } }
        assertEquals("广州", activity.findViewById<TextView>(R.id.tvCity).text.toString())
    }

    /**
     * Tapping the license filter before its types have loaded must not open a popup.
     */
    @Test
    fun theLicenseFilterTappedBeforeItsTypesArriveOpensNothing() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SignUpFragment.newInstance()).commitNow()
        // The filter bar is reached through row 0 of the list and tapped straight after commitNow,
        // with no wait for any load.
        host.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.tvLicense).performClick()
        // Null means no PopupWindow was shown at any point in this test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
    }

    /**
     * A price band with 5 schools, combined with a license none of them offer, leaves an empty
     * list and a toast.
     */
    @Test
    fun aFilterThatMatchesNothingSaysSo() {
        val (host, schools) = tab()
        await { schools.data.takeIf { it.size == 20 } }
        host.get().choose(R.id.tvPrice, "8000元以上")
        await { schools.data.takeIf { it.size == 5 } }
        host.get().choose(R.id.tvLicense, "D普通三轮摩托车")
        // Both conditions sit in one takeIf, so the wait ends only when the list is empty and the
        // toast has appeared.
        await { schools.data.takeIf { it.isEmpty() && ShadowToast.getTextOfLatestToast() == "暂无数据" } }
    }

    @Test
    fun headerAndRowsOpenTheirScreens() {
        val (host, schools) = tab()
        val activity = host.get()
        await { schools.data.takeIf { it.isNotEmpty() } }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 is the filter header, so row 1 is the first school, id 1, the top-scored school.
        list.row(1).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DriversSchoolDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1, details.getIntExtra("INTENT_KEY_SCHOOL_ID", 0))
        assertEquals("北京东方时尚驾校", details.getStringExtra("INTENT_KEY_SCHOOL_NAME"))
        // Each header entry is clicked and reduced to the started class and its url extra. Native
        // screens carry no url, so their pair holds null.
        val opened = listOf(R.id.tvSearch, R.id.tvCity, R.id.tvThreeForces, R.id.tvApplyTips, R.id.tvLearnFlow, R.id.tvPhysExam).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity.let { i -> i.component!!.className to i.getStringExtra("url") }
        }
        assertEquals(listOf(DriversSearchActivity::class.java.name to null, ChooseCityActivity::class.java.name to null,
            ThreeForcesTestActivity::class.java.name to null,
            WebViewActivity::class.java.name to "https://common-h5.example/applicatTips",
            WebViewActivity::class.java.name to "https://common-h5.example/learnDrivFlow",
            WebViewActivity::class.java.name to "https://common-h5.example/physExamTips"), opened)
    }
}
