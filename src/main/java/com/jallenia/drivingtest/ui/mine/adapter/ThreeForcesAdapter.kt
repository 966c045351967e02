/*
 * Shows ThreeForcesBean rows as an accordion. The row whose layout position equals
 * selectedPosition shows its content and is marked selected, and every other row hides its
 * content. In the numbered style each row also gets a 1-based index label.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ItemThreeForcesBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil

class ThreeForcesAdapter: BaseQuickAdapter<ThreeForcesBean, BaseDataBindingHolder<ItemThreeForcesBinding>>(R.layout.item_three_forces) {

    /**
     * The value -1 matches no row, so all rows start collapsed; after changing it, the caller must
     * rebind the affected rows for the change to appear.
     */
    var selectedPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemThreeForcesBinding>,
        item: ThreeForcesBean
    ) {
        holder.dataBinding?.apply {
            this.title.text = item.title
            this.content.text = item.content
            if(selectedPosition == holder.layoutPosition) {
                this.content.visibility = View.VISIBLE
                this.layout.isSelected = true
            } else {
                this.content.visibility = View.GONE
                this.layout.isSelected = false
            }

            if(AdSwitchUtil.isNumberedStyle()){
                holder.itemView.findViewById<TextView>(R.id.tv_item_three_forces).text = "${holder.layoutPosition+1}"
            }
        }

    }
}
