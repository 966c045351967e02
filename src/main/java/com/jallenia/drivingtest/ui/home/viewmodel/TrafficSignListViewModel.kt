/*
 * Loads the traffic signs of one category from the server into LiveData.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult

class TrafficSignListViewModel : BaseViewModel<DrivingRepository>() {

    private val signListLiveData = MutableLiveData<List<TrafficSignResult>>()

    fun getSignListLiveData(): LiveData<List<TrafficSignResult>> = signListLiveData

    fun loadSignList(categoryId: Int?) {
        viewModelScope.launch {
            // A null category is requested as 0; a failed call leaves the list unchanged.
            repository.getTrafficSignList(categoryId ?: 0).checkResult { signListLiveData.value = it }
        }
    }
}
