package com.jallenia.drivingtest.ui.home.activity

import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBinding

/** The VIP study programme; its subject pages are not in yet. */
class VipProgrammeActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityVipProgrammeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_vip_programme

    override fun initView() {}

    override fun initDataObserver() {}
}
