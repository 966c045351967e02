/*
 * Binds practice site rows to an image loaded by Glide, the name and the address.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.DriverSiteBean
import com.obsadex.drivingtest.databinding.ItemDriversSiteBinding

class DriversSiteAdapter :
    BaseQuickAdapter<DriverSiteBean, BaseDataBindingHolder<ItemDriversSiteBinding>>(R.layout.item_drivers_site) {

    override fun convert(holder: BaseDataBindingHolder<ItemDriversSiteBinding>, item: DriverSiteBean) {
        holder.dataBinding?.apply {
            // The placeholder shows while the image loads into the row's view.
            Glide.with(iv).load(item.image).placeholder(R.drawable.ic_placeholder2).into(iv)
            tvName.text = item.name
            tvAddress.text = item.address
        }
    }
}
