/*
 * Binds each DrivingLicenseBean into an item_driving_license row, picking the image from the
 * bean's title and showing that title as the row text.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemDrivingLicenseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.csxa.drivingtest.R

class DrivingLicenseAdapter :
    BaseQuickAdapter<DrivingLicenseBean, BaseDataBindingHolder<ItemDrivingLicenseBinding>>(
        R.layout.item_driving_license
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDrivingLicenseBinding>,
        item: DrivingLicenseBean
    ) {
        // If dataBinding is null the row is left unbound. The title is matched exactly against six
        // fixed strings, so "交通法规" picks ic_driving_license7, while any other title, including a
        // null one, falls to ic_driving_license1.
        holder.dataBinding?.apply {
            // 根据不同的title显示不同的图标
            iv.setImageResource(
                when(item.title){
                    "驾驶技巧"-> R.drawable.ic_driving_license6
                    "驾驶事项"-> R.drawable.ic_driving_license5
                    "遗失挂失"-> R.drawable.ic_driving_license2
                    "交通法规"-> R.drawable.ic_driving_license7
                    "驾照换证"-> R.drawable.ic_driving_license3
                    "上路事项"-> R.drawable.ic_driving_license4
                    else-> R.drawable.ic_driving_license1
                }
            )
            tvName.text = item.title
        }
    }
}
