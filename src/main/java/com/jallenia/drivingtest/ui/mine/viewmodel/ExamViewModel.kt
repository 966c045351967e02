package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.checkResult

/** One stage's mock exam grades (latest first) and its chart: the pass line and the last scores. */
class ExamViewModel : BaseViewModel<MineRepository>() {
    val gradeList = MutableLiveData<List<GradeDetails>>()

    /** The pass line at 90 points. */
    val currentLineData = MutableLiveData<LineDataSet>()

    /** The last scores, oldest first: subject one's as primary, another subject's as secondary. */
    val primaryLineData = MutableLiveData<LineDataSet>()
    val secondaryLineData = MutableLiveData<LineDataSet>()
    private var stage = StageEnum.STAGE1

    fun initStage(stage: StageEnum) {
        this.stage = stage
    }

    /**
     * Grades come latest first, so the newest 10 are reversed to run oldest to newest at x 1 to
     * 10. For example, 12 grades give the newest 10, with the oldest of them at x 1. A missing
     * score plots as 0. The subject comes from initStage, STAGE1 if it was never called.
     */
    fun loadChartData() {
        currentLineData.value = LineDataSet((1..POINTS).map { Entry(it.toFloat(), PASS.toFloat()) }, "及格线")
        viewModelScope.launch {
            repository.getGradeList(stage.subject).checkResult { result ->
                val line = LineDataSet(result.list.orEmpty().take(POINTS).reversed().mapIndexed { i, g -> Entry(i + 1f, (g.score ?: 0).toFloat()) }, "成绩")
                (if (stage == StageEnum.STAGE1) primaryLineData else secondaryLineData).value = line
            }
        }
    }

    fun loadGrades(subject: Int) = loadFilteredGrades(subject, false)

    /** With passedOnly, just the grades of 90 points and more. */
    fun loadFilteredGrades(subject: Int, passedOnly: Boolean) {
        // A missing score counts as 0, so it is left out when passedOnly is set.
        viewModelScope.launch {
            repository.getGradeList(subject).checkResult { result ->
                gradeList.value = result.list.orEmpty().filter { !passedOnly || (it.score ?: 0) >= PASS }
            }
        }
    }

    private companion object {
        const val POINTS = 10
        const val PASS = 90
    }
}
