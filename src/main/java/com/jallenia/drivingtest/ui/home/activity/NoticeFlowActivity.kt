/*
 * Shows the exam-process screen: a titled toolbar with a back button, and one styled sentence in
 * which the list of steps is highlighted.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.graphics.Color
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityNoticeFlowBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.csxa.drivingtest.R
import unnamed.span

class NoticeFlowActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityNoticeFlowBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_notice_flow

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        with(mDataBinding){
            toolbar.ivBack.setOnClickListener { onBackClicked(it) }
            toolbar.tvTitle.text = "考试流程"
            // The three spans are joined in order into one styled text. The lead-in and trailer
            // are white, and only the middle step list is #FFC200.
            tvFlowContent.text = span {
                span("考试流程可分为 ") {
                    textColor(Color.parseColor("#FFFFFF"))
                }
                span("预约考试-签到-候考-考试-签字确认成绩-离开考场") {
                    textColor(Color.parseColor("#FFC200"))
                }
                span(" 几个步骤") {
                    textColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
