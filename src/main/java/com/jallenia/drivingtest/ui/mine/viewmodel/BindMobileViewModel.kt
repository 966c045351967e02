/*
 * Binds a phone number to the account in two steps. sendCode requests a code and publishes the
 * server's CenterInfoBean. bindMobile then submits the phone and the code, saves the number
 * through UserManager and publishes it in bindResult.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.UserManager
import unnamed.apiCall
import unnamed.checkResult

class BindMobileViewModel : BaseViewModel<MineRepository>() {

    private val bindResult = MutableLiveData<String>()
    private val sendCodeResult = MutableLiveData<CenterInfoBean>()

    fun getBindResult(): LiveData<String> = bindResult

    fun getSendCodeResult(): LiveData<CenterInfoBean> = sendCodeResult

    fun sendCode(phone: String) {
        viewModelScope.launch {
            apiCall { repository.api.sendMobileCode(hashMapOf("mobile" to phone)) }.checkResult { sendCodeResult.value = it }
        }
    }

    fun bindMobile(phone: String, code: String) {
        viewModelScope.launch {
            // The number is saved locally before bindResult is set, so an observer of bindResult
            // runs after saveMobile has been called.
            apiCall { repository.api.bindingMobile(hashMapOf("mobile" to phone, "code" to code)) }.checkResult {
                UserManager.saveMobile(phone)
                bindResult.value = phone
            }
        }
    }
}
