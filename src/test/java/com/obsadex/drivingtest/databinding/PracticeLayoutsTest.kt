package com.obsadex.drivingtest.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.csxa.drivingtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PracticeLayoutsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    @Test
    fun bindingsSetTheirFields() {
        val answer = ActivityAnswerBindingImpl(null, inflate(R.layout.activity_answer))
        listOf(answer.f, answer.g, answer.h, answer.j, answer.k, answer.l, answer.m, answer.n, answer.o, answer.q, answer.r, answer.s, answer.t).forEach { assertNotNull(it) }
        val fragment = FragmentAnswerBindingImpl(null, inflate(R.layout.fragment_answer))
        listOf(fragment.a, fragment.c, fragment.h, fragment.i, fragment.u, fragment.w, fragment.y).forEach { assertNotNull(it) }
        val root = inflate(R.layout.bottom_sheet_sbj_menu)
        val menu = BottomSheetSbjMenuBindingImpl(null, root)
        listOf(menu.ivFavorite, menu.recyclerView, menu.tvDoneCount, menu.tvNext, menu.tvPre, menu.tvTitle, menu.tvTotalCount).forEach { assertNotNull(it) }
        assertSame(root, menu.root)
    }

    @Test
    fun rendersEachLayout() {
        val dir = File("/tmp/shots").apply { mkdirs() }
        val fields = R.layout::class.java.fields.filter { it.name in LAYOUTS }
        assertEquals(LAYOUTS.size, fields.size)
        fields.forEach { field ->
            val view = inflate(field.getInt(null))
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { view.draw(it) }
            File(dir, "${field.name}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        val LAYOUTS = ("activity_answer fragment_answer activity_san_li_answer activity_san_li_lian_xi_answer fragment_san_li_kao_shi_answer " +
            "fragment_san_li_lian_xi_answer activity_sequential_exercise activity_mock_exam activity_mock_exam_scroes activity_classify_test " +
            "item_classify item_calssify_item activity_must_do activity_practise_record fragment_practise fragment_exam bottom_sheet_sbj_menu " +
            "item_sbj_menu item_difficulty activity_wrong_and_collect fragment_wrong_and_collect activity_configuration_selection " +
            "item_study_car_stage activity_choose_city").split(" ")
    }
}
