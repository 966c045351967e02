/*
 * Verifies a phone number in two steps. sendCode requests a code and publishes the returned
 * CenterInfoBean; checkMobile sends the phone and the code and sets checkResult to true from the
 * checkResult block. Nothing is stored locally.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.apiCall
import unnamed.checkResult

class CheckMobileViewModel : BaseViewModel<MineRepository>() {

    /**
     * Shares its name with the checkResult extension called below; those calls on the API result
     * resolve to the extension, not to this field.
     */
    private val checkResult = MutableLiveData<Boolean>()
    private val sendCodeResult = MutableLiveData<CenterInfoBean>()

    fun getCheckResult(): LiveData<Boolean> = checkResult

    fun getSendCodeResult(): LiveData<CenterInfoBean> = sendCodeResult

    fun sendCode(phone: String) {
        viewModelScope.launch {
            apiCall { repository.api.sendMobileCode(hashMapOf("mobile" to phone)) }.checkResult { sendCodeResult.value = it }
        }
    }

    fun checkMobile(phone: String, code: String) {
        viewModelScope.launch {
            apiCall { repository.api.checkMobileVerifyCode(hashMapOf("mobile" to phone, "code" to code)) }
                .checkResult { checkResult.value = true }
        }
    }
}
