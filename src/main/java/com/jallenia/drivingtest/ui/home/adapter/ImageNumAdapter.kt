/*
 * Feeds a banner with image URLs and shows a page counter over each page. onCreateHolder inflates
 * banner_image_num and BannerViewHolder looks up its image and counter views once per holder.
 * onBindView then loads the URL into the image with Glide and writes the counter. Every Glide load
 * is bound to the context passed to the constructor, not to the parent view's context.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.youth.banner.adapter.BannerAdapter

/**
 * banner指示器为图片和页数
 */
class ImageNumAdapter(private var context: Context, list: List<String>?) :
    BannerAdapter<String, ImageNumAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent is forced non-null with !!, so a null parent throws here instead of returning a
        // holder.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.banner_image_num, parent, false)

        return BannerViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(
        holder: BannerViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        // ic_placeholder2 is shown both while the URL loads and when the load fails.
        holder?.imageView?.let {
            Glide.with(context)
                .load(data)
                .placeholder(R.drawable.ic_placeholder2)
                .error(R.drawable.ic_placeholder2)
                .into(it)
        }
        // position is zero-based, so the first of five pages reads "1/5" and the last reads "5/5".
        holder?.indicatorView?.text = "${position+1}/$size"
    }


    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(com.jallenia.ad.R.id.image)
            private set
        var indicatorView: TextView = view.findViewById(R.id.numIndicator)
            private set
    }
}
