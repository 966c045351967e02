/*
 * Shows the compensation or refund request page, with a title and toolbar style that depend on the
 * AdSwitchUtil mode flags. Tapping the QQ card either copies the customer-service number to the
 * clipboard or, in distribution mode, offers to save a QR code image to the album once storage
 * permissions are granted. The page observes no data, so initDataObserver is empty.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ActivityCompensateBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.util.DrawableImageSaver
import com.csxa.drivingtest.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdSwitchUtil
import unnamed.ClipboardUtil
import unnamed.ColorUtil
import unnamed.DialogHelper
import unnamed.visible
import com.permissionx.guolindev.PermissionX

class CompensateActivity: BusinessBaseActivity<BaseViewModel<*>,ActivityCompensateBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_compensate

    override fun initView() {
        mDataBinding.apply {
            toolbar.apply {
                ivBack.setOnClickListener { onBackClick() }
                when {
                    AdSwitchUtil.isRefundMode() -> {
                        tvTitle.text = "退款申请"
                    }

                    AdSwitchUtil.isDistribution() -> {
                        // Distribution mode switches to light status-bar text and uses a white
                        // title and a white back icon.
                        ImmersionBar.with(requireActivity()).statusBarDarkFont(false).init()
                        tvTitle.text = "补偿申请"
                        tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))
                        ivBack.setImageResource(R.drawable.ic_back_white)
                    }

                    else -> {
                        tvTitle.text = "补偿申请"
                    }
                }
            }
            tvTip.text = "联系客服QQ：123456789"
            cvQqCopy.setOnClickListener { v: View -> onQqClick("123456789", v) }
            // Either promise flag shows the header text view, found by id in the root layout, and
            // sets its text.
            if (AdSwitchUtil.hasPromiseTitle() || AdSwitchUtil.hasPromiseBanner()) {
                root.findViewById<TextView>(R.id.iv_top_page).visible()
                root.findViewById<TextView>(R.id.iv_top_page).text = "简单驾考郑重承诺"
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onQqClick(qq: String, view: View) {
        // Uses the same flag as the toolbar branch, so in distribution mode the number is never
        // copied.
        if (AdSwitchUtil.isDistribution()) {
            DialogHelper.instance.showSaveQrCodeDialog(requireActivity()) { saveQrCode() }
        } else {
            ClipboardUtil.copyText(this, qq)
            ToastUtil.showShort("复制成功")
        }
    }
    private fun saveQrCode() {
        // The tips dialog stays up while permissions are requested. It is dismissed in the
        // callback whether or not they were granted.
        val loadingDialog =
            DialogHelper.instance.showKefuQrTipsDialog(requireActivity())

        val permissionX = PermissionX.init(requireActivity())
        permissionX.permissions(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
            .request { granted, _, _ ->
                loadingDialog.dismiss()
                if (granted) {
                    // granted is true only when every requested permission was granted, and only
                    // then is the bundled QR drawable written to the album.
                    DrawableImageSaver(requireActivity()).saveToAlbum(R.drawable.iv_qw_qr)
                } else {
                    ToastUtil.showShort("请授予存储权限")
                }
            }
    }
}
