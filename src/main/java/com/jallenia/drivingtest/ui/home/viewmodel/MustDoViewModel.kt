package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.drivingtest.ui.mine.viewmodel.VipActivityViewModel
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult

/** The VIP combos and payment of VipActivityViewModel, and the must-do papers: type 4 the exercise paper, type 5 the wrong-question paper. */
class MustDoViewModel : VipActivityViewModel() {
    /**
     * The paper ids are fetched through this repository instance.
     */
    private val drivingRepository = DrivingRepository()
    private val papers = HashMap<Int, List<Int>>()

    fun loadQuestions(type: Int, subject: Int) {
        viewModelScope.launch {
            // Each type's ids are replaced only on success; until then the getters return empty
            // lists.
            drivingRepository.getPaperIds(type, subject).checkResult { papers[type] = it }
        }
    }

    fun getExerciseList() = papers[4].orEmpty()

    fun getWrongQuestionList() = papers[5].orEmpty()
}
