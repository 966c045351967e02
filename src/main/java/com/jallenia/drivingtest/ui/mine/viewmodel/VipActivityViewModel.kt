/*
 * Runs the VIP purchase screen. It loads the price combos for an optional stage, remembers the
 * chosen combo and pay method, refreshes member info, and starts a WeChat or Alipay payment for
 * the chosen combo. WeChat only publishes data for the screen, while Alipay runs here and reports
 * success on the default EventBus. The class is open for subclassing.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.AppRepository
import unnamed.UserManager
import unnamed.ZfbPaySuccessEvent
import unnamed.checkResult
import unnamed.onSuccess

open class VipActivityViewModel : BaseViewModel<AppRepository>() {

    private val comboListData = MutableLiveData<List<VipComboModel>>()
    private val wechatPayData = MutableLiveData<VipPayWechatBean>()
    private val memberInfoData = MutableLiveData<List<MemberInfo>>()
    /**
     * Null means no stage was set; getVipConfig receives it as is.
     */
    private var stageEnum: StageEnum? = null
    private var selectedCombo: VipComboModel? = null
    /**
     * Only stored for the screen; neither pay method reads it.
     */
    private var firstPayWay = true

    fun getComboListData(): LiveData<List<VipComboModel>> = comboListData

    fun getWechatPayData(): LiveData<VipPayWechatBean> = wechatPayData

    fun getMemberInfoData(): LiveData<List<MemberInfo>> = memberInfoData

    fun setStageEnum(stageEnum: StageEnum) {
        this.stageEnum = stageEnum
    }

    fun setSelectedCombo(combo: VipComboModel) {
        selectedCombo = combo
    }

    fun setFirstPayWay(first: Boolean) {
        firstPayWay = first
    }

    fun isFirstPayWay() = firstPayWay

    fun requestComboData() {
        viewModelScope.launch {
            repository.getVipConfig(stageEnum).checkResult {
                // A combo that is already selected survives a reload; otherwise the first returned
                // combo is preselected, and an empty list leaves the selection null.
                if (selectedCombo == null) selectedCombo = it.firstOrNull()
                comboListData.value = it
            }
        }
    }

    fun requestMemberData() {
        viewModelScope.launch {
            // Uses onSuccess rather than checkResult; the list is saved in UserManager before it
            // is published.
            repository.getMemberInfo(hashMapOf("categoryId" to UserManager.getCurrentCarType().categoryId)).onSuccess {
                UserManager.setMemberInfo(it)
                memberInfoData.value = it
            }
        }
    }

    /** WeChat: the order's prepay data goes to the screen, which sends it to WeChat. */
    fun payByFirstWay() {
        // Without a selected combo, for example before requestComboData returns, the call does
        // nothing.
        val combo = selectedCombo ?: return
        viewModelScope.launch {
            repository.buyVipWechat(combo).checkResult { wechatPayData.value = it }
        }
    }

    /** Alipay: its SDK pays the order string from the activity, off the main thread. */
    fun payBySecondWay(activity: Activity) {
        val combo = selectedCombo ?: return
        viewModelScope.launch {
            repository.buyVipAli(combo).checkResult {
                // The activity stays referenced until payV2 returns. Only a resultStatus of "9000"
                // posts ZfbPaySuccessEvent; any other result posts nothing.
                val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(it.order_string, true) }
                if (result["resultStatus"] == "9000") EventBus.getDefault().post(ZfbPaySuccessEvent())
            }
        }
    }
}
