/*
 * Backs the profile screen: it shows the stored login info, renames the user on the server and
 * logs out. userInfo is not rebuilt after a rename; the new name arrives only through nickname. A
 * logout clears UserManager first, then sets loggedOut and finishPage, in that order.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.UserManager
import unnamed.apiCall
import unnamed.checkResult

class PersonActivityViewModel : BaseViewModel<MineRepository>() {

    private val userInfo = MutableLiveData<LoginInfoModel>()
    private val nickname = MutableLiveData<String>()
    private val loggedOut = MutableLiveData<Boolean>()
    private val finishPage = MutableLiveData<Unit>()

    fun getUserInfo(): LiveData<LoginInfoModel> = userInfo

    fun getNickname(): LiveData<String> = nickname

    fun getLoggedOut(): LiveData<Boolean> = loggedOut

    fun getFinishPage(): LiveData<Unit> = finishPage

    /** The backend has no user-info path, so the info stored at login (and changed since) is shown. */
    fun loadUserInfo() {
        userInfo.value = LoginInfoModel(UserManager.getToken(), UserManager.userInfo(), UserManager.getMemberInfoList())
    }

    fun editNickname(name: String) {
        viewModelScope.launch {
            apiCall { repository.api.editMyInfo(hashMapOf("nickname" to name)) }.checkResult { nickname.value = name }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // unregister is sent with an empty map. The local logout and both signals run inside
            // the checkResult block, after the server call returns.
            apiCall { repository.api.unregister(hashMapOf()) }.checkResult {
                UserManager.logout()
                loggedOut.value = true
                finishPage.value = Unit
            }
        }
    }
}
