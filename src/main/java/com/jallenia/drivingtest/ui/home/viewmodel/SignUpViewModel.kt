/*
 * Loads driver license types and driving school lists through the repository inside
 * viewModelScope, and puts each successful result into a LiveData that the screen reads through a
 * getter.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import unnamed.checkResult
import unnamed.onSuccess
import com.jallenia.drivingtest.repository.DriverRepository
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean
import com.jallenia.drivingtest.repository.bean.DriversBean
import kotlinx.coroutines.launch

class SignUpViewModel : BaseViewModel<DriverRepository>() {

    private val driverSchoolList = MutableLiveData<List<DriverSchoolBean>>()

    private val driversBean = MutableLiveData<DriversBean>()

    /**
     * The request runs in viewModelScope, so it is cancelled when the view model is cleared; only
     * the onSuccess branch replaces driversBean.
     */
    fun getDriverLicenseType(params: HashMap<String, Any>) {

        viewModelScope.launch {
            repository.getDriverLicenseType(params
            ).onSuccess {
                driversBean.value = it
            }.checkResult()
        }
    }

    /**
     * Returns the mutable holder itself, so callers can observe it and also write to it.
     */
    fun getDriversBean() = driversBean

    fun getDriverSchoolList(params: HashMap<String, Any>) {

        viewModelScope.launch {
            repository.getDriverSchoolList(params
            ).onSuccess {
                // Only the response's list field is kept.
                driverSchoolList.value = it.list
            }.checkResult()
        }
    }

    fun getDriverSchoolListData() = driverSchoolList

}
