/*
 * Collects feedback text and an optional contact string, asks for confirmation, then passes both
 * to FeedbackViewModel.submit. The page closes only when the view model's submit result emits
 * true. The submit click checks that the content is non-empty before the dialog appears, so this
 * page never sends empty content. When AdSwitchUtil enables the input counter, a counter view is
 * made visible and refreshed after each edit.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ActivityFeedbackBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.mine.viewmodel.FeedbackViewModel
import unnamed.AdSwitchUtil
import unnamed.DialogHelper
import unnamed.visible

class FeedbackActivity : AdBaseActivity<FeedbackViewModel,ActivityFeedbackBinding>() {

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_feedback



    /**
     * False results are ignored, so the user stays on the page and can try again. A true result
     * shows a thanks toast and goes back.
     */
    override fun initDataObserver() = mViewModel.getSubmitResult().observe(this){

        if(it){
            ToastUtil.showShort("感谢您的反馈")
            onBackPressed()
        }
    }


    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            tvSubmit.setOnClickListener {
                // Null text becomes "", so an untouched field counts as empty. Contact may stay
                // empty and is passed on as is.
                val content = etContent.text?.toString()?:""
                val contact = etContact.text?.toString()?:""

                if (content.isEmpty()) {
                    ToastUtil.showShort("请输入反馈的问题或建议")
                    return@setOnClickListener
                }

                // submit runs only inside the confirm callback, so dismissing the dialog sends
                // nothing.
                DialogHelper.showCommonConfirmDialog(
                    this@FeedbackActivity,
                    null
                ) {
                    mViewModel.submit(content, contact)
                }
            }
            // When the switch is off, the counter view keeps its layout visibility and no watcher
            // is attached.
            if (AdSwitchUtil.isInputCounterEnabled()) {
                root.findViewById<TextView>(com.jallenia.ad.R.id.tv_count).visible()
                etContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // The count is recomputed from the whole text after every change, so 12
                    // characters show "12/500". The 500 appears only in the display text, and
                    // nothing in this method caps the input.
                    override fun afterTextChanged(s: Editable?) {
                        val inputLength = s.toString()
                        root.findViewById<TextView>(com.jallenia.ad.R.id.tv_count).text =
                            inputLength.length.toString() + "/500"
                    }
                })
            }

        }
    }


}
