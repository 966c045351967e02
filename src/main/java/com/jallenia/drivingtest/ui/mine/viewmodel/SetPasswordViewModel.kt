/*
 * Sends the new password and its confirmation to the server unchanged, and sets passwordSetResult
 * to true from the checkResult block. The two values are not compared here.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.apiCall
import unnamed.checkResult

class SetPasswordViewModel : BaseViewModel<MineRepository>() {

    val passwordSetResult = MutableLiveData<Boolean>()

    fun setPassword(password: String, confirmPassword: String) {
        viewModelScope.launch {
            apiCall { repository.api.updatePassword(hashMapOf("password" to password, "confirm_password" to confirmPassword)) }
                .checkResult { passwordSetResult.value = true }
        }
    }
}
