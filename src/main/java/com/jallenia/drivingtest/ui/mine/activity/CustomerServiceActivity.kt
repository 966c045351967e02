/*
 * Shows the customer-service contact page. Tapping the first tip line opens a contact dialog, or
 * in distribution mode a dialog offering to save a QR code. Saving requests two storage
 * permissions while a tips dialog is shown. The bundled QR drawable is written to the album only
 * when all permissions are granted.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import com.obsadex.drivingtest.databinding.ActivityCustomerServiceBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.util.DrawableImageSaver
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.DialogHelper
import com.permissionx.guolindev.PermissionX

class CustomerServiceActivity : AdBaseActivity<BaseViewModel<*>, ActivityCustomerServiceBinding>() {

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "联系客服"
        mDataBinding.toolbar.ivBack.setOnClickListener { v: View -> onBackClick(v) }

        // Outside distribution mode the tip text is replaced with the QQ number. In distribution
        // mode the layout's own text stays.
        if (!AdSwitchUtil.isDistribution()) {
            mDataBinding.tvTipFirst.text = "1、客服QQ：123456789"
        }

        // Wires the only click target besides back, after the tip text has been set.
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_service
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun onServiceClick(view: View) {
        if (AdSwitchUtil.isDistribution()) {
            DialogHelper.instance.showSaveQrCodeDialog(requireActivity()) { saveQrCode() }
            // Returns early so the contact dialog is not also shown in distribution mode.
            return
        }

        DialogHelper.instance.showContactServiceDialog(requireActivity())

    }

    private fun saveQrCode() {
        val loadingDialog =
            DialogHelper.instance.showKefuQrTipsDialog(requireActivity())

        val permissionX = PermissionX.init(requireActivity())
        permissionX.permissions(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
            .request { granted, _, _ ->
                loadingDialog.dismiss()
                // The tips dialog is dismissed before this check, so it closes on both outcomes.
                if (granted) {
                    DrawableImageSaver(requireActivity()).saveToAlbum(R.drawable.iv_qw_qr)
                } else {
                    ToastUtil.showShort("请授予存储权限")
                }
            }
    }

    private fun onBackClick(view: View) {
        this@CustomerServiceActivity.onBackPressed()
    }

    private fun initListener() {
        mDataBinding.tvTipFirst.setOnClickListener { v: View -> onServiceClick(v) }
    }
}
