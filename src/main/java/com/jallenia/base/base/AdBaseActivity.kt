/*
 * Base activity for data-binding screens, with ad helpers. onCreate runs in a fixed order:
 * initVar, setContentView through DataBindingUtil, a ViewModel whose class is read from the first
 * type argument, a transparent ImmersionBar status bar, and EventBus registration when regEvent is
 * true. Then come initView, initDataObserver, loadData and an optional interstitial. onStart and
 * onStop share one started-screen count across all subclasses to detect a return from the
 * background.
 */
package com.jallenia.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.ad.SQAdManager
import org.greenrobot.eventbus.EventBus

abstract class AdBaseActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    open fun initVar() {}

    open fun loadData() {}

    open fun statusBarView(): View? = null

    open fun statusBarIsDark(): Boolean = true

    open fun regEvent(): Boolean = false

    open fun enterLoadInterstitialAd(): Boolean = false

    /** Called when the app comes back to the foreground on this screen. */
    open fun fromBack() {}

    fun requireActivity(): AppCompatActivity = this

    fun requireContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout and ViewModel exist, so overrides must not touch mDataBinding or
        // mViewModel.
        initVar()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        // The concrete screen's nearest parameterized superclass must name the ViewModel class as
        // its first type argument.
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        val bar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(statusBarIsDark())
        statusBarView()?.let { bar.statusBarView(it) }
        bar.init()
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
        loadData()
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    override fun onStart() {
        super.onStart()
        // Moving between screens keeps the count above 0, since the next screen starts before the
        // previous one stops. So fromBack runs once only after a lone screen stops (1→0) and later
        // restarts (0→1).
        if (startedCount++ == 0 && inBackground) {
            inBackground = false
            fromBack()
        }
    }

    override fun onStop() {
        super.onStop()
        // A finishing last screen does not mark the app as backgrounded.
        if (--startedCount == 0 && !isFinishing) inBackground = true
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        // Clears all pending mHandler posts so none run after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun adStartFeed(container: ViewGroup) = SQAdManager.showFeed(this, container)

    fun adStartInterstitial(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onFail: () -> Unit = {}) =
        SQAdManager.showInterstitial(this, onShow, onClose, onFail)

    fun startRewardVideoAD(openAdEnd: () -> Unit, showLoading: Boolean = false) =
        SQAdManager.showRewardVideo(this, openAdEnd)

    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, onEnd: () -> Unit) =
        SQAdManager.showSplash(activity, container, onEnd)

    private companion object {
        var startedCount = 0
        var inBackground = false
    }
}
