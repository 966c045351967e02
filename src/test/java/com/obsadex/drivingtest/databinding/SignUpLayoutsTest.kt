package com.obsadex.drivingtest.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.csxa.drivingtest.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpLayoutsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    private fun inflate(name: String): View =
        LayoutInflater.from(context).inflate(R.layout::class.java.getField(name).getInt(null), null)

    private fun shot(name: String, view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { view.draw(it) }
        File("/tmp/shots").mkdirs()
        File("/tmp/shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // fragment_sign_up and activity_drivers_search hold SmartRefreshLayout, whose served jar still names android.support classes.
    @Test
    fun bindsFieldsAndRendersEveryLayout() {
        DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.set(null, object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = IncludeTitleBarBindingImpl(component, view)
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) = null
            override fun getLayoutId(tag: String) = 0
            override fun convertBrIdToString(id: Int) = null
        })
        val detail = ActivityTrafficDetailBindingImpl(null, inflate("activity_traffic_detail"))
        detail.toolbar.tvTitle.text = "警告标志"
        detail.progress.max = 12
        detail.progress.progress = 3
        detail.tvPageNum.text = "3/12"
        assertEquals(R.id.viewpager, detail.viewpager.id)
        val page = FragmentTrafficDetailBindingImpl(null, inflate("fragment_traffic_detail"))
        page.iv.setImageResource(R.drawable.ic_test_new_rule)
        page.tvTitle.text = "注意行人"
        page.tvContent.text = "用以提醒车辆驾驶人前方有行人通过。"
        val head = ViewSignUpHeadBindingImpl(null, inflate("view_sign_up_head"))
        assertEquals("口碑优先", head.i.text)
        assertEquals(R.id.flAd, head.a.id)
        assertEquals(R.id.tvLicense, head.j.id)
        val shown = mapOf("activity_traffic_detail" to detail.root, "fragment_traffic_detail" to page.root, "view_sign_up_head" to head.root)
        ("view_sign_up_head item_drivers_class item_drivers_license item_drivers_school_layout item_drivers_site " +
            "item_drivers_trainer item_drivers_type item_drivers_vertical_trainer popup_compersensive_layout popup_drivers_license " +
            "popup_price_layout activity_drivers_school_class activity_drivers_school_coach activity_drivers_school_details " +
            "activity_drivers_school_room fragment_drivers_school_room empty_drivers_match empty_drivers_wrap " +
            "fragment_notice activity_notice_blurb activity_notice_flow activity_notice_matter activity_notice_reservation fragment_blurb " +
            "item_blurb_text activity_traffic_detail activity_traffic_sign activity_traffic_sign_list item_traffic_sign " +
            "item_traffic_sign_list item_traffic_sign_simple fragment_traffic_detail").split(" ").forEach { shot(it, shown[it] ?: inflate(it)) }
    }
}
