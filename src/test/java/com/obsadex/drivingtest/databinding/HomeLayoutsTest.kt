package com.obsadex.drivingtest.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.csxa.drivingtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLayoutsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    // Plain views stand in for the two view classes that are not written yet.
    private val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
        factory = LayoutInflater.Factory { name, ctx, attrs ->
            if (name.endsWith("MyCircularProgress") || name.endsWith("StandardGSYVideoPlayer")) View(ctx, attrs).apply { setBackgroundColor(Color.GRAY) } else null
        }
    }

    private fun inflate(layout: Int): View = inflater.inflate(layout, parent, false)

    @Test
    fun implsFillTheirFields() {
        val vip = FragmentVipProgramme1BindingImpl(null, inflate(R.layout.fragment_vip_programme1))
        listOf(vip.pbChoice, vip.pbExam, vip.pbSecret, vip.tvSecretProgress, vip.tvExamStandard, vip.btnMustDo, vip.ivStandards3).forEach { assertNotNull(it) }
        assertEquals(R.id.pbExam, vip.pbExam.id)
        val top = ItemSubjectTwoTopBindingImpl(null, inflate(R.layout.item_subject_two_top))
        assertEquals(R.id.stageOneVipEntry, top.stageOneVipEntry.id)
        val item = ItemDrivingLicenseBindingImpl(null, inflate(R.layout.item_driving_license))
        assertNotNull(item.iv)
        assertEquals(R.id.tvName, item.tvName.id)
        assertEquals(item, androidx.databinding.DataBindingUtil.getBinding<ItemDrivingLicenseBinding>(item.root))
    }

    @Test
    fun screenshots() {
        val out = File("/tmp/shots").apply { mkdirs() }
        val layouts = listOf("fragment_subject", "item_subject_item", "item_subject_one_list", "item_subject_one_top", "item_subject_two_top",
            "item_subject_two_list", "item_subject_two_center", "item_subject_three_center", "item_subject_four_list",
            "item_item_subject_one_list", "item_item_subject_two_list", "item_item_subject_two_center_list",
            "item_tools_seccret", "fragment_driving_license", "item_driving_license", "activity_vip_programme",
            "fragment_vip_programme1", "activity_vip_video_detail", "activity_video_list", "item_vip_video_list", "activity_image_detail", "banner_image_num")
        for (name in layouts) {
            val view = inflate(context.resources.getIdentifier(name, "layout", context.packageName))
            view.layoutParams = ViewGroup.LayoutParams(1080, 1920)
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { view.draw(it) }
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
