/*
 * Binds stage titles and marks one row selected by comparing each layout position with a stored
 * index.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.obsadex.drivingtest.databinding.ItemStudyCarStageBinding

/** The learning stages of a car type; the one at [setSelectedPosition] shows selected. */
class StudyCarStageAdapter :
    BaseQuickAdapter<StageEnum, BaseDataBindingHolder<ItemStudyCarStageBinding>>(R.layout.item_study_car_stage) {
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Every row is bound again so that the old selection clears as the new one shows.
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemStudyCarStageBinding>, item: StageEnum) {
        holder.dataBinding?.tvStage?.apply {
            text = item.title
            // At most one row matches, and none does if the index is out of range.
            isSelected = holder.layoutPosition == selectedPosition
        }
    }
}
