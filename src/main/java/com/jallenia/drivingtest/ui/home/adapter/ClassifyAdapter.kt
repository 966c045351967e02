/*
 * Shows each practice class with its question count. Inside the class's row it inflates one row
 * per sub-class and passes taps to the constructor's callback.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.obsadex.drivingtest.databinding.ItemCalssifyItemBinding
import com.obsadex.drivingtest.databinding.ItemClassifyBinding

/** Practice classes, each with its sub-classes; a tap on a sub-class goes to [onItem]. */
class ClassifyAdapter(private val onItem: (ClassifyPracticeItemBean) -> Unit) :
    BaseQuickAdapter<ClassifyPracticeBean, BaseDataBindingHolder<ItemClassifyBinding>>(R.layout.item_classify) {

    override fun convert(holder: BaseDataBindingHolder<ItemClassifyBinding>, item: ClassifyPracticeBean) {
        // A holder without a binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvTitle.text = item.title
        // A null question_num shows as 0题.
        binding.tvCount.text = "${item.question_num ?: 0}题"
        // Recycled holders still hold the previous class's rows, so they are cleared before this
        // class's rows are added.
        binding.llChildren.removeAllViews()
        item.children.orEmpty().forEach { child ->
            val row: ItemCalssifyItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_calssify_item, binding.llChildren, true)
            row.tvTitle.text = child.title
            row.tvCount.text = "${child.question_num ?: 0}题"
            row.root.setOnClickListener { onItem(child) }
        }
    }
}
