/*
 * Loads the VIP price shown on the video screen.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.checkResult

class VipVideoViewModel : BaseViewModel<AppRepository>() {

    private val vipPrice = MutableLiveData<String>()

    fun getVipPrice(): LiveData<String> = vipPrice

    /** The price of the first subject-two combo, which the screen labels 科二+科三VIP. */
    fun loadData() {
        viewModelScope.launch {
            // An empty list or a null price leaves the earlier price in place.
            repository.getVipConfig(StageEnum.STAGE2).checkResult { list -> list.firstOrNull()?.price?.let { vipPrice.value = it } }
        }
    }
}
