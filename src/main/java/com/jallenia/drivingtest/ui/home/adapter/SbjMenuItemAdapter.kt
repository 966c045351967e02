/*
 * Renders a list of numbered cells, each coloured by its status under the active AdSwitchUtil
 * style. convert sets the cell's fill and text colour from status, then overlays the selection
 * look when the row's layout position equals selectedPosition, and finally shows or hides the
 * tvXingui tag. Every status branch sets both the fill and the text colour again, which keeps
 * recycled holders from carrying over an earlier row's look. setSelectedPosition is the only way
 * to move selectedPosition, and it rebinds all rows.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.View

import com.obsadex.drivingtest.databinding.ItemSbjMenuBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.csxa.drivingtest.R

import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.hide
import unnamed.invisible
import unnamed.show

class SbjMenuItemAdapter :
    BaseQuickAdapter<SbjMenuBean, BaseDataBindingHolder<ItemSbjMenuBinding>>(R.layout.item_sbj_menu) {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. A position
     * that no row has leaves every row unhighlighted.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemSbjMenuBinding>, item: SbjMenuBean) {
        holder.dataBinding?.apply {
            tvNumber.text = "${item.number}"
            // Statuses 1 and 2 each get their own fill and text colour per style. Any other value,
            // including 0, gets the unanswered look.
            when(item.status){
                1->{
                    if (AdSwitchUtil.isStyleD()) {
                        //已答对
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#E1FAEC"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#E1FAEC"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#43AD6E"))
                    }else if (AdSwitchUtil.isStyleC()) {
                        //已答对
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#21C17C"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#21C17C"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                    }else if (AdSwitchUtil.isStyleA()){
                        // Style A sets only the solid fill and leaves the stroke alone. The 1A
                        // alpha byte makes the fill a faint version of the text colour.
                        tvNumber.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#1A00C770"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#00C770"))
                    }else{
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#D2F2E4"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#D2F2E4"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#21C17C"))
                    }
                }
                2->{
                    if (AdSwitchUtil.isStyleD()) {
                        //答错
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#FCEEEC"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#FCEEEC"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#CE3035"))
                    }else if (AdSwitchUtil.isStyleC()) {
                        //答错
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#EA424C"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#EA424C"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                    }else if(AdSwitchUtil.isStyleA()){
                        tvNumber.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#1AFF2100"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#FF2100"))
                    }else{
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#FFEEE6"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#FFEEE6"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#FF0010"))
                    }
                }
                else->{
                    if (AdSwitchUtil.isStyleD()) {
                        //默认
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#F8F8F8"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#F8F8F8"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#666666"))
                    }else if (AdSwitchUtil.isStyleC()) {
                        //默认
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#F9F9F9"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#F9F9F9"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#666666"))
                    }else if (AdSwitchUtil.isStyleA()){
                        //未答侧样式A
                        tvNumber.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#F8F8F8"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#C1C1C1"))
                    }else{
                        //默认
                        tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#EDEDED"))
                            ?.setShapeSolidColor(ColorUtil.parseColor("#FFFFFFFF"))?.into(tvNumber)
                        tvNumber.setTextColor(ColorUtil.parseColor("#C1C1C1"))
                    }
                }
            }

            //隐藏选中
            root.findViewById<View?>(R.id.iv_selected)?.hide()
            //选中
            if (selectedPosition == holder.layoutPosition) {
                // 切换背景色
                if (AdSwitchUtil.isStyleD()){
                    // The selection look runs after the status colours, so in style D it replaces
                    // the status fill and text colour completely. iv_selected, hidden for every
                    // row just above, is shown only on the selected row.
                    tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#EFF5FF"))
                        ?.setShapeSolidColor(ColorUtil.parseColor("#EFF5FF"))?.into(tvNumber)
                    root.findViewById<View?>(R.id.iv_selected)?.show()
                    tvNumber.setTextColor(ColorUtil.parseColor("#2C77EF"))
                }else if (AdSwitchUtil.isStyleA()){
                    // Style A marks selection only through iv_menu_select and keeps the status
                    // colours. The else branch makes that view invisible on unselected rows, so a
                    // recycled cell does not keep the mark.
                    root.findViewById<View>(R.id.iv_menu_select).show()
                }else{
                    // Other styles change only the stroke colour, so the status fill and text
                    // colour stay visible inside the selected outline.
                    tvNumber.getShapeBuilder()?.setShapeStrokeColor(ColorUtil.parseColor("#FF0010"))?.into(tvNumber)
                }

            } else {
                //取消选中
                if (AdSwitchUtil.isStyleA()) {
                    root.findViewById<View>(R.id.iv_menu_select).invisible()
                }
            }
            // Only an isXinGui of exactly 1 shows tvXingui. Any other value hides it, including on
            // a recycled row that showed it before.
            if (item.isXinGui == 1){
                tvXingui.show()
            }else{
                tvXingui.hide()
            }
        }
    }

    /**
     * All rows are rebound, not just the old and new positions. convert checks selectedPosition
     * again for each row, so the previous cell loses its highlight in the same pass.
     */
    fun setSelectedPosition(position: Int){
        selectedPosition = position
        notifyDataSetChanged()
    }
}
