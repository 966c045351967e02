package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.IntroBean
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.ViewVisibility

/**
 * Binds the intro lines inside a VIP card.
 */
class VipItemItemAdapter: BaseQuickAdapter<IntroBean, BaseDataBindingHolder<ItemItemVipLayoutBinding>>(R.layout.item_item_vip_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemItemVipLayoutBinding>,
        item: IntroBean
    ) {
        holder.dataBinding?.apply {
            tv.text = item.text?:""
            // An empty line keeps its space but shows nothing; in the blue style the whole row is
            // removed, and it is shown again when the holder is reused for a non-empty line.
            if(tv.text.isEmpty()){
                ViewVisibility.invisible(tv)
                if (AdSwitchUtil.isBlueStyle()) {
                    ViewVisibility.gone(this.root)
                }
            }else{
                ViewVisibility.visible(tv)
                ViewVisibility.visible(this.root)
            }
        }
    }
}
