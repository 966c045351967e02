/*
 * Fetches the licence list without parameters and publishes it to drivingLicenses. It uses the
 * same launch, onSuccess and checkResult pattern as DriversSchoolModel.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult
import unnamed.onSuccess

//驾照列表数据
class DrivingLicenseViewModel: BaseViewModel<DrivingRepository>() {

    /**
     * The element list is nullable and stays null before the first load.
     */
    val drivingLicenses = MutableLiveData<List<DrivingLicenseBean>?>()

    fun loadDrivingLicense() {
        viewModelScope.launch {
            val result = repository.getDrivingLicense()
            result.onSuccess {
                drivingLicenses.value = it
            }.checkResult()
        }
    }
}
