/*
 * Shows the app's about screen. It sets the toolbar title, makes the back icon call onBackPressed,
 * and fills in the app name and a version line built from the version name and channel.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View

import com.obsadex.drivingtest.databinding.ActivityAboutBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import unnamed.AdSwitchUtil
import com.csxa.drivingtest.R

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        initListener()
        // Style 1 shows only the version name and channel, for example "2.1 main". Every other
        // style puts the "当前版本：" label in front of them.
        mDataBinding.tvVersion.text = if (AdSwitchUtil.isStyle1()) {
            "${AppInfo.versionName} ${AppInfo.channel}"
        }else{
            "当前版本： ${AppInfo.versionName} ${AppInfo.channel}"
        }
        mDataBinding.tvAppName.text = "简单驾考"
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * 初始化页面监听
     */
    private fun initListener() {


    }

}
