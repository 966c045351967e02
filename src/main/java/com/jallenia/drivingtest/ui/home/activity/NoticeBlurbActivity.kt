/*
 * Shows introductions to the four exam subjects as tabs. A ViewPager2 holds one BlurbFragment per
 * subject 1–4, and a TabLayoutMediator labels each tab from the matching string. initView builds
 * the labels and fragments, sets the adapter, then attaches the mediator so the tab strip follows
 * the pager.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import com.obsadex.drivingtest.databinding.ActivityNoticeBlurbBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.fragment.BlurbFragment
import com.csxa.drivingtest.R
import com.google.android.material.tabs.TabLayoutMediator

class NoticeBlurbActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityNoticeBlurbBinding>() {
    /**
     * Kept so that a repeated initView detaches the old mediator before attaching a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.activity_notice_blurb

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        with(mDataBinding.toolbar) {
            ivBack.setOnClickListener { onBackClicked(it) }
            tvTitle.text = "考试简介"
        }
        val arrayListOf = arrayListOf(
            "科目一",
            "科目二",
            "科目三",
            "科目四"
        )
        // Must match the labels in length and order: getItemCount counts labels while
        // createFragment indexes this list. For example, position 2 shows BlurbFragment(3) under
        // "科目三".
        val fragmentList = listOf(
            BlurbFragment.newInstance(1),
            BlurbFragment.newInstance(2),
            BlurbFragment.newInstance(3),
            BlurbFragment.newInstance(4)
        )
        tabLayoutMediator?.detach()
        //设置fragment缓存数量
        mDataBinding.viewPager.offscreenPageLimit = fragmentList.size
        mDataBinding.viewPager.adapter =
            object : androidx.viewpager2.adapter.FragmentStateAdapter(
                supportFragmentManager,
                this.lifecycle
            ) {
                override fun createFragment(position: Int) = fragmentList[position]
                override fun getItemCount() = arrayListOf.size
            }
        // Attached only after the adapter is set, because the mediator reads the pager's adapter
        // to build the tabs.
        tabLayoutMediator = TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = arrayListOf[position]
        }
        tabLayoutMediator?.attach()
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
