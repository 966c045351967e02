/*
 * Renders GradeDetails records as score rows showing the score with a unit, the elapsed time as
 * minutes and seconds, the creation date, and a label picked by score. In the numbered style the
 * duration and date formats are then overridden, and the row background is striped by position.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.allen.library.shape.ShapeLinearLayout
import com.obsadex.drivingtest.databinding.ItemTranscriptsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.csxa.drivingtest.R
import com.didichuxing.doraemonkit.util.TimeUtils
import unnamed.AdSwitchUtil
import unnamed.ColorUtil

class TranscriptsAdapter:
    BaseQuickAdapter<GradeDetails, BaseDataBindingHolder<ItemTranscriptsBinding>>(R.layout.item_transcripts) {
    override fun convert(holder: BaseDataBindingHolder<ItemTranscriptsBinding>, item: GradeDetails) {
        holder.dataBinding?.apply {
            this.score.text = "${item?.score}分"

            val time = item.using_time
            // Minutes and seconds come from the seconds in using_time by remainders and division.
            // For example, 125 gives min 2 and sec 5, shown as "2分5秒", or as "2:5" in the numbered
            // style.
            val min = time?.rem(86400)?.rem(3600)?.div(60)
            val sec = time?.rem(86400)?.rem(3600)?.rem(60)
            this.duration.text = "${min}分${sec}秒"


            val millis = TimeUtils.string2Millis(item.create_time)
            this.date.text = TimeUtils.millis2String(millis, "yyyy年MM月dd日")

            // Scores 0 to 59 get the first label; any other value, including negatives or values
            // above 100, gets the second.
            this.label.text = if(item.score in 0..59) "马路杀手" else "马路老司机"

            if(AdSwitchUtil.isNumberedStyle()){

                val llItemTranscripts = holder.itemView.findViewById<ShapeLinearLayout>(R.id.ll_item_transcripts)

                // Even rows are tinted; odd rows are reset, so a recycled holder loses the tint.
                if((holder.layoutPosition) % 2 == 0){
                    llItemTranscripts.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#F4F8FE"))?.into(llItemTranscripts)
                }else{
                    llItemTranscripts.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#00000000"))?.into(llItemTranscripts)
                }

                this.duration.text = "${min}:${sec}"
                this.date.text = TimeUtils.millis2String(millis, "yyyy.MM.dd")
            }

        }
    }
}
