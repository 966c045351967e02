/*
 * Binds VIP combos as rows of title and price in yuan, highlighting the row at selectedPosition.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.obsadex.drivingtest.databinding.ItemDialogVipBinding

class DialogVipAdapter : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemDialogVipBinding>>(R.layout.item_dialog_vip) {

    /**
     * Setting this alone redraws nothing; rows recolour only when the adapter binds them again.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemDialogVipBinding>, item: VipComboModel) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            tvPrice.text = "¥${item.price}"
            // The selected row is tinted blue and the others grey, compared by layout position.
            root.setBackgroundColor(Color.parseColor(if (holder.layoutPosition == selectedPosition) "#E3EDFF" else "#F5F5F5"))
        }
    }
}
