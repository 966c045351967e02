/*
 * Loads the traffic sign categories from the server into LiveData.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult

class TrafficSignViewModel : BaseViewModel<DrivingRepository>() {

    private val categoryLiveData = MutableLiveData<List<TrafficSignBean>>()

    fun getCategoryLiveData(): LiveData<List<TrafficSignBean>> = categoryLiveData

    fun loadCategories() {
        viewModelScope.launch {
            // The list is posted only inside checkResult's block; otherwise the last value stays.
            repository.getTrafficSignCategory().checkResult { categoryLiveData.value = it }
        }
    }
}
