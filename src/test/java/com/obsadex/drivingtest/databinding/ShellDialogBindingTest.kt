package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.csxa.drivingtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellDialogBindingTest {
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layout, null)

    @Test
    fun mainBindsPagerAndTabBar() {
        val binding = ActivityMainBindingImpl(null, inflate(R.layout.activity_main))
        assertNotNull(binding.a)
        assertNotNull(binding.c)
    }

    @Test
    fun examResultBindsAllViews() {
        val b = DialogSanLiExamResultBindingImpl(null, inflate(R.layout.dialog_san_li_exam_result))
        listOf(b.btSure, b.ivIcon, b.ll1, b.ll2, b.ll3, b.tv1, b.tv2, b.tv3, b.tvTime, b.tvTips, b.tvTitle).forEach { assertNotNull(it) }
    }

    @Test
    fun sexDialogBindsAllViews() {
        val b = DialogSexBindingImpl(null, inflate(R.layout.dialog_sex))
        listOf(b.btCommit, b.flBoy, b.flGirl, b.ivClose).forEach { assertNotNull(it) }
        assertEquals("选择性别", b.tvTitle.text.toString())
    }
}
