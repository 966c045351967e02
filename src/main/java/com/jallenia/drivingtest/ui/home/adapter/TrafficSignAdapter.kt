/*
 * Binds traffic sign rows to an image loaded through Glide and the sign's name.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.obsadex.drivingtest.databinding.ItemTrafficSignBinding

class TrafficSignAdapter :
    BaseQuickAdapter<TrafficSignBean, BaseDataBindingHolder<ItemTrafficSignBinding>>(R.layout.item_traffic_sign) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrafficSignBinding>, item: TrafficSignBean) {
        holder.dataBinding?.apply {
            // The placeholder shows while the image loads.
            Glide.with(iv).load(item.image).placeholder(R.drawable.ic_placeholder2).into(iv)
            tvName.text = item.name
        }
    }
}
