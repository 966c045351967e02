/*
 * Sort popup whose sortType is 1-based: sortType 1 highlights row 0, and the listener gets index +
 * 1 back.
 */
package com.jallenia.drivingtest.ui.home.popup

import android.content.Context
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.ui.home.fragment.ComprehensiveListener

class ComprehensivePopup(context: Context, sortType: Int) :
    ChoicePopup(context, R.layout.popup_compersensive_layout, listOf("口碑优先", "价格排序"), sortType - 1) {

    private var listener: ComprehensiveListener? = null

    fun setOnComprehensiveListener(listener: ComprehensiveListener) {
        this.listener = listener
    }

    override fun onChoice(index: Int) {
        listener?.onSelected(index + 1)
    }
}
