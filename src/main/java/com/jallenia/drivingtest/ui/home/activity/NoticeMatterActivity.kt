/*
 * Shows the exam-notes screen. The code only sets the toolbar title and back action; the rest
 * comes from the activity_notice_matter layout. initDataObserver is empty, and the view model is
 * the generic BaseViewModel.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import com.obsadex.drivingtest.databinding.ActivityNoticeMatterBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.csxa.drivingtest.R

class NoticeMatterActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityNoticeMatterBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_notice_matter

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        with(mDataBinding){
            toolbar.ivBack.setOnClickListener { onBackClicked(it) }
            toolbar.tvTitle.text = "注意事项"
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
