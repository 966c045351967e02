/*
 * Lists video titles and marks the one at selectedPosition as selected.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.obsadex.drivingtest.databinding.ItemVipVideoListBinding

class VipVideoAdapter : BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemVipVideoListBinding>>(R.layout.item_vip_video_list) {

    /**
     * Changing this does not redraw anything; the caller must bind the rows again, e.g. with
     * notifyDataSetChanged.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipVideoListBinding>, item: SbjOneVideoBean) {
        holder.dataBinding?.tvTitle?.apply {
            text = item.title
            isSelected = holder.layoutPosition == selectedPosition
        }
    }
}
