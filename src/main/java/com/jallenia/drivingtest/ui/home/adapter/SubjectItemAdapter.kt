package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import unnamed.ColorUtil

/** A question's options: letter icon and text, marked right (green) or wrong (red) once judged, blue while picked. */
class SubjectItemAdapter : BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>>(R.layout.item_subject_item) {

    /** False for multiple choice, where taps only pick options until the submit button. */
    var isMultiSelect = true

    private val letters = listOf(R.drawable.icon_a, R.drawable.icon_b, R.drawable.icon_c, R.drawable.icon_d)

    override fun convert(holder: BaseDataBindingHolder<ItemSubjectItemBinding>, item: AnswerBean) {
        holder.dataBinding?.apply {
            tvAnswerContent.text = item.answer
            // A null correct means the option is not yet judged. Once judged, right or wrong
            // overrides the picked colours.
            val (icon, fill, textColor) = when (item.correct) {
                true -> Triple(R.drawable.icon_answer_correct, "#E1FAEC", "#21C17C")
                false -> Triple(R.drawable.icon_answer_error, "#FCEEEC", "#FF0010")
                // answerNumber is 1-based, so 1 shows icon_a and 4 shows icon_d. Values outside
                // that range are clamped, so 0 shows A and 6 shows D.
                null -> Triple(letters[(item.answerNumber - 1).coerceIn(0, 3)], if (item.selected) "#EFF5FF" else "#F8F8F8",
                    if (item.selected) "#3D7EFF" else "#1E1E35")
            }
            iv.setImageResource(icon)
            // If shapeBuilder is null, the fill is not applied.
            ivCorrect.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor(fill))?.into(ivCorrect)
            tvAnswerContent.setTextColor(ColorUtil.parseColor(textColor))
        }
    }
}
