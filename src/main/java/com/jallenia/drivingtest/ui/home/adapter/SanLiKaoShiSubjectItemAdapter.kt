/*
 * Renders the answer options of one question, one AnswerBean per row. convert first picks the
 * row's colours from the correct flag and the selected flag, then sets the answer text and its A–D
 * label according to the active AdSwitchUtil style. applyDefaultStyle resets a row to the
 * unanswered look whenever the row is not marked correct. That reset undoes the hidden views and
 * fills that the correct branch may have left on a recycled holder. Letters come from
 * holder.layoutPosition, so rows 0 to 3 map to A to D.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.View
import android.widget.TextView

import com.allen.library.shape.ShapeTextView
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.csxa.drivingtest.R

import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.hide
import unnamed.invisible

class SanLiKaoShiSubjectItemAdapter :
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>>(
        R.layout.item_subject_item
    ){

    private var selectionEnabled = true;

    fun getSelectionEnabled():Boolean {
        return selectionEnabled;
    }

    fun setSelectionEnabled(enabled: Boolean){
        selectionEnabled = enabled
    }


    override fun convert(holder: BaseDataBindingHolder<ItemSubjectItemBinding>, item: AnswerBean) {
        holder.dataBinding?.apply {
            // A null correct means the row is ungraded, and only selected matters then. A selected
            // row is reset first and then recoloured, so the highlight colour overrides the
            // default text colour. A correct value of false skips both graded branches and reaches
            // the final else, where it gets the plain default style.
            if (item.correct == null){
                //没答案
                if (item.selected){
                    applyDefaultStyle(holder)
                    // Only style A also recolours the tv_answer_title view. Every other style
                    // changes just the answer text colour.
                    if (AdSwitchUtil.isStyleA()) {
                        tvAnswerContent.setTextColor(ColorUtil.parseColor("#00A5E5"))
                        val tvTitle = root.findViewById<TextView>(R.id.tv_answer_title)
                        tvTitle.setTextColor(ColorUtil.parseColor("#00A5E5"))
                    }else{
                        tvAnswerContent.setTextColor(ColorUtil.parseColor("#3D7EFF"))
                    }
                }else{
                    //默认状态
                    applyDefaultStyle(holder)
                }
            }else if (item.correct == true) {
                //正确
                tvAnswerContent.setTextColor(ColorUtil.parseColor("#21C17C"))
                // In style B the correct row replaces iv with the tv_index badge, which shows the
                // row's letter in white on a solid fill. Position 2 shows "C", and any position
                // above 3 also shows "D". applyDefaultStyle hides the badge and shows iv again
                // when the row is reused.
                if (AdSwitchUtil.isStyleB()) {
                    val tvIndex = root.findViewById<ShapeTextView>(R.id.tv_index)
                    tvIndex?.let {
                        it.text = when (holder.layoutPosition) {
                            0 -> "A"
                            1 -> "B"
                            2 -> "C"
                            3 -> "D"
                            else -> "D"
                        }
                        it.visibility = View.VISIBLE
                        it.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                        it.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#21C17C"))?.into(it)
                    }
                    //隐藏icon
                    iv.visibility = View.INVISIBLE
                }else if (AdSwitchUtil.isStyleD()){
                    //设置背景色
                    ivCorrect.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#E1FAEC"))?.into(ivCorrect)
                }else if (AdSwitchUtil.isStyleA()){
                    //隐藏icon
                    iv.hide()
                    //背景色
                    ivCorrect.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#00C770"))?.into(ivCorrect)

                    // In style A the correct row gets a solid ivCorrect fill with white title and
                    // answer text on it. applyDefaultStyle restores the transparent fill and the
                    // dark title colour for other rows.
                    val tvTitle = root.findViewById<TextView>(R.id.tv_answer_title)
                    tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))
                    tvAnswerContent.setTextColor(ColorUtil.parseColor("#ffffff"))
                }
            }else{
                //默认状态
                applyDefaultStyle(holder)
            }

            // The text is set after the colours and is independent of the answer state. Style B
            // writes the bare answer only for positions 0 to 3. Style D prefixes the letter, so
            // position 1 with answer "30" reads "B. 30". Style A puts the letter in
            // tv_answer_title and the answer alone in tvAnswerContent. Any other style shows the
            // bare answer.
            if (AdSwitchUtil.isStyleB()) {
                //答案
                when (holder.layoutPosition) {
                    0 -> tvAnswerContent.text = "${item.answer}"
                    1 -> tvAnswerContent.text = "${item.answer}"
                    2 -> tvAnswerContent.text = "${item.answer}"
                    3 -> tvAnswerContent.text = "${item.answer}"
                }
            } else if (AdSwitchUtil.isStyleD()) {
                //类型D，前面是A,B,C,D
                when (holder.layoutPosition) {
                    0 -> tvAnswerContent.text = "A. ${item.answer}"
                    1 -> tvAnswerContent.text = "B. ${item.answer}"
                    2 -> tvAnswerContent.text = "C. ${item.answer}"
                    3 -> tvAnswerContent.text = "D. ${item.answer}"
                }
            } else if (AdSwitchUtil.isStyleA()) {
                //A风格风格，隐藏答案icon
                iv.hide()
                // tv_answer_title is looked up by id instead of through the binding, so in style A
                // the layout must contain it for the text assignment below to work.
                val tvTitle = root.findViewById<TextView>(R.id.tv_answer_title)
                //答案标题 A.B.C.D
                when (holder.layoutPosition) {
                    0 -> tvTitle.text = "A."
                    1 -> tvTitle.text = "B."
                    2 -> tvTitle.text = "C."
                    3 -> tvTitle.text = "D."
                }
                //答案内容
                tvAnswerContent.text = item.answer
            } else {
                //类型C，a,b,c,d图标
                tvAnswerContent.text = item.answer
            }
        }
    }

    /**
     * Resets a row to its unanswered look, restoring the background, icons or letter titles that
     * the correct-answer branch may have hidden or recoloured.
     */
    private fun applyDefaultStyle(holder: BaseDataBindingHolder<ItemSubjectItemBinding>) {
        holder.dataBinding?.apply {
            tvAnswerContent.setTextColor(ColorUtil.parseColor("#1E1E35"))
            if (AdSwitchUtil.isStyleD()) {
                //隐藏icon,设置背景色
                iv.invisible()
                ivCorrect.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#F8F8F8"))?.into(ivCorrect)
            }else if (AdSwitchUtil.isStyleA()){
                // 隐藏icon
                iv.hide()
                // The alpha byte of #00FFFFFF is zero, so this clears the solid fill that the
                // correct branch applies in style A.
                ivCorrect.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#00FFFFFF"))?.into(ivCorrect)
                //设置题目颜色
                val tvTitle = root.findViewById<TextView>(R.id.tv_answer_title)
                tvTitle.setTextColor(ColorUtil.parseColor("#ff333333"))
                //答案标题 A.B.C.D
                when (holder.layoutPosition) {
                    0 -> tvTitle.text = "A."
                    1 -> tvTitle.text = "B."
                    2 -> tvTitle.text = "C."
                    3 -> tvTitle.text = "D."
                }
            }else{
                //恢复a,b,c,d图标
                root.findViewById<ShapeTextView>(R.id.tv_index)?.visibility = View.GONE
                // This branch covers every style other than D and A. It hides the tv_index badge
                // that style B shows on a correct row, makes iv visible again and gives it the a,
                // b, c or d drawable for positions 0 to 3.
                iv.visibility = View.VISIBLE
                when (holder.layoutPosition) {
                    0 -> iv.setImageResource(R.drawable.icon_a)
                    1 -> iv.setImageResource(R.drawable.icon_b)
                    2 -> iv.setImageResource(R.drawable.icon_c)
                    3 -> iv.setImageResource(R.drawable.icon_d)
                }
            }
        }
    }
}
