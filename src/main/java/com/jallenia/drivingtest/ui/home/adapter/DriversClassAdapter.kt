/*
 * Binds each driving class bean to a row showing its name, introduction and a price prefixed with
 * ¥.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.DriverClassBean
import com.obsadex.drivingtest.databinding.ItemDriversClassBinding

class DriversClassAdapter :
    BaseQuickAdapter<DriverClassBean, BaseDataBindingHolder<ItemDriversClassBinding>>(R.layout.item_drivers_class) {

    override fun convert(holder: BaseDataBindingHolder<ItemDriversClassBinding>, item: DriverClassBean) {
        holder.dataBinding?.apply {
            tvName.text = item.name
            tvIntro.text = item.intro
            // A null price shows as ¥0.
            tvPrice.text = "¥${item.price ?: 0}"
        }
    }
}
