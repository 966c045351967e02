/*
 * Holds a stage's practice data. initData sets the stage, bank and question ids. refreshData then
 * loads, one after another, the server's wrong and favourite counts, the bank's accuracy and the
 * special ids.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.BankUtil
import unnamed.DrivingRepository
import unnamed.ExamKeyBuilder
import unnamed.QuestionBankRepository
import unnamed.UserManager
import unnamed.onSuccess

/**
 * Sequential practice of a stage: its questions and bank, the wrong and favourite counts of the stage,
 * the accuracy of the answers in the bank, and the special set (the server's selected questions, paper type 2).
 */
class SequentialExerciseActivityViewModel : BaseViewModel<DrivingRepository>() {
    private val totalCount = MutableLiveData<Int>()
    private val wrongCount = MutableLiveData<Int>()
    private val collectCount = MutableLiveData<Int>()
    private val accuracy = MutableLiveData<Int>()
    private var stage = StageEnum.STAGE1
    private var bankId = ""
    private var questionIds: List<Int> = emptyList()
    private var specialQuestionIds: List<Int> = emptyList()

    fun getTotalCount(): LiveData<Int> = totalCount

    fun getWrongCount(): LiveData<Int> = wrongCount

    fun getCollectCount(): LiveData<Int> = collectCount

    fun getAccuracy(): LiveData<Int> = accuracy

    fun getStage() = stage

    fun getBankId() = bankId

    fun getQuestionIds() = questionIds

    fun getSpecialQuestionIds() = specialQuestionIds

    /**
     * The bank key of the special set, built with type 2 for the stage's subject and the current
     * car type.
     */
    fun getSpecialBankId() = ExamKeyBuilder.buildKey(2, 0, stage.subject, UserManager.getCurrentCarType().categoryId)

    fun initData(stage: StageEnum, bankId: String, ids: List<Int>) {
        this.stage = stage
        this.bankId = bankId
        questionIds = ids
        // Only the total is known at once; the other counts wait for refreshData.
        totalCount.value = ids.size
    }

    fun refreshData() {
        viewModelScope.launch {
            // Each server call sets its count only inside its result block, so a failed call keeps
            // the earlier value.
            repository.getMyErrors(stage.subject).onSuccess { wrongCount.value = it.qids.orEmpty().size }
            repository.getMyCollect(stage.subject).onSuccess { collectCount.value = it.qids.orEmpty().size }
            val answered = QuestionBankRepository.countAll(bankId)
            // An integer percentage, truncated: 7 of 9 gives 700 / 9 = 77. An empty bank gives 0
            // instead of dividing by zero.
            accuracy.value = if (answered == 0) 0 else QuestionBankRepository.countDone(bankId) * 100 / answered
            // Set last, after both server calls, so getSpecialQuestionIds stays empty until
            // refreshData has finished.
            specialQuestionIds = BankUtil.getSpecialIds(stage)
        }
    }
}
