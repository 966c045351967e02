/*
 * Loads driving-school data for the home screens. Each of the four methods launches a coroutine in
 * viewModelScope, passes the caller's params map to the matching repository call, and publishes
 * the result to its own LiveData field. The fields are independent, so observers can subscribe to
 * each one, and the loads can run in any order. Repeated calls race, and a field keeps whichever
 * value was set last.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.DriverCoachBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolClassBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolDetailsBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolRoomBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult
import unnamed.onSuccess
import java.util.HashMap

class DriversSchoolModel: BaseViewModel<DrivingRepository>() {

    /**
     * Written only by getDriverSchoolInfo, and null until that first succeeds.
     */
    val driverSchoolDetails = MutableLiveData<DriverSchoolDetailsBean>()

    val driverSchoolClass = MutableLiveData<DriverSchoolClassBean>()

    /**
     * Holds a single DriverCoachBean, not a list, and is written only by getCoachList.
     */
    val coach = MutableLiveData<DriverCoachBean>()

    val room = MutableLiveData<DriverSchoolRoomBean>()

    // 教练列表
    fun getCoachList(params: HashMap<String, Any>) {
        // viewModelScope runs on the main dispatcher, so setting .value directly is allowed. The
        // job is cancelled when the ViewModel is cleared, which drops any pending result.
        viewModelScope.launch {
            val result = repository.getCoachList(params)
            result.onSuccess {
                // Set only when onSuccess runs its block, so the previous list stays on
                // failure.
                coach.value = it
            }.checkResult()
        }
    }



    //驾校详情
    fun getDriverSchoolInfo(params: HashMap<String, Any>) {
        viewModelScope.launch {
            val result = repository.getDriverSchoolInfo(params)
            result.onSuccess {
                driverSchoolDetails.value = it
            }.checkResult()
        }
    }

    //驾校场地数量统计
    fun getDriverSchoolRoomList(params: HashMap<String, Any>) {
        // Fills room, which observers read for the venue-count statistics.
        viewModelScope.launch {
            val result = repository.getDriverSchoolRoomList(params)
            result.onSuccess {
                room.value = it
            }.checkResult()
        }
    }
    //驾校课程类别详情
    fun getSchoolClassTypeList(params: HashMap<String, Any>) {
        // Fills driverSchoolClass.
        viewModelScope.launch {
            val result = repository.getSchoolClassTypeList(params)
            result.onSuccess {
                driverSchoolClass.value = it
            }.checkResult()
        }
    }
}
