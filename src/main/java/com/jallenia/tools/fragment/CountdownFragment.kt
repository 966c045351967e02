/*
 * Shows the days left until the exam date saved for the current car type's question bank, and a
 * tap picks a new date. The date lives in the local database as epoch milliseconds. After a save
 * the fragment reloads, so show redraws the text and rebinds the click from the stored value.
 */
package com.jallenia.tools.fragment

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseFragment.Companion.withLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserManager
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** Days left to the exam date the user set for the current car type's question bank; a tap sets it. */
class CountdownFragment : BaseFragment<Long?>() {

    /**
     * Read fresh on each use, so load and save use whichever car type is current at that moment.
     */
    private val bankId get() = UserManager.getCurrentCarType().categoryId.toString()

    override suspend fun load() = DaoBase.instance().userQuestionBankDao().getTime(bankId)

    override fun show(root: View, data: Long?) {
        val exam = data?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
        // Counts whole days from today to the exam: today the 10th and exam the 13th gives 3. A
        // past date is negative and shows as --.
        val days = exam?.let { ChronoUnit.DAYS.between(LocalDate.now(), it) }
        root.findViewById<TextView>(R.id.tv_days).text = if (days == null || days < 0) "--" else days.toString()
        root.findViewById<TextView>(R.id.tv_date).text = if (exam == null) "点击设置考试日期" else "考试日期：$exam"
        root.setOnClickListener {
            val from = exam ?: LocalDate.now()
            // DatePickerDialog counts months from 0, hence the −1 when opening and the +1 in the
            // callback: March is 3 in LocalDate and 2 in the dialog.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                val time = LocalDate.of(year, month + 1, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                viewLifecycleOwner.lifecycleScope.launch {
                    // The save finishes on the IO dispatcher before reload reads the value back.
                    withContext(Dispatchers.IO) { DaoBase.instance().userQuestionBankDao().saveTime(ExamTimeEntity(bankId, time)) }
                    reload()
                }
            }, from.year, from.monthValue - 1, from.dayOfMonth).show()
        }
    }

    companion object {
        fun newInstance(@LayoutRes layoutRes: Int) = CountdownFragment().withLayout(layoutRes)
    }
}
