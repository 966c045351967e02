/*
 * Reads the last 三力 exam result, a JSON string stored in MMKV under
 * AnswerActivityViewModel.SAN_LI_SCORE, and parses it with Gson into achievement. It then looks up
 * the result's wrong ids in the local question bank. loadScores must run first, because
 * loadWrongQuestions reads achievement's current value and returns when that value is null.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AchievementBean
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import kotlinx.coroutines.launch
import unnamed.QuestionBankRepository

/** The last 三力 exam's result and its wrong questions, as the exam saved them. */
class ThreeExamScoresViewModel : BaseViewModel<Any>() {
    val achievement = MutableLiveData<AchievementBean>()
    var wrongQuestions: List<QuestionBankEntity>? = null

    fun loadScores() {
        MMKVUtil.get<String?>(AnswerActivityViewModel.SAN_LI_SCORE, null)?.let { achievement.value = Gson().fromJson(it, AchievementBean::class.java) }
    }

    fun loadWrongQuestions() {
        val ids = achievement.value?.wrongIds ?: return
        // wrongQuestions is a plain field, not LiveData, set when the coroutine finishes, so a
        // caller reading it earlier gets null. Ids the bank lacks are dropped.
        viewModelScope.launch { wrongQuestions = ids.mapNotNull { QuestionBankRepository.queryRecordById(it.toString()) } }
    }
}
