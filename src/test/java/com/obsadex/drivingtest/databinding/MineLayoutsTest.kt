package com.obsadex.drivingtest.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.csxa.drivingtest.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineLayoutsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    private fun view(layout: Int): View = inflater.inflate(layout, null)

    private fun shoot(binding: ViewDataBinding, name: String) {
        val root = binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(-1); root.draw(this) }
        File("/tmp/shots").mkdirs()
        File("/tmp/shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun mineTabBindsItsViews() {
        val b = FragmentMineBindingImpl(null, view(R.layout.fragment_mine))
        listOf(b.titleBar, b.layoutUser, b.ivAvatar, b.ivVip4, b.tvSbj1, b.tvSbj4, b.tvPassRate, b.rvTools, b.flAd).forEach { assertNotNull(it) }
        assertNotNull(b.root.findViewById<View>(R.id.cl_vip_bg4))
        shoot(b, "fragment_mine")
    }

    @Test
    fun vipCardBindsItsViews() {
        val b = ItemVipBindingImpl(null, view(R.layout.item_vip))
        listOf(b.headView, b.shapeLayout, b.tvRecommend, b.tvName, b.tvPrice, b.tvOriginalPrice, b.rvList).forEach { assertNotNull(it) }
        b.tvName.text = "科一科四VIP"
        b.tvPrice.text = "￥68"
        b.tvOriginalPrice.text = "原价￥128"
        shoot(b, "item_vip")
    }

    @Test
    fun feedbackBindsItsOneLetterFields() {
        val b = ActivityFeedbackBindingImpl(null, view(R.layout.activity_feedback))
        listOf(b.a, b.b, b.c, b.d, b.f).forEach { assertNotNull(it) }
        assertSame(b.root.findViewById<View>(R.id.et_content), b.c)
        shoot(b, "activity_feedback")
    }
}
