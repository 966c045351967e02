/*
 * Binds each blurb bean to one row, a numbered title above its content text.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.BlurbBean
import com.obsadex.drivingtest.databinding.ItemBlurbTextBinding

class BlurbAdapter : BaseQuickAdapter<BlurbBean, BaseDataBindingHolder<ItemBlurbTextBinding>>(R.layout.item_blurb_text) {

    override fun convert(holder: BaseDataBindingHolder<ItemBlurbTextBinding>, item: BlurbBean) {
        holder.dataBinding?.apply {
            // Joins number and title, e.g. id 3 and title Rules show as 3. Rules.
            tvTitle.text = "${item.id}. ${item.title}"
            tvContent.text = item.content
        }
    }
}
