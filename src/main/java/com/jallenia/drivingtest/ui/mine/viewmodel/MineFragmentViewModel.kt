/*
 * Holds the mine page's state in LiveData fields that the UI observes: a loading flag, a subject
 * switch, answer and exam statistics, question banks and the tool grid. Each load method starts
 * its own coroutine in viewModelScope and writes its result into the matching field. The UI
 * therefore gets results by observing these fields, not from return values. The loading flag
 * starts true and changes only through setLoading.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import kotlinx.coroutines.launch
import unnamed.AdSwitchUtil
import unnamed.MineRepository
import unnamed.SanLiRepository
import unnamed.UserManager
import unnamed.checkResult

class MineFragmentViewModel : BaseViewModel<MineRepository>() {

    /**
     * The element type is nullable, but loadTools only writes a built list, so null is seen only
     * before the first load.
     */
    val tools = MutableLiveData<List<MineToolBean>?>()
    val loading = MutableLiveData<Boolean>()
    val answerStatistics = MutableLiveData<StatisticsResult>()
    val examStatistics = MutableLiveData<StatisticsResult>()
    val questionBanks = MutableLiveData<List<QuestionBankEntity>>()
    /**
     * Starts as true and is kept private, so only switchSubject can change it; isSubjectOne hands
     * out a read-only view of the same object.
     */
    private val subjectOne = MutableLiveData(true)

    fun isSubjectOne(): LiveData<Boolean> = subjectOne

    fun switchSubject(isSubjectOne: Boolean) {
        subjectOne.value = isSubjectOne
    }

    init {
        // Set before any load runs, so the page shows its loading state from the first
        // observation.
        loading.value = true
    }

    fun loadAnswerAndExamCounts() {
        viewModelScope.launch {
            // Read once, so both statistics requests use the same car category even if the current
            // car type changes while the first request is pending.
            val carType = UserManager.getCurrentCarType()

            // 依次加载 STAGE1 与 STAGE4 的统计数据
            repository.getStatistics(StageEnum.STAGE1.subject, carType.categoryId)
                .checkResult { data -> answerStatistics.value = data }

            // Runs only after the STAGE1 request returns, in the same coroutine, so the two counts
            // arrive in order; a failure in the first is shown by checkResult and does not stop
            // the second request.
            repository.getStatistics(StageEnum.STAGE4.subject, carType.categoryId)
                .checkResult { data -> examStatistics.value = data }
        }
    }

    /**
     * 异步加载题库集合，并写入 `questionBanks` 供 UI 层绑定使用。
     */
    fun loadQuestionBanks() {
        viewModelScope.launch {
            // The returned list replaces the previous value, even when it is empty; repeated calls
            // launch separate coroutines, so the one that finishes last wins.
            val data = SanLiRepository.getQuestionBanks()
            questionBanks.value = data
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }


    /**
     * 页面工具集合
     */
    fun loadTools() {
        viewModelScope.launch {
            // The list is built in full before it is assigned, so observers get it in a single
            // update rather than item by item.
            val data = mutableListOf<MineToolBean>()

            // The plan checks run in order and the first true one wins; if several report true,
            // only the earliest matching list is used.
            if (AdSwitchUtil.isPlanA()) {
                data.add(MineToolBean(ToolTypeEnum.ERROR_SBJ, R.drawable.icon_mine_tool1, "我的错题"))
                data.add(MineToolBean(ToolTypeEnum.FAVORITE, R.drawable.icon_mine_tool2, "我的收藏题"))
                data.add(MineToolBean(ToolTypeEnum.ACHIEVEMENT, R.drawable.icon_mine_tool4, "成绩单"))
                data.add(MineToolBean(ToolTypeEnum.TEST, R.drawable.icon_mine_tool5, "三力测试"))
                data.add(MineToolBean(ToolTypeEnum.INFO, R.drawable.icon_mine_tool3, "答题信息"))
                data.add(MineToolBean(ToolTypeEnum.COMPENSATE, R.drawable.icon_mine_tool7, "补偿申请"))
                data.add(MineToolBean(ToolTypeEnum.FEEDBACK, R.drawable.icon_mine_tool6, "意见反馈"))
                data.add(MineToolBean(ToolTypeEnum.KF, R.drawable.icon_mine_tool8, "联系客服"))
            } else if (AdSwitchUtil.isPlanB()) {
                // Only this list has SETTING, and it gives ACHIEVEMENT, FEEDBACK and COMPENSATE
                // labels that differ from the other lists.
                data.add(MineToolBean(ToolTypeEnum.SETTING, R.drawable.icon_mine_tool9, "设置"))
                data.add(MineToolBean(ToolTypeEnum.ACHIEVEMENT, R.drawable.icon_mine_tool4, "模拟记录"))
                data.add(MineToolBean(ToolTypeEnum.FEEDBACK, R.drawable.icon_mine_tool6, "用户反馈"))
                data.add(MineToolBean(ToolTypeEnum.COMPENSATE, R.drawable.icon_mine_tool7, "退款申请"))
                data.add(MineToolBean(ToolTypeEnum.KF, R.drawable.icon_mine_tool8, "联系客服"))
            }else if (AdSwitchUtil.isPlanC()) {
                // Plan C has just four entries, with no test, feedback, compensation or
                // customer-service tools.
                data.add(MineToolBean(ToolTypeEnum.ERROR_SBJ, R.drawable.icon_mine_tool1, "错题集"))
                data.add(MineToolBean(ToolTypeEnum.FAVORITE, R.drawable.icon_mine_tool2, "收藏"))
                data.add(MineToolBean(ToolTypeEnum.INFO, R.drawable.icon_mine_tool3, "答题信息"))
                data.add(MineToolBean(ToolTypeEnum.ACHIEVEMENT, R.drawable.icon_mine_tool4, "成绩单"))
            } else {
                // Fallback when no plan matches: the same eight types as plan A, but with INFO
                // before ACHIEVEMENT and FEEDBACK before COMPENSATE.
                data.add(MineToolBean(ToolTypeEnum.ERROR_SBJ, R.drawable.icon_mine_tool1, "我的错题"))
                data.add(MineToolBean(ToolTypeEnum.FAVORITE, R.drawable.icon_mine_tool2, "我的收藏题"))
                data.add(MineToolBean(ToolTypeEnum.INFO, R.drawable.icon_mine_tool3, "答题信息"))
                data.add(MineToolBean(ToolTypeEnum.ACHIEVEMENT, R.drawable.icon_mine_tool4, "成绩单"))
                data.add(MineToolBean(ToolTypeEnum.TEST, R.drawable.icon_mine_tool5, "三力测试"))
                data.add(MineToolBean(ToolTypeEnum.FEEDBACK, R.drawable.icon_mine_tool6, "意见反馈"))
                data.add(MineToolBean(ToolTypeEnum.COMPENSATE, R.drawable.icon_mine_tool7, "补偿申请"))
                data.add(MineToolBean(ToolTypeEnum.KF, R.drawable.icon_mine_tool8, "联系客服"))
            }

            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            tools.value = data
        }
    }
}
