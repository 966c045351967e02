package com.jallenia.drivingtest.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.csxa.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityAboutBindingImpl
import com.obsadex.drivingtest.databinding.IncludeTitleBarBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    // Stands in for the app's DataBinderMapperImpl until that mapper is in the build.
    private val mapper = object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
            R.layout.activity_about -> ActivityAboutBindingImpl(component, view)
            R.layout.include_title_bar -> IncludeTitleBarBindingImpl(component, view)
            else -> null
        }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(id: Int): String? = null
    }

    private fun setMapper(value: DataBinderMapper?) {
        DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.set(null, value)
    }

    @Before
    fun useMapper() = setMapper(mapper)

    @After
    fun dropMapper() = setMapper(null)

    @Test
    fun showsTheVersionAndBackFinishes() {
        val cls = runCatching { Class.forName("com.jallenia.drivingtest.ui.mine.activity.AboutActivity") }.getOrNull()
        assumeTrue("AboutActivity is still in pending.txt", cls != null)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<Activity>).setup().get()
        assertEquals("当前版本： 1.0.0 001", activity.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals("关于我们", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
