/*
 * Shows a fixed screen about booking the exam. initView wires the toolbar back icon to the system
 * back action, sets the title text and starts a feed ad inside the container view. The remaining
 * overrides return values to the base activity's hooks.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import com.obsadex.drivingtest.databinding.ActivityNoticeReservationBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.csxa.drivingtest.R

/**
 * 如何约考
 */
class NoticeReservationActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivityNoticeReservationBinding>() {
    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_reservation
    }

    override fun initView() {
        mDataBinding.run {
            toolbar.run {
                ivBack.setOnClickListener {
                    onBackClick(it)
                }
                tvTitle.text = "如何约考"
            }
            adStartFeed(flAdContainer)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    /**
     * Hands the toolbar's own status-bar view to the base activity through this hook.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
