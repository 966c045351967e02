/*
 * Binds TrafficSignResult rows to an image and a name, as TrafficSignAdapter does for
 * TrafficSignBean.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.obsadex.drivingtest.databinding.ItemTrafficSignListBinding

class TrafficSignListAdapter :
    BaseQuickAdapter<TrafficSignResult, BaseDataBindingHolder<ItemTrafficSignListBinding>>(R.layout.item_traffic_sign_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrafficSignListBinding>, item: TrafficSignResult) {
        holder.dataBinding?.apply {
            // Glide shows the placeholder until the image arrives.
            Glide.with(iv).load(item.image).placeholder(R.drawable.ic_placeholder2).into(iv)
            tvName.text = item.name
        }
    }
}
