/*
 * Runs a phone-number login screen. The user enters a number, requests an SMS code, types the code
 * and logs in through LoginActivityViewModel, or logs in through WXWrapper authorization, whose
 * result code arrives later as an EventMessage. Both login buttons check the agreed flag first;
 * tapping the agreement text toggles it, and confirming the read-agreement dialog sets it. The
 * view model's LiveData drives the screen: a successful send starts a 60-second countdown that
 * blocks further sends, and a successful login closes the screen.
 */
package com.jallenia.drivingtest.ui.login.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityLoginBinding
import com.csxa.drivingtest.R
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.login.viewmodel.LoginActivityViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.util.WXWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchUtil
import unnamed.DialogHelper
import unnamed.EventMessage
import unnamed.PhoneUtil
import unnamed.appendClickSpan
import unnamed.appendSpan
import unnamed.gone
import unnamed.onLimitClick
import unnamed.parseColor
import unnamed.setDrawableEnd
import unnamed.spanText
import unnamed.visible

class LoginActivity : BusinessBaseActivity<LoginActivityViewModel, ActivityLoginBinding>() {
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Holds the latest read-agreement dialog so onDestroy can dismiss it; a new prompt overwrites
     * the reference.
     */
    private var dialog: Dialog? = null
    //是否同意了服务条款
    private var agreed = false
    /**
     * True from a successful send until the countdown reaches zero, a second guard next to
     * countdownSeconds against duplicate sends.
     */
    private var smsSending = false
    private var lastClickTime: Long = 0
    /**
     * Starts at 60, and any value below 60 means a countdown is running, which the send-button
     * listener checks.
     */
    private var countdownSeconds = 60
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Each call shows the current value and reschedules itself one second later. Starting at
        // 60 it shows 60S, 59S ... 1S, and on the 61st call, at zero, it restores the label and
        // resets the state for the next send.
        fun tick() {
            if (countdownSeconds == 0) {
                mDataBinding.tvSendSms.text = "获取"
                smsSending = false
                countdownSeconds = 60
            } else {
                mDataBinding.tvSendSms.text = "${countdownSeconds}S"
                countdownSeconds--
                mDataBinding.tvSendSms.postDelayed({ tick() }, 1000)
            }
        }
        tick()
    }
    override fun initDataObserver() {
        // The countdown starts first: tick's first call synchronously drops countdownSeconds to
        // 59, so new send taps are already ignored. The code field is then made focusable and
        // focused so the user can type the code.
        mViewModel.getSendCodeSuccess().observe(this) {
            startCountdown()
            smsSending = true
            mDataBinding.etCode.isFocusable = true
            mDataBinding.etCode.isFocusableInTouchMode = true
            mDataBinding.etCode.requestFocus()

        }
        // A successful login leaves the screen.
        mViewModel.getLoginSuccess().observe(this) {
            onBackPressed()
        }
    }


    private fun initListener() {
        mDataBinding.tvSendSms.onLimitClick(onClick = {
            // Ignore rapid taps and taps while the countdown is running
            if (System.currentTimeMillis() - lastClickTime >= 500 && countdownSeconds >=60) {
                lastClickTime = System.currentTimeMillis()
                if (!PhoneUtil.isPhoneNumber(mDataBinding.etPhone.text.toString())) {
                    ToastUtil.showShort("请输入正确的手机号")
                    return@onLimitClick
                }
                if (smsSending) {
                    return@onLimitClick
                }
                mViewModel.sendSmsCode(mDataBinding.etPhone.text.toString())
            } else {
                // An ignored tap still resets lastClickTime, so taps kept under 500 ms apart stay
                // ignored until there is a 500 ms pause.
                lastClickTime = System.currentTimeMillis()
            }
           
        })
    }

    override fun initView() {
        mDataBinding.tvWelcome.text = String.format(
            mDataBinding.tvWelcome.text.toString(), "简单驾考")
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The title and link color depend on AdSwitchUtil's flavor checks; the phone-title check
        // wins if both are true.
        mDataBinding.toolbar.tvTitle.text = if (AdSwitchUtil.isPhoneTitleFlavor()) "手机号登录" else if (AdSwitchUtil.isAlternateFlavor()) "登录" else "手机登录"
        val color = if (AdSwitchUtil.isAlternateFlavor()) "#00A5E5" else "#3D7EFF"
        mDataBinding.tvAgreement.text= spanText {
            appendSpan("我已阅读并同意")
            appendClickSpan("《用户协议》") {
                setColor(color.parseColor())
                setOnClick {
                    // Both links open a web page that passes the channel from AppInfo as
                    // aliasCode.
                    WebViewActivity.start(requireActivity(), "http://agreement.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                }
            }
            appendSpan("和")
            appendClickSpan("《隐私政策》") {
                setColor(color.parseColor())
                setOnClick {
                    WebViewActivity.start(requireActivity(), "http://agreement.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                }
            }

        }.build()

        if (ProjectConfig.config.showWechat()) {
            mDataBinding.btWxLogin.visible()
        } else {
            mDataBinding.btWxLogin.gone()
        }

        mDataBinding.btWxLogin.setOnClickListener {
            if (agreed) {
                WXWrapper(requireContext()).authorize("login")
            } else {
                // Without agreement the tap shows the dialog instead. Confirming it marks agreed
                // and, only in the alternate flavor, replays the click so authorization starts at
                // once.
                dialog = DialogHelper
                    .showPleaseReadAgreementDialog(requireActivity()) {
                        agreed = true
                        mDataBinding.tvAgreement.setDrawableEnd(if (agreed) R.drawable.icon_confirm_select else R.drawable.icon_confirm_default)
                        if (AdSwitchUtil.isAlternateFlavor()) {
                            mDataBinding.btWxLogin.performClick()
                        }                   }
            }
        }

        // Tapping the agreement text toggles agreement and swaps the end drawable between the
        // selected and default icons.
        mDataBinding.tvAgreement.setOnClickListener {
            agreed = !agreed
            mDataBinding.tvAgreement.setDrawableEnd(if (agreed) R.drawable.icon_confirm_select else R.drawable.icon_confirm_default)
        }

        // LinkMovementMethod makes the click spans respond to taps; a zero highlight color removes
        // the tint on a pressed span.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = 0

        mDataBinding.btLogin.setOnClickListener {
            if (agreed) {
                // Only emptiness is checked here; the number format is validated only before a
                // code is sent.
                if (mDataBinding.etPhone.text.toString().isEmpty()) {
                    ToastUtil.showShort("请输入手机号")
                    return@setOnClickListener
                }
                if (mDataBinding.etCode.text.toString().isEmpty()) {
                    ToastUtil.showShort("请输入验证码")
                    return@setOnClickListener
                }
                mViewModel.phoneLogin(
                    mDataBinding.etPhone.text.toString(),
                    mDataBinding.etCode.text.toString()
                )
            } else {
                dialog = DialogHelper
                    .showPleaseReadAgreementDialog(requireActivity()) {
                        agreed = true
                        mDataBinding.tvAgreement.setDrawableEnd(if (agreed) R.drawable.icon_confirm_select else R.drawable.icon_confirm_default)
                        if (AdSwitchUtil.isAlternateFlavor()) {
                            mDataBinding.btLogin.performClick()
                        }                   }
            }
        }
        initListener()

    }

    /**
     * Dismissing before super.onDestroy avoids leaking a dialog window attached to the finishing
     * activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        // Only a type 1 event with a non-empty code is passed on as the WX authorization result;
        // all other events are ignored.
        if (event.code.isNotEmpty() && event.type == 1) {
            //微信登录回调
            mViewModel.wechatLogin( event.code)
        }

    }
}
