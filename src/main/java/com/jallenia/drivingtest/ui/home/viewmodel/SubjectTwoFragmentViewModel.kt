/*
 * Builds a subject's home list from the server's skill videos for one tab. The top entry and tab
 * row come first, and the videos follow.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkResult

/** The home list of a subject: its top entries (type 2), the tab row (type 3, data the tab) and the tab's videos (type 4). */
open class SubjectTwoFragmentViewModel : BaseViewModel<DrivingRepository>() {
    private val listData = MutableLiveData<List<HomeSubjectAdapterTypeModel>>()

    fun getListData(): LiveData<List<HomeSubjectAdapterTypeModel>> = listData

    fun loadData(subject: Int, tab: Int) {
        viewModelScope.launch {
            // The whole list is replaced on each load, so switching tabs posts a fresh list; a
            // failed call keeps the old one.
            repository.getSkillVideo(subject, tab).checkResult { videos ->
                listData.value = listOf(HomeSubjectAdapterTypeModel(2), HomeSubjectAdapterTypeModel(3, tab)) +
                    videos.map { HomeSubjectAdapterTypeModel(4, SbjOneVideoBean(it.title, it.cover, it.cover, it.url)) }
            }
        }
    }
}
