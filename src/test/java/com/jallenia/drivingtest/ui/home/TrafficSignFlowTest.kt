/*
 * Walks the traffic sign screens under Robolectric against the mocked backend. The category list,
 * a category's sign list and the paged detail screen are each opened from the intent the previous
 * screen started. Expected names, ids and counts come from the categories the server serves. The
 * first category with more than one sign is used so the detail pager can move to a second page. A
 * second test opens a category with zero signs and expects an empty list that stays open.
 */
package com.jallenia.drivingtest.ui.home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.row
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.ui.home.activity.TrafficDetailActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignListActivity
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignAdapter
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DrivingRepository

@RunWith(RobolectricTestRunner::class)
class TrafficSignFlowTest {

    @get:Rule
    val backend = MockBackendRule()

    /**
     * Categories as the server serves them, in order; the category screen must list the same names
     * in the same order.
     */
    private fun categories(): List<TrafficSignBean> = served { DrivingRepository().getTrafficSignCategory() }

    @Test
    fun walksCategoriesSignsAndDetail() {
        val expected = categories()
        // A category with more than one sign is needed so page 1 exists in the detail pager; a
        // null count counts as 0, and first throws if none qualifies.
        val first = expected.first { (it.count ?: 0) > 1 }
        val home = Robolectric.buildActivity(TrafficSignActivity::class.java).setup().get()
        val categoryList = home.findViewById<RecyclerView>(R.id.list)
        val categoryAdapter = categoryList.adapter as TrafficSignAdapter
        await { categoryAdapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(expected.map { it.name }, categoryAdapter.data.map { it.name })
        // Locates the chosen category in the adapter by id, then checks the row at that position
        // shows its name.
        val position = categoryAdapter.data.indexOfFirst { it.id == first.id }
        assertEquals(first.name, categoryList.row(position).findViewById<TextView>(R.id.tvName).text.toString())

        categoryList.row(position).performClick()
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(TrafficSignListActivity::class.java.name, listIntent.component!!.className)
        assertEquals(first.name, listIntent.getStringExtra("title"))
        assertEquals(first.id, listIntent.getIntExtra("CATEGORY_ID", -1))

        // Built from the intent just started so it receives the same title and CATEGORY_ID extras.
        val list = Robolectric.buildActivity(TrafficSignListActivity::class.java, listIntent).setup().get()
        val signList = list.findViewById<RecyclerView>(R.id.list)
        val signAdapter = signList.adapter as TrafficSignListAdapter
        await { signAdapter.data.takeIf { it.isNotEmpty() } }
        // The loaded sign list must be exactly as long as the count the category advertised.
        assertEquals(first.count, signAdapter.data.size)
        assertEquals(first.name, list.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(signAdapter.data[0].name, signList.row(0).findViewById<TextView>(R.id.tvName).text.toString())

        signList.row(0).performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(TrafficDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(TrafficDetailActivity::class.java, detailIntent).setup().get()
        // Idles the main looper so work posted during setup runs before the page label is read.
        shadowOf(Looper.getMainLooper()).idle()
        val label = detail.findViewById<TextView>(R.id.tvPageNum)
        assertEquals("1/${first.count}", label.text.toString())
        assertEquals(first.name, detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        val pager = detail.findViewById<ViewPager2>(R.id.viewpager)
        // ViewPager2's first child is its inner RecyclerView, so its rows are the pages.
        val page = { i: Int -> (pager.getChildAt(0) as RecyclerView).row(i) }
        assertEquals(signAdapter.data[0].content, page(0).findViewById<TextView>(R.id.tvContent).text.toString())
        // The page title is the position label, two spaces, then the sign's name, e.g. 1/5
        // followed by the first sign's name for a category of 5.
        assertEquals("1/${first.count}  ${signAdapter.data[0].name}", page(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        // Moving to page 1 and idling must update the shared label to 2 over the count.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/${first.count}", label.text.toString())
        assertEquals(signAdapter.data[1].content, page(1).findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun anEmptyCategoryShowsAnEmptyList() {
        // Needs a category whose count is exactly 0; a null count does not match, and first throws
        // if none exists.
        val empty = categories().first { it.count == 0 }
        // Built by hand with the same two extras the category screen puts on its intent.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrafficSignListActivity::class.java)
            .putExtra("title", empty.name).putExtra("CATEGORY_ID", empty.id)
        val activity = Robolectric.buildActivity(TrafficSignListActivity::class.java, intent).setup().get()
        // Waits until the sign list LiveData holds a value, even an empty one, so the empty result
        // is what gets checked.
        await { activity.mViewModel.getSignListLiveData().value }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, list.childCount)
        assertFalse(activity.isFinishing)
    }
}
