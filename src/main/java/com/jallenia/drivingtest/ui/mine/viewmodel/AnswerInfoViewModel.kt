/*
 * Keeps the stage, bank key and question ids a screen passes to setup, and loads two things: the
 * answer statistics for the current city and car type, and a paper type's VIP question ids. The
 * VIP bank key is built from the paper type, the stage's subject and the car category. Until
 * loadVipQuestions succeeds, the VIP key stays an empty string and the id list stays empty.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.ExamKeyBuilder
import unnamed.MineRepository
import unnamed.UserManager
import unnamed.checkResult

/**
 * The user's answer and exam statistics of one subject over the current city and car type's bank;
 * for the practice record also the stage's bank and the VIP questions of a paper type.
 */
class AnswerInfoViewModel : BaseViewModel<MineRepository>() {
    private val answerInfo = MutableLiveData<AnswerInfoBean>()
    /**
     * Defaults to STAGE1 until setup runs; loadVipQuestions reads this stage, so setup should be
     * called first.
     */
    private var stage = StageEnum.STAGE1
    private var bankId = ""
    private var questionIds: List<Int> = emptyList()
    private var vipBankId = ""
    private var vipQuestionIds: List<Int> = emptyList()

    fun setup(stage: StageEnum, bankId: String, ids: List<Int>) {
        this.stage = stage
        this.bankId = bankId
        questionIds = ids
    }

    fun getStage() = stage

    fun getBankId() = bankId

    fun getQuestionIds() = questionIds

    fun getVipBankId() = vipBankId

    fun getVipQuestionIds() = vipQuestionIds

    fun loadVipQuestions(type: Int) {
        viewModelScope.launch {
            DrivingRepository().getPaperIds(type, stage.subject).checkResult {
                // The key and the ids are set in the same block, so vipBankId and vipQuestionIds
                // always describe the same paper; the key's second argument is fixed at 0.
                vipBankId = ExamKeyBuilder.buildKey(type, 0, stage.subject, UserManager.getCurrentCarType().categoryId)
                vipQuestionIds = it
            }
        }
    }

    fun answerInfoLiveData(): LiveData<AnswerInfoBean> = answerInfo

    fun loadAnswerInfo(subject: Int) {
        viewModelScope.launch {
            repository.getAnswerInfo(subject, UserManager.getCurrentCity().code, UserManager.getCurrentCarType().categoryId)
                .checkResult { answerInfo.value = it }
        }
    }
}
