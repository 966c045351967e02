/*
 * Runs the splash screen. initView starts SDK setup and an endless looping progress bar. onShow
 * then waits for a network connection, polling every 200 ms when there is none, and posts the
 * cold-launch ad 500 ms later on the main handler. After the ad, a logged-out user is logged in
 * through the view model: success opens MainActivity, and failure shows a busy toast. The
 * agreement callback shows a policy dialog whose confirmation runs the post-agreement SDK and OAID
 * setup, and onDestroy clears pending posts, dialogs, the timer and SDK resources.
 */
package com.jallenia.drivingtest.ui.splash

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.ActivitySplashBinding
import com.csxa.drivingtest.R
import com.jallenia.ad.SQAdManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfigManager
import unnamed.DialogHelper
import unnamed.LifecycleCallbacks
import unnamed.NetworkHelper
import unnamed.OaidInitializer
import unnamed.PolicyHelper
import unnamed.SdkInitializer
import unnamed.StatisticsHelper
import unnamed.UserManager
import java.util.Timer
import java.util.TimerTask

/**
 * 启动页
 * 展示冷启动广告
 * 为展示请求网络轮询
 */
class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(),
    LifecycleCallbacks {

    private var adContainer: FrameLayout? = null

    private var agreementDialog: Dialog?=null
    private var tipDialog: Dialog?=null
    /**
     * Created only when onShow finds no connection, and cancelled both from its own task once
     * connected and again in onDestroy.
     */
    private var pollTimer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initDataObserver() {
    }

    /**
     * 冷启动广告，结束后检查登录
     */
    private fun showSplashAd() {
        // The lambda is the continuation after the cold-launch ad and leads to the login check.
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            checkLoginAndNavigate()
        }
    }

    private fun checkLoginAndNavigate() {
        if (!UserManager.isLoggedIn()) {
            // Only a logged-out user triggers a network login; on failure the user stays here with
            // a toast, since onBackPressed does nothing.
            mViewModel.login(
                onSuccess = { startMain() },
                onFail = { notifyServerBusy() }
            )
        } else {
            startMain()
        }
    }

    private fun showAdOnUiThread() {
        // The polling timer can post after onDestroy cleared the handler, so a late post stops here.
        if (isDestroyed) return
        runOnUiThread { showSplashAd() }
    }

    /**
     * Same isDestroyed guard as showAdOnUiThread, and runOnUiThread lets the failure callback
     * arrive on any thread.
     */
    private fun notifyServerBusy() {
        if (isDestroyed) return
        runOnUiThread { showServerBusyToast() }
    }

    private fun showServerBusyToast() {
        LoadingUtils.closeDialog()
        ToastUtil.showLong("服务器繁忙，请稍后再试")
    }

    override fun initView() {
        mDataBinding.loadingView.loadingText.text = "正在加载中..."
        showProgressLoading()

        // 初始化SDK
        SdkInitializer.initSdk(application, this)
        SQAdManager.setMember(UserManager.isVip())
    }

    override fun onShow() {
        initNetworkAndPoll()
    }

    /** 初始化广告容器并轮询网络 */
    private fun initNetworkAndPoll() {
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        // Declared var because the timer task reassigns it from the timer thread.
        var hasInternet = NetworkHelper.isNetworkConnected(this)
        if (!hasInternet) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            pollTimer = Timer()
            // Zero delay and a 200 ms period, so the first check runs at once. Once connected,
            // cancel() stops this task and pollTimer.cancel() ends the timer thread.
            pollTimer?.schedule(object : TimerTask() {
                override fun run() {
                    hasInternet = NetworkHelper.isNetworkConnected(this@SplashActivity)
                    if (hasInternet) {
                        LoadingUtils.closeDialog()
                        cancel()
                        pollTimer?.cancel()
                        // 广告需在主线程展示，从后台线程切回 UI 线程
                        mHandler.postDelayed({ showAdOnUiThread() }, 500)
                    }
                }
            }, 0, 200)
        } else {
            // Already connected: the same 500 ms delayed post as the polling path, without the
            // loading dialog.
            mHandler.postDelayed({ showAdOnUiThread() }, 500)
        }
    }

    // 进度条加载逻辑
    private fun showProgressLoading() {
        lifecycleScope.launch {
            // The loop ends only when lifecycleScope is cancelled at destruction.
            while (true) {
                // 循环更新进度，满 100 后从 1 重新开始
                val progress = mDataBinding.loadingView.progressBar.progress
                // For example, 99 becomes 100, and on the next tick 100 wraps to 1.
                val newProgress = (if (progress >= 100) 0 else progress) + 1

                // 在主线程安全地更新UI
                mDataBinding.loadingView.progressBar.progress = newProgress

                // 每更新一次进度 等待 100ms
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }
    }

    private fun startMain() {
        lifecycleScope.launch {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            startActivity(intent)
            finish()
            // Called after startActivity and finish so the fade applies to this switch.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onDestroy() {
        // A null token removes every pending post, including delayed ad posts not yet run.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        // 清理Dialog
        agreementDialog?.dismiss()
        agreementDialog = null
        tipDialog?.dismiss()

        // 清理定时器
        pollTimer?.cancel()
        // 清理SDK资源
        SdkInitializer.release()

        super.onDestroy()
    }

    override fun onBackPressed() {
        // 阻止返回
    }
    override fun onDismiss() {
        ProjectConfig.config.setIsInitialized()
    }

    override fun onReportLaunch() {
        StatisticsHelper.onEvent(event = "launch_splash")
    }

    override fun onShowAgreement() {
        if (AdConfigManager.config.isShowStartInterstitialAd()) {
            // Saved before the dialog opens, whether or not the user later confirms.
            MMKVUtil.save("is_show_ad_start_interstitial", true)
        }
        if (PolicyHelper.isStrictPolicy()) {
            // Both branches differ only in which dialog is shown. Confirming saves
            // has_show_agreement, closes the dialog, then runs the post-agreement SDK and OAID
            // setup.
            agreementDialog =
                DialogHelper.instance.showAgreementStrictDialog(this, true, onConfirm = {
                    MMKVUtil.save("has_show_agreement", true)
                    agreementDialog?.dismiss()
                    SdkInitializer.initAfterAgreement(application, this)
                    OaidInitializer.init(application)
                })
        } else {
            agreementDialog =
                DialogHelper.instance.showYinsiNewDialog(this, true, onConfirm = {
                    MMKVUtil.save("has_show_agreement", true)
                    agreementDialog?.dismiss()
                    SdkInitializer.initAfterAgreement(application, this)
                    OaidInitializer.init(application)
                })
        }
    }
    companion object {
    }

}
