/*
 * Binds VipComboModel plans into item_vip cards. Each bind resets the header and image badge, then
 * one of the numbered, tag, gold, blue or default style branches fills a badge from refund_rights
 * and is_forever and may set the original price. The card outline follows selectedPosition, and a
 * nested VipItemItemAdapter lists the plan's intro lines, with taps on that list forwarded to the
 * card.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.obsadex.drivingtest.databinding.ItemVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DensityUtils
import unnamed.TextStyler
import unnamed.ViewVisibility

class VipAdapter: BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {

    /**
     * Position of the highlighted card, compared with layoutPosition in convert; 0 highlights the
     * first card before any choice. Changing it has no effect on screen until the affected rows
     * are rebound.
     */
    var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipBinding>,
        item: VipComboModel
    ) {
        holder.dataBinding?.apply {
            TextStyler.addStrikeThrough(this.tvOriginalPrice)
            // Only the first card shows headView; the else branch hides it again on a holder
            // recycled from position 0.
            if(holder.layoutPosition==0){
                ViewVisibility.visible(this.headView)
            }else{
                ViewVisibility.gone(this.headView)
            }
            // The image badge starts hidden on each bind; only the gold and default branches can
            // show it again.
            ViewVisibility.gone(this.tvRecommend)

            // In the numbered style the text badge is hidden first, then shown when either flag
            // parses to 1. Because is_forever is checked second, its text wins when both flags are
            // 1, and null or non-integer flags leave the badge hidden. The original price shows
            // fake_price alone.
            if(AdSwitchUtil.isNumberedStyle()){
                val tvRecommendTxt = holder.getView<ShapeTextView>(R.id.tv_recommend_txt)
                ViewVisibility.gone(tvRecommendTxt)

                item?.refund_rights?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(tvRecommendTxt)
                        tvRecommendTxt.text = "不过包退"
                    }
                }

                item?.is_forever?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(tvRecommendTxt)
                        tvRecommendTxt.text = "永久会员"
                    }
                }

                this.tvOriginalPrice.text = "${item?.fake_price}"

            }else if(AdSwitchUtil.isTagStyle()){
                // The tag style repeats the numbered badge logic but does not set tvOriginalPrice.
                val tvRecommendTxt = holder.getView<ShapeTextView>(R.id.tv_recommend_txt)
                ViewVisibility.gone(tvRecommendTxt)

                item?.refund_rights?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(tvRecommendTxt)
                        tvRecommendTxt.text = "不过包退"
                    }
                }

                item?.is_forever?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(tvRecommendTxt)
                        tvRecommendTxt.text = "永久会员"
                    }
                }

            }else if(AdSwitchUtil.isGoldStyle()){
                // The gold style hides the text badge and uses the image badge instead, picking a
                // drawable per flag. Again, is_forever overrides refund_rights when both are 1.
                ViewVisibility.gone(holder.getView<ShapeTextView>(R.id.tv_recommend_txt))
                item?.refund_rights?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(this.tvRecommend)
                        this.tvRecommend.setImageResource(R.drawable.icon_vip_item_bg2)
                    }
                }

                item?.is_forever?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(this.tvRecommend)
                        this.tvRecommend.setImageResource(R.drawable.icon_vip_item_bg1)
                    }
                }
            }else if(AdSwitchUtil.isBlueStyle()){

                // The blue style uses the tv_vip_item_tips text view found from the root, showing
                // it and setting its text when a flag parses to 1.
                val recommendTxt = this.root.findViewById<TextView>(R.id.tv_vip_item_tips)

                item?.refund_rights?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(recommendTxt)
                        recommendTxt.setText("不过包退")
                    }
                }

                item?.is_forever?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(recommendTxt)
                        recommendTxt.setText("永久会员")
                    }
                }

                this.tvOriginalPrice.text = "${item?.fake_price}"

            }else{
                // The default style uses the image badge as the gold style does, and shows
                // fake_price after a fixed prefix and currency sign.
                item?.refund_rights?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(this.tvRecommend)
                        this.tvRecommend.setImageResource(R.drawable.icon_vip_item_bg2)
                    }
                }

                item?.is_forever?.also {
                    if (it.toIntOrNull() == 1) {
                        ViewVisibility.visible(this.tvRecommend)
                        this.tvRecommend.setImageResource(R.drawable.icon_vip_item_bg1)
                    }
                }
                this.tvOriginalPrice.text = "原价￥${item.fake_price}"
            }

            // A null title or price falls back to an empty string.
            this.tvName.text = item.title?:""
            this.tvPrice.text = item.price?:""

            //设置选中与未选中的shape
            if (AdSwitchUtil.isGoldStyle()) {

                // Each style has its own selected and unselected fill and stroke colors, with a 2
                // dp stroke width in every case. A null shapeBuilder skips the restyle.
                if (selectedPosition == holder.layoutPosition) {
                    this.shapeLayout.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFDF1"))
                        ?.setShapeStrokeColor(Color.parseColor("#DDA544"))
                        ?.setShapeStrokeWidth(DensityUtils.dpToPx(2))?.into(this.shapeLayout)
                } else {
                    this.shapeLayout.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#FFFFFF"))
                        ?.setShapeStrokeColor(Color.parseColor("#C1C1C1"))
                        ?.setShapeStrokeWidth(DensityUtils.dpToPx(2))?.into(this.shapeLayout)
                }
            }else if(AdSwitchUtil.isBlueStyle()){
                if(selectedPosition == holder.layoutPosition){
                    this.shapeLayout.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#3300A5E5"))
                        ?.setShapeStrokeColor(ColorUtil.parseColor("#00A5E5"))
                        ?.setShapeStrokeWidth(DensityUtils.dpToPx(2))?.into(this.shapeLayout)
                }else{
                    this.shapeLayout.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#0DFFFFFF"))
                        ?.setShapeStrokeColor(ColorUtil.parseColor("#00000000"))
                        ?.setShapeStrokeWidth(DensityUtils.dpToPx(2))?.into(this.shapeLayout)
                }
            }else {
                if (selectedPosition == holder.layoutPosition) {
                    this.shapeLayout.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#FCEFDD"))
                        ?.setShapeStrokeColor(ColorUtil.parseColor("#E3BF78"))
                        ?.setShapeStrokeWidth(DensityUtils.dpToPx(2))?.into(this.shapeLayout)
                } else {
                    this.shapeLayout.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#FFFFFF"))
                        ?.setShapeStrokeColor(ColorUtil.parseColor("#EBEBEB"))
                        ?.setShapeStrokeWidth(DensityUtils.dpToPx(2))?.into(this.shapeLayout)
                }
            }

            // The blue style lays the intro lines out in two columns; the other styles use a
            // single vertical list.
            this.rvList.layoutManager = if(AdSwitchUtil.isBlueStyle())GridLayoutManager(this.rvList.context, 2) else LinearLayoutManager(this.rvList.context)

            // A new inner adapter is created on each bind, so no intro list carries over from a
            // recycled holder; a null intro leaves the list empty.
            val itemAdapter = VipItemItemAdapter()
            this.rvList.adapter = itemAdapter
            item.intro?.also {
                LogUtil.d("zl",  "size = ${it.size}")
                itemAdapter.setList(it)
            }

            // Taps on an intro line, or on the list itself, trigger the card root's click, as if
            // the card itself had been tapped.
            itemAdapter.setOnItemClickListener { _, _, _ ->
                this.root.performClick()
            }

            this.rvList.setOnClickListener {
                this.root.performClick()
            }
        }

    }
}
