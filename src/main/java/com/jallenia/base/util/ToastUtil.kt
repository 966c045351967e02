/*
 * Shows short or long toasts on Utils.app, so Utils.init must run first.
 */
package com.jallenia.base.util

import android.widget.Toast

object ToastUtil {
    fun showShort(msg: String) {
        Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLong(msg: String) {
        Toast.makeText(Utils.app, msg, Toast.LENGTH_LONG).show()
    }
}
