/*
 * Binds each MineToolBean into an item_mine_tools row by copying its icon resource and title into
 * the row's binding. Nothing is drawn when the holder has no binding.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemMineToolsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.csxa.drivingtest.R

class MineToolsAdapter: BaseQuickAdapter<MineToolBean, BaseDataBindingHolder<ItemMineToolsBinding>>(R.layout.item_mine_tools) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMineToolsBinding>,
        item: MineToolBean
    ) {
        holder.dataBinding?.apply {
            this.icon.setImageResource(item.icon)
            this.title.text = item.title
        }
    }
}
