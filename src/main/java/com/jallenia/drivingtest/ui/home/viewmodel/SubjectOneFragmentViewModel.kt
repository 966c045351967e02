/*
 * Fills the subject-one home. loadData starts one coroutine for each of the entries 1, 2, 6 and 8,
 * plus the summary. The entries fill the questions map, while refreshSummary posts a two-item list
 * with the top summary and the tools row. getQuestions gives empty until the matching coroutine
 * has finished.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import kotlinx.coroutines.launch
import unnamed.BankUtil
import unnamed.ExamKeyBuilder
import unnamed.MineRepository
import unnamed.QuestionBankRepository
import unnamed.UserManager
import unnamed.onSuccess

/**
 * The subject-one home: the top entries with their summary (type 0) and the car tools (type 6), and each entry's bank id
 * and questions from the synced bank: 1 all questions, 2 the special set, 6 quick memory (is_memory), 8 timed practice.
 */
class SubjectOneFragmentViewModel : BaseViewModel<MineRepository>() {
    private val stage = StageEnum.STAGE1
    private val listData = MutableLiveData<List<HomeSubjectAdapterTypeModel>>()
    private val questions = HashMap<Int, List<Int>>()

    fun getListData(): LiveData<List<HomeSubjectAdapterTypeModel>> = listData

    /**
     * The bank key of an entry. The summary reads the answered count of entry 1 through it.
     */
    fun getTitle(index: Int) = ExamKeyBuilder.buildKey(index, 0, stage.subject, UserManager.getCurrentCarType().categoryId)

    fun getQuestions(index: Int) = questions[index].orEmpty()

    fun loadData(fragment: Fragment) {
        listOf(1, 2, 6, 8).forEach { refreshItem(it) }
        refreshSummary()
    }

    fun refreshItem(index: Int) {
        viewModelScope.launch {
            // Entries 1 and 8 get the same full list of the city's questions, and entry 6 keeps
            // only those with is_memory 1.
            questions[index] = if (index == 2) BankUtil.getSpecialIds(stage) else
                QuestionBankRepository.queryListBySubjectAndCity(stage.subject, UserManager.getCurrentCity().parentId)
                    .filter { index != 6 || it.is_memory == 1 }.map { it.qid }
        }
    }

    fun refreshSummary() {
        viewModelScope.launch {
            val city = UserManager.getCurrentCity()
            val total = QuestionBankRepository.queryCountBySubjectAndCity(stage.subject, city.parentId)
            // The rate stays 0.0 unless the statistics call's result block sets it; a null rate
            // also becomes 0.
            var passRate = 0.0
            repository.getStatistics(stage.subject, UserManager.getCurrentCarType().categoryId).onSuccess { passRate = (it.exam_pass_rate ?: 0).toDouble() }
            // With a city id of 0, the first count is shown as 0 while the total is still passed.
            val top = TopProviderBean(if (city.id == 0) 0 else total, QuestionBankRepository.countAll(getTitle(1)), total, passRate)
            // The tools row, type 6, carries no data.
            listData.value = listOf(HomeSubjectAdapterTypeModel(0, top), HomeSubjectAdapterTypeModel(6))
        }
    }
}
