/*
 * Checks the current account's phone number with an SMS code before the user moves on to binding a
 * number. The number comes from the "Mobile" extra and fills the field. Tapping send-code asks
 * CheckMobileViewModel for a code, and its result starts a 60-second countdown. Tapping verify
 * submits the number and the code. When the check LiveData emits true, BindMobileActivity opens
 * and this screen finishes.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.ActivityCheckMobileBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.mine.viewmodel.CheckMobileViewModel
import com.csxa.drivingtest.R
import unnamed.CountdownUtil
import unnamed.InputValidator
import unnamed.TextStyler

class CheckMobileActivity : AdBaseActivity<CheckMobileViewModel, ActivityCheckMobileBinding>() {

    private var mobile: String = ""

    override fun initVar() {
        super.initVar()
        // A missing extra becomes an empty string, and that emptiness later decides the editable
        // flag passed for the field.
        mobile = intent.getStringExtra("Mobile") ?: ""
    }

    override fun initView() {
        mDataBinding.apply {
            toolbar.tvTitle.text = "验证当前账号"
            toolbar.ivBack.setOnClickListener { v: View -> onBackClick(v) }
            etPhone.setText(mobile)
            // Passes true only when no number was supplied, so a prefilled number goes in with
            // false.
            TextStyler.setEditable(etPhone, mobile.isEmpty())
            tvCode.setOnClickListener { v: View -> onSendCodeClick(this, v) }
            tvLogin.setOnClickListener { v: View -> onVerifyClick(this, v) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_mobile
    }

    override fun initDataObserver() {
        val checkSuccess = mViewModel.getCheckResult()
        checkSuccess.observe(this) {
            // A false result is ignored and the user stays on this screen.
            if (it) {
                // No Type extra is put on the intent, so BindMobileActivity reads its type as 0
                // and shows the new-number hint.
                startActivity(Intent(requireContext(), BindMobileActivity::class.java))
                finish()
            }
        }
        
        val sendCodedResultState = mViewModel.getSendCodeResult()
        sendCodedResultState.observe(this) {
            // Works like the bind screen's countdown, except that the label restored on finish is
            // "发送验证码".
            mDataBinding.tvCode.isClickable = false
            ToastUtil.showShort("验证码发送成功")
            CountdownUtil.countDown(
                60,
                onTick = { reMainTime ->
                    mDataBinding.tvCode.text = reMainTime.toString() + "s"
                },
                onFinish = {
                    mDataBinding.tvCode.text = "发送验证码"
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
        this@CheckMobileActivity.onBackPressed()
    }

    private fun onSendCodeClick(binding: ActivityCheckMobileBinding, view: View) {
        val phone = binding.etPhone.text?.toString() ?: ""
        if (InputValidator.isValidPhone(phone)) {
            mViewModel.sendCode(phone)
        }
    }

    private fun onVerifyClick(binding: ActivityCheckMobileBinding, view: View) {
        val phone = binding.etPhone.text?.toString() ?: ""
        val code = binding.etCode.text?.toString() ?: ""
        // checkMobile is called only when both the phone and the code pass their checks.
        if (InputValidator.isValidPhone(phone) && InputValidator.isValidCode(code)) {
            mViewModel.checkMobile(phone, code)
        }
    }
}
