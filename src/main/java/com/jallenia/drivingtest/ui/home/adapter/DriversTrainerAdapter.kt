/*
 * Binds trainer rows to an avatar loaded by Glide and the name. It uses the same bean as
 * DriversCoachAdapter but shows no teaching years.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.DriverTrainerBean
import com.obsadex.drivingtest.databinding.ItemDriversTrainerBinding

class DriversTrainerAdapter :
    BaseQuickAdapter<DriverTrainerBean, BaseDataBindingHolder<ItemDriversTrainerBinding>>(R.layout.item_drivers_trainer) {

    override fun convert(holder: BaseDataBindingHolder<ItemDriversTrainerBinding>, item: DriverTrainerBean) {
        holder.dataBinding?.apply {
            // The placeholder shows while the avatar loads.
            Glide.with(iv).load(item.avatar).placeholder(R.drawable.ic_placeholder2).into(iv)
            tvName.text = item.name
        }
    }
}
