/*
 * Drives the login screen: it sends an SMS code, and logs in with either a phone code or a WeChat
 * code. Both logins go through one private path that stores the login info, posts
 * LoginSuccessEvent on the default EventBus and then raises loginSuccess. Screens observe the
 * read-only getters, and each flag is only ever set to true.
 */
package com.jallenia.drivingtest.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.LoginSuccessEvent
import unnamed.SplashRepository
import unnamed.UserManager
import unnamed.apiCall
import unnamed.checkResult

class LoginActivityViewModel : BaseViewModel<SplashRepository>() {

    private val sendCodeSuccess = MutableLiveData<Boolean>()
    private val loginSuccess = MutableLiveData<Boolean>()

    fun getSendCodeSuccess(): LiveData<Boolean> = sendCodeSuccess

    fun getLoginSuccess(): LiveData<Boolean> = loginSuccess

    fun sendSmsCode(phone: String) {
        viewModelScope.launch {
            apiCall { repository.api.sendVerifyCode(hashMapOf("mobile" to phone)) }.checkResult { sendCodeSuccess.value = true }
        }
    }

    fun phoneLogin(phone: String, code: String) = login { repository.api.doRegisterByMobile(hashMapOf("mobile" to phone, "code" to code)) }

    fun wechatLogin(code: String) = login { repository.api.doRegisterByWechat(hashMapOf("code" to code)) }

    /**
     * Both login entries use this path, so the info is saved through UserManager before
     * LoginSuccessEvent is posted and before loginSuccess changes.
     */
    private fun login(call: suspend () -> BaseResponse<LoginInfoModel>) {
        viewModelScope.launch {
            apiCall(call).checkResult {
                UserManager.saveLoginInfo(it)
                EventBus.getDefault().post(LoginSuccessEvent())
                loginSuccess.value = true
            }
        }
    }
}
