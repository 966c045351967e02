/*
 * Binds coach rows to an avatar loaded by Glide, the name and the years of teaching.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.DriverTrainerBean
import com.obsadex.drivingtest.databinding.ItemDriversVerticalTrainerBinding

class DriversCoachAdapter :
    BaseQuickAdapter<DriverTrainerBean, BaseDataBindingHolder<ItemDriversVerticalTrainerBinding>>(R.layout.item_drivers_vertical_trainer) {

    override fun convert(holder: BaseDataBindingHolder<ItemDriversVerticalTrainerBinding>, item: DriverTrainerBean) {
        holder.dataBinding?.apply {
            // The placeholder shows while the avatar loads into the row's image view.
            Glide.with(iv).load(item.avatar).placeholder(R.drawable.ic_placeholder2).into(iv)
            tvName.text = item.name
            // A null teach_age shows as 教龄0年.
            tvTeachAge.text = "教龄${item.teach_age ?: 0}年"
        }
    }
}
