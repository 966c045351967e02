/*
 * Shows a hub of driving-license notice entries and manages a single feed-ad slot. In initView it
 * starts the license load on the view model, styles the status bar and wires each entry view to a
 * click handler. Web-based entries open WebViewActivity with a fixed page, and native ones start
 * their own activity through an explicit Intent. The ad slot is refreshed on every resume and on
 * every MemberChangeEvent. Both paths share the adRequested flag, so at most one feed ad is
 * requested per fragment instance.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.databinding.FragmentNoticeBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.ui.home.activity.NoticeBlurbActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeFlowActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeMatterActivity
import com.jallenia.drivingtest.ui.home.activity.NoticeReservationActivity
import com.jallenia.drivingtest.ui.home.viewmodel.DrivingLicenseViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.csxa.drivingtest.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MemberChangeEvent
import unnamed.UserManager
import unnamed.hide
import unnamed.show

class NoticeFragment : BaseLazyFragment<DrivingLicenseViewModel, FragmentNoticeBinding>() {
    /**
     * Set the first time an ad is requested and never cleared, so later resumes or membership
     * events cannot start a second request on this instance.
     */
    private var adRequested = false

    /**
     * Takes no arguments, so nothing has to be put into a Bundle before the fragment is attached.
     */
    companion object Factory {
        fun create() = NoticeFragment()
    }

    override fun getLayoutId() = R.layout.fragment_notice

    override fun initView() {
        mViewModel.loadDrivingLicense()
        // ImmersionBar's titleBar offsets threeForcesTestView by the status bar height, so the
        // transparent bar with light icons does not cover that entry.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(mDataBinding.threeForcesTestView).init()
        // Every entry gets a handler here. Without a listener an entry view is inert, because
        // initView is the only place they are wired.
        mDataBinding.applicatTipsView.setOnClickListener(this::openApplicatTips)
        mDataBinding.learnDrivFlowView.setOnClickListener(this::openLearnDrivFlow)
        mDataBinding.physExamTipsView.setOnClickListener(this::openPhysExamTips)
        mDataBinding.carLearnExpenseView.setOnClickListener(this::openCarLearnExpense)
        mDataBinding.threeForcesTestView.setOnClickListener(this::openThreeForcesTest)
        mDataBinding.noticeBlurbView.setOnClickListener(this::openNoticeBlurb)
        mDataBinding.noticeFlowView.setOnClickListener(this::openNoticeFlow)
        mDataBinding.noticeMatterView.setOnClickListener(this::openNoticeMatter)
        mDataBinding.noticeReservationView.setOnClickListener(this::openNoticeReservation)
        mDataBinding.naLiLingView.setOnClickListener(this::openNaLiLing)
        mDataBinding.licenseRenewalView.setOnClickListener(this::openDrivingLicenseProof)
        mDataBinding.licenseLossView.setOnClickListener(this::openYishiguashi)
    }

    override fun lazyLoadData() {
    }

    override fun initDataObserver() {
    }

    private fun openNaLiLing(view: View) {
        // All the web entries share this call shape and pass both flags as true. They differ only
        // in the page they load.
        WebViewActivity.startActivity(
            requireContext(),
            "https://resource.drivehelp.example/drive/naben/naliling.html",
            true,
            true,
        )

    }

    private fun openApplicatTips(view: View) {
        WebViewActivity.startActivity(
            requireContext(),
            "https://common-h5.drivehelp.example/applicatTips",
            true,
            true,
        )
    }

    private fun openLearnDrivFlow(view: View) {
        WebViewActivity.startActivity(
            requireContext(),
            "https://common-h5.drivehelp.example/learnDrivFlow",
            true,
            true,
        )
    }

    private fun openDrivingLicenseProof(view: View) {
        WebViewActivity.startActivity(
            requireContext(),
            "https://resource.drivehelp.example/drive/naben/jiazhaohuanzheng.html",
            true,
            true,
        )
    }

    private fun openYishiguashi(view: View) {
        WebViewActivity.startActivity(
            requireContext(),
            "https://resource.drivehelp.example/drive/naben/yishiguashi.html",
            true,
            true,
        )
    }

    private fun openPhysExamTips(view: View) {
        WebViewActivity.startActivity(
            requireContext(),
            "https://common-h5.drivehelp.example/physExamTips",
            true,
            true,
        )
    }

    private fun openCarLearnExpense(view: View) {
        WebViewActivity.startActivity(
            requireContext(),
            " https://common-h5.drivehelp.example/carLearnExpense",
            true,
            true,
        )
    }

    private fun openThreeForcesTest(view: View) {
        // The native entries take no extras, so each target activity starts with only its class.
        startActivity(Intent(requireContext(), ThreeForcesTestActivity::class.java))
    }

    private fun openNoticeBlurb(view: View) {
        startActivity(Intent(requireContext(), NoticeBlurbActivity::class.java))
    }

    private fun openNoticeFlow(view: View) {
        startActivity(Intent(requireContext(), NoticeFlowActivity::class.java))
    }

    private fun openNoticeMatter(view: View) {
        startActivity(Intent(requireContext(), NoticeMatterActivity::class.java))
    }

    private fun openNoticeReservation(view: View) {
        startActivity(Intent(requireContext(), NoticeReservationActivity::class.java))
    }

    /*
    * *
    广告位刷新通知栏目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: MemberChangeEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, which refreshAd needs since it
        // touches views. It only receives events while this fragment is registered with EventBus.
        LogUtil.d("dev", "会员信息发生变化，刷新我的界面")
        refreshAd()
    }

    private fun refreshAd() {
        // A VIP user sees no ad slot at all. The container is only hidden, so any ad already
        // loaded stays inside it.
        if (UserManager.isVip()) {
            mDataBinding.flAd.hide()
        } else {
            mDataBinding.flAd.show()
            // All three checks must pass: the container is still empty, no earlier request was
            // made, and the fragment is visible. A resume while the fragment is off screen
            // therefore requests nothing and leaves adRequested false, so a later refresh can
            // still try.
            if (mDataBinding.flAd.childCount == 0 && !adRequested && isFragmentVisible()) {
                // The flag is set before calling adStartFeed, which casts the context and so needs
                // the host activity to be an AdBaseActivity; otherwise the cast throws.
                adRequested = true
                (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshAd()
    }

    /**
     * Returning true marks this fragment as one that takes part in event registration, which
     * adRefreshEvent relies on.
     */
    override fun regEvent() = true

}
