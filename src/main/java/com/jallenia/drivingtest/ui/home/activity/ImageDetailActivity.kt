/*
 * Shows one image from a URL at full screen width, with its height scaled to keep the aspect
 * ratio. The Launcher passes the URL, and initView sets up the toolbar and loads the bitmap with
 * Glide. When the bitmap is ready, the size of ivContent is set from the bitmap's dimensions. No
 * data is observed, because everything comes from the intent.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityImageDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import unnamed.DensityUtils

/**
 * 图文详情
 */
class ImageDetailActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityImageDetailBinding>() {

    companion object Launcher {
        fun startActivity(context: Context, imageUrl: String?) {
            val intent = Intent(context, ImageDetailActivity::class.java)
            intent.putExtra("IMAGE_URL", imageUrl)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_detail
    }

    override fun initDataObserver() {

    }

    /**
     * The URL extra may be null, and it is handed to Glide as it is.
     */
    override fun initView() {
        // 图片地址
        val extra = intent.getStringExtra("IMAGE_URL")
        mDataBinding.apply {
            toolbar.apply {
                ivBack.setOnClickListener {
                    onBackClicked(it)
                }
                tvTitle.text = "图文详情"
            }
            Glide.with(requireActivity())
                .asBitmap()
                .load(extra)
                .into(object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val width = resource.width
                        val height = resource.height
                        // Integer math that multiplies before dividing. For example, a 1000x2000
                        // image on a 1080-wide screen gets a height of 2000*1080/1000 = 2160.
                        val scale = height * DensityUtils.getScreenWidth() / width
                        val layoutParams = ivContent.layoutParams
                        layoutParams.height = scale
                        layoutParams.width = DensityUtils.getScreenWidth()
                        ivContent.setImageBitmap(resource)
                    }

                })
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Gives the base class the toolbar's status bar view.
     */
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }
}
