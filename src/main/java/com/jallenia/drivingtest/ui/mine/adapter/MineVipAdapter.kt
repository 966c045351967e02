/*
 * Fills item_mine_vip rows from VipTypeBean. The fixed title, description and image are chosen by
 * the bean's typeEnum, and Glide loads the drawable center-cropped into the row's image view.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemMineVipBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.VipTypeBean
import com.jallenia.drivingtest.repository.bean.VipTypeEnum
import com.csxa.drivingtest.R

class MineVipAdapter: BaseQuickAdapter<VipTypeBean, BaseDataBindingHolder<ItemMineVipBinding>>(R.layout.item_mine_vip) {
    override fun convert(holder: BaseDataBindingHolder<ItemMineVipBinding>, item: VipTypeBean) {

        holder.dataBinding?.apply {
            // Only JL and CL are filled in; any other type leaves the row's views as the layout or
            // an earlier bind left them.
            when(item.typeEnum){
                VipTypeEnum.JL->{
                    title.text = "精灵VIP"
                    desc.text = "开通享专属特权"
                    Glide.with(image).load(R.drawable.icon_mine_jl_vip).centerCrop().into(image)
                }
                VipTypeEnum.CL->{
                    title.text = "彩铃VIP"
                    desc.text = "开通彩铃任意换备份"
                    Glide.with(image).load(R.drawable.icon_mine_jl_vip).centerCrop().into(image)
                }

                else->{}
            }
        }
    }
}
