/*
 * Shows the pre-exam paper screen for one stage, which is read from the launching intent and
 * defaults to STAGE1. initView hands the stage to MustDoViewModel, requests the combo list and
 * loads the two question lists. initDataObserver feeds combos into the VIP dialog adapter and
 * turns each WeChat pay response into a PayReq. Both practice buttons are open only to users who
 * are VIP for the stage; anyone else is sent to the purchase dialog instead. After a payment
 * event, a delayed re-run of onResume hides the open-VIP button once UserManager reports the stage
 * as VIP.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityMustDoBinding
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.MustDoViewModel
import com.jallenia.drivingtest.util.WXWrapper
import com.csxa.drivingtest.R
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchUtil
import unnamed.ExamKeyBuilder
import unnamed.DialogHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.PaySuccessEvent
import unnamed.UserManager
import unnamed.ZfbPaySuccessEvent

class MustDoActivity : BusinessBaseActivity<MustDoViewModel, ActivityMustDoBinding>() {
companion object{
    /**
     * The stage travels as a serializable extra under "STAGE_ENUM", the same key initView reads
     * back.
     */
    fun startActivity(context: Context, stageEnum:StageEnum) {
        context.startActivity(Intent(context, MustDoActivity::class.java).apply {
            putExtra("STAGE_ENUM", stageEnum)
        })
    }
}
    /**
     * Created in initView. While it is null, combo lists that arrive are dropped and the open-VIP
     * button does nothing.
     */
    private var vipAdapter: DialogVipAdapter? = null
    /**
     * Held so that the pay callback and onDestroy can dismiss the same dialog instance.
     */
    private var dialog: Dialog? = null
    private  var stage:StageEnum=StageEnum.STAGE1

    override fun getLayoutId(): Int = R.layout.activity_must_do


    override fun initDataObserver() {
        mViewModel.getComboListData().observe(this) {
            vipAdapter?.setList(it)
        }
        mViewModel.getWechatPayData().observe(this) {
            // Copies each field of the pay response into the WeChat SDK request; `package` needs
            // backquotes because it is a Kotlin keyword.
            val request = PayReq()
            request.appId = it.appid
            request.nonceStr = it.noncestr
            request.packageValue = it.`package`
            request.partnerId = it.partnerid
            request.prepayId = it.prepayid
            request.sign = it.sign
            request.timeStamp = it.timestamp
            WXWrapper(requireActivity()).sendPayReq(request)
        }
    }

    override fun initView() {
        val serializableExtra = intent.getSerializableExtra("STAGE_ENUM")
         // The safe cast means a missing or wrongly typed extra falls back to STAGE1 instead of
         // throwing.
         stage  = (serializableExtra as? StageEnum)?:StageEnum.STAGE1
        mViewModel.setStageEnum(stage)
        mViewModel.requestComboData()
        // Type 4 fills the exercise list and type 5 the wrong-question list; the same numbers are
        // passed to ExamKeyBuilder.buildKey in the click handlers.
        mViewModel.loadQuestions(4,stage.subject)
        mViewModel.loadQuestions(5,stage.subject)
        vipAdapter = DialogVipAdapter()
        with(mDataBinding) {
            toolbar.ivBack.setOnClickListener { onBackClicked(it) }
            toolbar.tvTitle.text = "考前密卷"
            // Subjects 1 and 4 get their own title; any other subject keeps the generic one set
            // just above.
            if (stage.subject==1){
                toolbar.tvTitle.text = "科一考前密卷"
            }else if (stage.subject==4){
                toolbar.tvTitle.text = "科四考前密卷"
            }
            if (AdSwitchUtil.isWhiteTheme()) {
                toolbar.tvTitle.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            }
            btnExercise.setOnClickListener { onExercisePracticeClick(mDataBinding, it) }
            btnWrongQuestions.setOnClickListener { onWrongQuestionsClick(mDataBinding, it) }
            btnOpenVip.setOnClickListener { onVipBuyClick(it) }
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun onVipBuyClick(view: View) {
        vipAdapter?.let {
            // An empty adapter means the combo request has failed or not yet returned, so a toast
            // is shown in place of the dialog.
            if (it.itemCount > 0) {
                dialog =
                    DialogHelper.instance.showOpenVipDialog(requireActivity(), it) { isWeiXin, com ->
                        mViewModel.setSelectedCombo(com)
                        if (isWeiXin) {
                            mViewModel.payByFirstWay()
                        } else {
                            mViewModel.payBySecondWay(requireActivity())
                        }
                        // The dialog closes as soon as payment starts, whatever the outcome of the
                        // payment.
                        dialog?.dismiss()
                    }
            } else {
                ToastUtil.showShort("数据请求失败，请稍后重试")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog with the screen and drops the reference.
        dialog?.dismiss()
        dialog = null
    }

    private fun onExercisePracticeClick(binding: ActivityMustDoBinding, view: View) {
        // Non-VIP users are sent to the purchase flow by simulating a tap on the open-VIP button,
        // so the same empty-combo check applies.
        if (!UserManager.isStageVip(stage)) {
            binding.btnOpenVip.performClick()
            return
        }
        // An empty list triggers a fresh load, and the user has to tap again; nothing opens on
        // this tap.
        if (mViewModel.getExerciseList().isNotEmpty()) {
            val loadRecordAccount = UserManager.getCurrentCarType()
            // For example, with subject 1 the key is buildKey(4, 0, 1, categoryId of the current
            // car type), matching the list type loaded in initView.
            val json = ExamKeyBuilder.buildKey(4, 0, stage.subject, loadRecordAccount.categoryId)
            AnswerActivity.startActivity(
                context = this,
                type = ExamTypeEnum.LIAN_XI,
                bankId = json,
                ids = ArrayList(mViewModel.getExerciseList()),
                stageEnum = stage
            )
        } else {
            mViewModel.loadQuestions(4, stage.subject)
            ToastUtil.showShort("正在获取数据")
        }
    }

    private fun onWrongQuestionsClick(binding: ActivityMustDoBinding, view: View) {
        if (!UserManager.isStageVip(stage)) {
            binding.btnOpenVip.performClick()
            return
        }
        // Same flow as the exercise button, but with the type-5 list and key.
        if (mViewModel.getWrongQuestionList().isNotEmpty()) {
            val loadRecordAccount = UserManager.getCurrentCarType()
            val json = ExamKeyBuilder.buildKey(5, 0, stage.subject, loadRecordAccount.categoryId)
            AnswerActivity.startActivity(
                context = this,
                type = ExamTypeEnum.LIAN_XI,
                bankId = json,
                ids = ArrayList(mViewModel.getWrongQuestionList()),
                stageEnum = stage
            )
        } else {
            mViewModel.loadQuestions(5,stage.subject)
            ToastUtil.showShort("正在获取数据")
        }
    }


    private fun onBackClicked(view: View) {
        onBackPressed()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // Only type 3 is handled; other event types are ignored. The 8000 ms delay falls within
        // the 5–10 s the toast promises.
        when (event.type) {
            3 -> {
                mHandler.postDelayed({
                    refreshAfterDelay()
                }, 8000L)
                ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
            }

        }
    }  /**
     * 刷新延迟操作
     */
    private fun refreshAfterDelay() {
        // Reuses the VIP check in onResume to refresh the open-VIP button.
        onResume()
    }
    override fun onResume() {
        super.onResume()
        // The button is only ever hidden here, never shown again. INVISIBLE keeps its layout
        // space.
        if (UserManager.isStageVip(stage)) {
            mDataBinding.btnOpenVip.visibility = View.INVISIBLE
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPaySuccessEvent) {
        // Unlike the type-3 event, this schedules no delayed refresh, so the button only updates
        // on the next real onResume.
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
    }

    override fun regEvent(): Boolean {
        // Returns true. The two @Subscribe handlers receive events only if the screen is
        // registered with EventBus.
        return true
    }
}
