/*
 * Fetches the user's wrong-answer or favourite question ids for a stage's subject and looks each
 * one up in the local question bank, publishing the result through questions. clean empties the
 * same server list and publishes an empty list, so the screen clears without a reload.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.QuestionBankRepository
import unnamed.checkResult

/** The user's wrong answers or favourites of one subject: their ids from the server, their questions from the Room bank. */
class WrongAndCollectViewModel : BaseViewModel<DrivingRepository>() {
    val questions = MutableLiveData<List<QuestionBankEntity>>()

    fun load(wrong: Boolean, stage: StageEnum) {
        viewModelScope.launch {
            val result = if (wrong) repository.getMyErrors(stage.subject) else repository.getMyCollect(stage.subject)
            // Null qids count as none, and mapNotNull drops ids the local bank has no record for:
            // qids [12, 40, 7] with 40 missing publish two questions.
            result.checkResult { bean ->
                questions.value = bean.qids.orEmpty().mapNotNull { QuestionBankRepository.queryRecordById(it.toString()) }
            }
        }
    }

    fun clean(wrong: Boolean, stage: StageEnum) {
        viewModelScope.launch {
            val result = if (wrong) repository.cleanErrors(stage.subject) else repository.cleanCollect(stage.subject)
            result.checkResult { questions.value = emptyList() }
        }
    }
}
