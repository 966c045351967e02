/*
 * Exposes two read-only signals for the settings screen, loggedOut and finishPage, which logout
 * sets one after the other; PersonActivityViewModel repeats the same sequence.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.UserManager
import unnamed.apiCall
import unnamed.checkResult

class SetActivityViewModel : BaseViewModel<MineRepository>() {

    /**
     * Unit carries no data; each new value just tells the screen to act.
     */
    private val finishPage = MutableLiveData<Unit>()
    private val loggedOut = MutableLiveData<Boolean>()

    fun getFinishPage(): LiveData<Unit> = finishPage

    fun getLoggedOut(): LiveData<Boolean> = loggedOut

    /** Logs out on the server, then clears the stored user; the screen reopens the main page and closes. */
    fun logout() {
        viewModelScope.launch {
            apiCall { repository.api.unregister(hashMapOf()) }.checkResult {
                UserManager.logout()
                loggedOut.value = true
                finishPage.value = Unit
            }
        }
    }
}
