/*
 * Lets the user bind a phone number. Tapping send-code checks the number and asks
 * BindMobileViewModel for an SMS code. Tapping bind submits the number and the code. Results come
 * back through two LiveData sources observed in initDataObserver. A sent code starts a 60-second
 * countdown on the code button and sets codeSent, which the bind tap requires. A bind result shows
 * a toast and closes the screen.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.ActivityBindMobileBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.mine.viewmodel.BindMobileViewModel
import com.csxa.drivingtest.R
import unnamed.CountdownUtil
import unnamed.InputValidator

class BindMobileActivity : AdBaseActivity<BindMobileViewModel, ActivityBindMobileBinding>() {

    /**
     * Read from the "Type" extra, which defaults to 0 when absent. A value of 0 shows the
     * new-number hint, and any other value shows the generic hint.
     */
    private var type = 0

    /** 验证码是否已成功发送 */
    private var codeSent = false

    override fun initVar() {
        super.initVar()
        type = intent.getIntExtra(TYPE, 0)
    }

    override fun initView() {
        mDataBinding.apply {
            toolbar.tvTitle.text = "绑定手机"
            toolbar.ivBack.setOnClickListener { v: View -> onBackClick(v) }

            if (type == 0) {
                etMobile.hint = "请输入新手机号码"
            } else {
                etMobile.hint = "请输入手机号码"
            }

            tvCode.setOnClickListener { v: View -> onSendCodeClick(this, v) }
            tvLogin.setOnClickListener { v: View -> onBindClick(this, v) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_mobile
    }

    override fun initDataObserver() {
        val bindSuccess = mViewModel.getBindResult()
        // Any emitted value counts as success, because the payload is never inspected.
        bindSuccess.observe(this) {
            ToastUtil.showShort("绑定成功")
            finish()
        }
        
        val sendCodedResultState = mViewModel.getSendCodeResult()
        sendCodedResultState.observe(this) {
            // Taps are blocked while the countdown runs and re-enabled in onFinish, so a new code
            // cannot be requested within 60 seconds.
            mDataBinding.tvCode.isClickable = false
            codeSent = true
            ToastUtil.showShort("验证码发送成功")
            // Each tick writes the remaining value with an "s" suffix, so 42 shows as "42s", and
            // the finish callback restores the original label.
            CountdownUtil.countDown(
                60,
                onTick = { reMainTime ->
                    mDataBinding.tvCode.text = reMainTime.toString() + "s"
                },
                onFinish = {
                    mDataBinding.tvCode.text = "获取验证码"
                    mDataBinding.tvCode.isClickable = true
                },
                lifecycleScope = lifecycleScope
            )
        }
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun onBackClick(view: View) {
        this@BindMobileActivity.onBackPressed()
    }

    private fun onSendCodeClick(binding: ActivityBindMobileBinding, view: View) {
        val phone = binding.etMobile.text?.toString() ?: ""
        if (InputValidator.isValidPhone(phone)) {
            mViewModel.sendCode(phone)
        }
    }

    private fun onBindClick(binding: ActivityBindMobileBinding, view: View) {
        val phone = binding.etMobile.text?.toString() ?: ""
        if (!InputValidator.isValidPhone(phone)) return
        // codeSent becomes true only after the send-code LiveData emits, and nothing in this class
        // sets it back to false.
        if (!codeSent) {
            ToastUtil.showShort("请先获取短信验证码")
            return
        }
        val code = binding.etCode.text?.toString() ?: ""
        if (InputValidator.isValidPhone(phone) && InputValidator.isValidCode(code)) {
            mViewModel.bindMobile(phone, code)
        }
    }

    companion object {
        private const val TYPE = "Type"
    }
}
