package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.GradeDetails
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.checkResult

/** The user's mock exam grades per subject (latest first), the latest score, and the chart's lines. */
class TranscriptsViewModel : BaseViewModel<MineRepository>() {
    val gradeList = MutableLiveData<List<GradeDetails>>()
    val scoreData = MutableLiveData<Int?>()

    /** The pass line at 90 points. */
    val firstLineData = MutableLiveData<LineDataSet>()

    /** The last scores of subject one, then of subject four, oldest first. */
    val secondLineData = MutableLiveData<LineDataSet>()
    val thirdLineData = MutableLiveData<LineDataSet>()

    fun loadData() {
        // Seven points at 90, spanning the same x range as the seven scores each subject line
        // shows.
        firstLineData.value = LineDataSet((1..POINTS).map { Entry(it.toFloat(), 90f) }, "及格线")
    }

    fun loadGrades(subject: Int) {
        viewModelScope.launch {
            // Grades come latest first, so the newest gives the score and the newest 7 are
            // reversed to run oldest first at x 1 to 7. A missing score plots as 0. Subject 4
            // fills thirdLineData, and any other subject fills secondLineData.
            repository.getGradeList(subject).checkResult { result ->
                val list = result.list.orEmpty()
                gradeList.value = list
                scoreData.value = list.firstOrNull()?.score
                val line = LineDataSet(list.take(POINTS).reversed().mapIndexed { i, g -> Entry(i + 1f, (g.score ?: 0).toFloat()) }, "成绩")
                (if (subject == 4) thirdLineData else secondLineData).value = line
            }
        }
    }

    private companion object {
        const val POINTS = 7
    }
}
