/*
 * Logs in through the repository inside viewModelScope. On success the login info is saved to
 * UserManager before onSuccess runs, so the caller already sees a logged-in user. On failure only
 * onFail is called.
 */
package com.jallenia.drivingtest.ui.splash

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.SplashRepository
import unnamed.UserManager
import unnamed.loginRequest
import unnamed.onFailure
import unnamed.onSuccess

/**
 * @desc : 启动页  ViewModel
 */
class SplashViewModel : BaseViewModel<SplashRepository>() {
    fun login(onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            repository.loginRequest().onSuccess { appLoginInfo ->
                UserManager.saveLoginInfo(appLoginInfo)
                onSuccess()
            }.onFailure {
                onFail()
            }
        }
    }
}
