/*
 * Sends feedback text and contact details to the server, and sets submitResult to true from the
 * checkResult block; the screen reads it through the read-only getter.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MineRepository
import unnamed.apiCall
import unnamed.checkResult

class FeedbackViewModel : BaseViewModel<MineRepository>() {

    private val submitResult = MutableLiveData<Boolean>()

    fun getSubmitResult(): LiveData<Boolean> = submitResult

    fun submit(content: String, contact: String) {
        viewModelScope.launch {
            // Both values are sent exactly as given; this method does no checking of its own.
            apiCall { repository.api.feedback(hashMapOf("content" to content, "contact" to contact)) }
                .checkResult { submitResult.value = true }
        }
    }
}
