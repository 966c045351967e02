package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.UserManager
import unnamed.checkResult

/** The user's answer and exam statistics of one subject over the current city and car type's bank. */
class AnswerInfoViewModel : BaseViewModel<MineRepository>() {
    private val answerInfo = MutableLiveData<AnswerInfoBean>()

    fun answerInfoLiveData(): LiveData<AnswerInfoBean> = answerInfo

    fun loadAnswerInfo(subject: Int) {
        viewModelScope.launch {
            repository.getAnswerInfo(subject, UserManager.getCurrentCity().code, UserManager.getCurrentCarType().categoryId)
                .checkResult { answerInfo.value = it }
        }
    }
}
