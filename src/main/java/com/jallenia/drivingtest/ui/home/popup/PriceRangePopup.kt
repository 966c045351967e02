/*
 * Price-range popup: a row index becomes the range index and its start and end prices.
 */
package com.jallenia.drivingtest.ui.home.popup

import android.content.Context
import com.csxa.drivingtest.R

class PriceRangePopup(context: Context, range: Int) :
    ChoicePopup(context, R.layout.popup_price_layout, RANGES.map { it.first }, range) {

    interface PriceRangeListener {
        fun onSelected(range: Int, start: Int, end: Int)
    }

    private var listener: PriceRangeListener? = null

    fun setOnPriceRangeListener(listener: PriceRangeListener) {
        this.listener = listener
    }

    override fun onChoice(index: Int) {
        // For example, index 2 gives onSelected(2, 3000, 5000).
        listener?.onSelected(index, RANGES[index].second, RANGES[index].third)
    }

    companion object {
        /**
         * Each entry is a label, a start and an end; 不限 spans the same bounds as the first and
         * last ranges together.
         */
        private val RANGES = listOf(
            Triple("不限", 0, 99999),
            Triple("3000元以下", 0, 3000),
            Triple("3000-5000元", 3000, 5000),
            Triple("5000-8000元", 5000, 8000),
            Triple("8000元以上", 8000, 99999)
        )
    }
}
