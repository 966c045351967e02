/*
 * Fetches membership info for the current car type's category and stores it in UserManager, and
 * separately starts the SanLi sync. Each runs in a coroutine on viewModelScope, so it ends when
 * the view model is cleared.
 */
package com.jallenia.drivingtest.ui.main

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.SanLiSyncManager
import unnamed.UserManager
import unnamed.checkResult
import unnamed.onSuccess

class MainViewModel : BaseViewModel<AppRepository>() {
    var stage = StageEnum.STAGE1

    //获取当前会员信息
    fun getVipInfo() {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            // The category is read from UserManager at call time, so a car-type change takes
            // effect on the next fetch.
            params["categoryId"] = UserManager.getCurrentCarType().categoryId
            val result = repository.getMemberInfo(params)
            result.onSuccess {
                UserManager.setMemberInfo(it)
                LogUtil.d("member", "会员信息：${Gson().toJson(it)}")
            }.checkResult()
        }
    }

    fun startSyncSanLi() {
        viewModelScope.launch {
            SanLiSyncManager.sync()
        }
    }
}
