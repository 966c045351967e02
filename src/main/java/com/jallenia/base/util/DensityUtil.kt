/*
 * Converts dp to rounded pixels: 10dp at density 2.75 gives 27.5+0.5, so 28px.
 */
package com.jallenia.base.util

object DensityUtil {
    fun dp2px(dp: Int): Int = (dp * Utils.app.resources.displayMetrics.density + 0.5f).toInt()
}
