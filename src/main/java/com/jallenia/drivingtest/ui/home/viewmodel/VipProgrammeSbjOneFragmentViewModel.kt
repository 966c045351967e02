/*
 * Loads a stage's VIP study plan into LiveData and the ids of its paper type 2 into a plain list.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult

/** The user's VIP study plan of the stage and its VIP choice questions (paper type 2). */
open class VipProgrammeSbjOneFragmentViewModel(private val stage: StageEnum = StageEnum.STAGE1) : BaseViewModel<DrivingRepository>() {
    val studyPlanLiveData = MutableLiveData<VipStudyPlanBean>()
    /**
     * Not observable, so callers must read it after loadQuestions has finished; until then it is
     * empty.
     */
    var questionList: List<Int> = emptyList()
        private set

    fun loadStudyPlan() {
        viewModelScope.launch {
            repository.getVipStudyPlan(stage.subject).checkResult { studyPlanLiveData.value = it }
        }
    }

    fun loadQuestions() {
        viewModelScope.launch {
            // Each load replaces the whole list with the server's ids.
            repository.getPaperIds(2, stage.subject).checkResult { questionList = it }
        }
    }
}
