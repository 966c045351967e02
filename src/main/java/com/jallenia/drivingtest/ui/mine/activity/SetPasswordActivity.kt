/*
 * Collects a new password twice and submits it to SetPasswordViewModel once both fields are filled
 * and equal. A confirm tap runs onSubmitClick, which calls mViewModel.setPassword. The observer on
 * passwordSetResult then shows a toast and closes the screen. Each field has its own eye button
 * and its own visibility flag, and those two flags are the only state the activity keeps.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View

import com.obsadex.drivingtest.databinding.ActivitySetPasswordBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.mine.viewmodel.SetPasswordViewModel

import unnamed.StringUtil
import unnamed.TextStyler

/**
 * 设置密码
 */
class SetPasswordActivity : AdBaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding>() {

    /**
     * Each flag tracks one field independently and starts false, so the first tap on an eye button
     * reveals that field and swaps in the open-eye icon.
     */
    private var passwordVisible = false
    private var confirmPasswordVisible = false

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "设置密码"

        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick() }
        mDataBinding.ivPasswordEye1.setOnClickListener { togglePassword1Visibility() }
        mDataBinding.ivPasswordEye2.setOnClickListener { togglePassword2Visibility() }
        mDataBinding.btnConfirm.setOnClickListener { onSubmitClick() }
    }

    override fun initDataObserver() {
        // Only a true result toasts and finishes; a false result leaves the screen open and shows
        // nothing from here.
        mViewModel.passwordSetResult.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("密码设置成功")
                finish()
            }
        }
    }

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    private fun onBackClick() {
        onBackPressed()
    }

    private fun togglePassword1Visibility() {
        passwordVisible = !passwordVisible
        mDataBinding.ivPasswordEye1.setImageResource(
            if (passwordVisible) R.drawable.icon_common_pwd_open else R.drawable.icon_common_pwd_hide
        )
        TextStyler.setPasswordVisible(mDataBinding.etPassword1, passwordVisible)
    }

    private fun togglePassword2Visibility() {
        confirmPasswordVisible = !confirmPasswordVisible
        mDataBinding.ivPasswordEye2.setImageResource(
            if (confirmPasswordVisible) R.drawable.icon_common_pwd_open else R.drawable.icon_common_pwd_hide
        )
        TextStyler.setPasswordVisible(mDataBinding.etPassword2, confirmPasswordVisible)
    }

    private fun onSubmitClick() {
        // Null editable text becomes an empty string, so checkNotEmpty always receives a string
        // and handles the blank case itself.
        val password1 = mDataBinding.etPassword1.text?.toString() ?: ""
        val password2 = mDataBinding.etPassword2.text?.toString() ?: ""

        // Because && short-circuits, the second field is checked only when the first is non-empty,
        // so at most one prompt is raised per tap.
        if (StringUtil.checkNotEmpty(password1, "请输入密码") && StringUtil.checkNotEmpty(password2, "请再次输入密码")) {
            // Exact string comparison with no trimming: "abc" and "abc " count as different and
            // lead to the mismatch toast.
            if (password1 == password2) {
                mViewModel.setPassword(password1, password2)
            } else {
                ToastUtil.showShort("两次密码输入不一致")
            }
        }
    }
}
