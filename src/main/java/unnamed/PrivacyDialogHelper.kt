/*
 * Builds and at once shows a full-width agree/refuse dialog using the fragment's activity, which
 * must be attached. The close and refuse buttons both run the refuse callback and the agree button
 * runs agree, and each then dismisses the dialog. An ad is placed only if the layout has the ad
 * frame.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseFragment

@SuppressLint("SetTextI18n")
object PrivacyDialogHelper {
    /**
     * 显示同意/拒绝弹框
     * @param refuse 拒绝之后执行的回调
     * @param agree 同意之后的回调
     */
    fun createPrivacyDialog(fragment: BaseFragment<*>, refuse: () -> Unit, agree: () -> Unit): Dialog =
        Dialog(fragment.requireActivity(), R.style.DialogStyle).apply dialog@{
            // Inflated with no parent, so its width and height come from the window settings
            // below.
            val message = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.dialog_agree, null).apply {
                findViewById<View>(R.id.close).setOnClickListener {
                    refuse()
                    this@dialog.dismiss()
                }
                findViewById<View>(R.id.refuse).setOnClickListener {
                    refuse()
                    this@dialog.dismiss()
                }

                findViewById<View>(R.id.agree).setOnClickListener {
                    agree()
                    this@dialog.dismiss()
                }

                findViewById<FrameLayout>(R.id.fl_ad)?.let {
                    AdHelper.show(fragment, it)
                }
            }
            setContentView(message)
            val window = window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            // Cancelling by back or an outside touch dismisses the dialog without running either
            // callback.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // The returned dialog is already showing.
            show()
        }
}
