/*
 * Keeps at most one non-cancellable loading dialog. Each show dismisses the previous dialog first,
 * and closeDialog does nothing when none is open.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.widget.TextView

object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        dialog = Dialog(context).apply {
            setContentView(TextView(context).apply {
                text = msg
                // Padding is in pixels, not dp.
                setPadding(48, 48, 48, 48)
            })
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
