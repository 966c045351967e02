/*
 * Binds driving school rows to a logo loaded through Glide with a placeholder, the name, score,
 * address and a price in yuan.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean
import com.obsadex.drivingtest.databinding.ItemDriversSchoolLayoutBinding

class DriversSchoolAdapter :
    BaseQuickAdapter<DriverSchoolBean, BaseDataBindingHolder<ItemDriversSchoolLayoutBinding>>(R.layout.item_drivers_school_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemDriversSchoolLayoutBinding>, item: DriverSchoolBean) {
        holder.dataBinding?.apply {
            Glide.with(iv).load(item.logo).placeholder(R.drawable.ic_placeholder2).into(iv)
            tvName.text = item.name
            // Null score and null price both show as 0, e.g. 0分 and ¥0.
            tvScore.text = "${item.score ?: 0}分"
            tvAddress.text = item.address
            tvPrice.text = "¥${item.price ?: 0}"
        }
    }
}
