/*
 * Colours a row of star slots by comparing each position with a stored count.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxa.drivingtest.R
import unnamed.ColorUtil

/** A row of star slots; the first [setStar] of them are filled. */
class DifficultyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_difficulty) {
    private var star = 0

    fun setStar(star: Int) {
        this.star = star
        // Every slot is bound again, since any of them may change colour.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The item text is ignored; e.g. star 3 colours positions 0 to 2 gold and the rest grey.
        holder.getView<TextView>(R.id.tv_star).setTextColor(ColorUtil.parseColor(if (holder.layoutPosition < star) "#FEB301" else "#DDDDDD"))
    }
}
