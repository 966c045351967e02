/*
 * Lets a screen pick a city, car type and stage, then downloads data for that choice. The setters
 * only store the choice. startSyncData reads the stored choice, fetches member info for the car
 * type, saves it, and then runs DataSyncer for the city and car type. syncFinished reports
 * success. loadSbjCount fills subjectCountText separately.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.DataSyncer
import unnamed.DrivingRepository
import unnamed.UserManager
import unnamed.checkResult
import unnamed.mapSuspend
import unnamed.onError
import unnamed.onFailure

class ConfigurationSelectionActivityViewModel: BaseViewModel<DrivingRepository>() {

    //当前选中的城市
    var selectedCity: CityEntity? = null

    //当前选中的车型
    var selectedCarType = CarTypeEnum.TROLLEY

    //当前选中的科目
    var selectedStage = StageEnum.STAGE0

    //同步结束
    val syncFinished = MutableLiveData<Boolean>()

    //科目一、科目四题目数量文本
    val subjectCountText = MutableLiveData<String>()


    /**
     * 加载科目数量
     */
    fun loadSbjCount(city: Int) {
        viewModelScope.launch {
            // The stage-four request is made inside the stage-one result handler, so it runs
            // second. A missing list counts as 0, so "科目一：0题" shows instead of failing.
            repository.getSubjects(1, 0, StageEnum.STAGE1.subject, city).mapSuspend { stage1 ->
                repository.getSubjects(1, 0, StageEnum.STAGE4.subject, city).mapSuspend { stage4 ->
                    subjectCountText.value = "科目一：${stage1.list?.size ?: 0}题，科目四：${stage4.list?.size ?: 0}题"
                }.checkResult()
            }.checkResult()
        }
    }

    fun setCity(cityEntity: CityEntity) {
        selectedCity = cityEntity
    }

    fun setCarType(carTypeEnum: CarTypeEnum) {
        selectedCarType = carTypeEnum
    }

    fun setStage(studyCarStageEnum: StageEnum) {
        selectedStage = studyCarStageEnum
    }

    /**
     * 开始同步数据
     */
    fun startSyncData(context: Context) {
        // With no city chosen yet, the user's current city is used.
        val selectedCity = selectedCity ?: UserManager.getCurrentCity()
        // Copied to a local so a later setCarType call cannot change the type used by this sync.
        val selectedCarType = selectedCarType
        // Each of the four result handlers below closes this dialog, so it is never left open.
        LoadingUtils.showLoadingDialog(context, "正在同步数据")
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["categoryId"] = selectedCarType.categoryId
            repository.getMembers(
                params
            ).mapSuspend {
                //会员信息
                UserManager.setMemberInfo(it)
                LogUtil.d("zfj", "会员信息：${Gson().toJson(it)}")
                // Member info is stored before syncing starts.
                DataSyncer.sync(selectedCity, selectedCarType, onSuccess = {
                    LoadingUtils.closeDialog()
                    syncFinished.value = true
                }) {
                    LoadingUtils.closeDialog()
                }
            }.onFailure {
                LoadingUtils.closeDialog()
            }.onError { errorCode, errorMsg ->
                LoadingUtils.closeDialog()
            }
        }
    }
}
