/*
 * Plays a list of video beans passed in by intent, with a cover image above and a horizontal
 * picker below that switches the player to another item. Non-VIP users only get a preview: a
 * progress listener pauses playback and shows a lock overlay once the preview limit is passed. VIP
 * status is re-read from the stage extra in every onResume, so coming back from the VIP page
 * updates it without rebuilding the screen. The activity forwards pause, resume, back and destroy
 * to the embedded player.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ActivityVipVideoDetailBinding
import com.bumptech.glide.Glide
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.VipVideoAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.VipVideoViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.csxa.drivingtest.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DensityUtils
import unnamed.FullscreenUtil
import unnamed.SampleCallBack
import unnamed.SpanTextHelper
import unnamed.UserManager
import unnamed.VideoOptionBuilder
import java.util.ArrayList

/**
 * VIP 视频详情
 */
class VipVideoDetailActivity : BusinessBaseActivity<VipVideoViewModel, ActivityVipVideoDetailBinding>() {

    companion object Launcher {
        /**
         * The extra keys here must match the keys that initView and onResume read back.
         */
        fun startActivity(
            context: Context,
            list: ArrayList<SbjOneVideoBean>?,
            position: Int?,
            stageEnum: StageEnum
        ) {
            val starter = Intent(context, VipVideoDetailActivity::class.java)
                .putExtra("SBJ_ONE_BEAN", list)
                .putExtra("POSITION", position)
                .putExtra("STAGE_ENUM", stageEnum)
            context.startActivity(starter)
        }
    }

    /**
     * This list can be null when the extra is missing, so every lookup below goes through safe
     * calls.
     */
    private var videoList: ArrayList<SbjOneVideoBean>? = null
    private var videoAdapter: VipVideoAdapter? = null
    /**
     * Starts false and is only set in onResume, which runs after initView.
     */
    private var isVipStage = false
    /**
     * This limit is compared with currentPosition in the progress listener using a strict
     * greater-than. For a non-VIP user, 15000 still plays, while 15001 shows the lock overlay and
     * pauses.
     */
    private val previewLimitMs = 15_000

    override fun getLayoutId() = R.layout.activity_vip_video_detail

    override fun initDataObserver() {
        mViewModel.getVipPrice().observe(this) { price ->
            mDataBinding.tvPrice.text = "￥${price}/科二+科三VIP"
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // The list and the selected index are read once here. Later selection changes are kept in
        // the local position variable that the click listeners capture.
        videoList = intent.getParcelableArrayListExtra("SBJ_ONE_BEAN")
        // 当前选中的视频索引
        var position = intent.getIntExtra("POSITION", 0)

        mViewModel.loadData()

        val binding = mDataBinding
        with(binding) {

            ivBack.setOnClickListener {
                finish()
            }
            // Replay resets the player and hides the overlay. For a non-VIP user, the progress
            // listener shows the overlay again after the limit is passed once more.
            tvReplay.setOnClickListener {
                videoPlayer.onVideoReset()
                clLock.isVisible = false
            }
            // Reuses the open-VIP click handler, so unlocking always opens the VIP page for
            // STAGE2.
            tvUnlock.setOnClickListener {
                // 转到开通会员按钮
                tvOpenVip.performClick()
            }
            // The captured position is read when the click happens, so this follows the item
            // chosen in the picker.
            tvImageDetail.setOnClickListener {
                // 查看大图
                ImageDetailActivity.startActivity(requireContext(), videoList?.get(position)?.content)
            }
            tvOpenVip.setOnClickListener {
                VipActivity.startActivity(requireContext(), StageEnum.STAGE2)
            }

            // 协议文字颜色
            val agreementColor = if (AdSwitchUtil.isHighlightSwitch()) {
                "#2C77EF"
            } else if (AdSwitchUtil.isImmersiveSwitch()) {
                // Picking the immersive colour also switches the status bar to light icons as a
                // side effect.
                ImmersionBar.with(requireActivity()).statusBarDarkFont(false).init()
                "#00A5E5"
            } else {
                "#3D7EFF"
            }
            // Both branches append the same coloured agreement span. The else branch also puts the
            // plain prefix text in front of it.
            tvAgreement.text = SpanTextHelper.buildSpans {
                // 是否在协议前显示“购买即同意”
                if (AdSwitchUtil.isAgreementSwitch()) {
                    SpanTextHelper.appendSpan(this, "《简单驾考会员协议》") {
                        color = ColorUtil.parseColor(agreementColor)
                    }
                } else {
                    SpanTextHelper.appendText(this, "购买即同意")
                    SpanTextHelper.appendSpan(this, "《简单驾考会员协议》") {
                        color = ColorUtil.parseColor(agreementColor)
                    }
                }

            }.build()
            // Passes the build channel to the agreement page as a query parameter.
            tvAgreement.setOnClickListener {
                WebViewActivity.start(requireContext(), "http://agreement.example/member?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
            }

            val layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false)
            rvVideo.layoutManager = layoutManager
            rvVideo.addItemDecoration(
                GridDividerItemDecoration(1, 0, DensityUtils.dp(15))
            )
            videoAdapter = VipVideoAdapter()
            rvVideo.adapter = videoAdapter

            // 首图
            Glide.with(requireActivity()).load(videoList?.get(position)?.content).into(ivContent)

            // 初始化配置构建器
            val builder = VideoOptionBuilder()
            // 构建封面 ImageView
            val thumbView = ImageView(requireContext())
            // The player's cover image is loaded from the item's url field, while ivContent uses
            // the content field.
            Glide.with(requireActivity()).load(videoList?.get(position)?.url).into(thumbView)
            // Sends the player's own back button through onBackPressed, so fullscreen is left
            // before the screen closes.
            videoPlayer.backButton.setOnClickListener {
                onBackPressed()
            }
            videoPlayer.fullscreenButton.setOnClickListener {
                // 切换到全屏
                videoPlayer.startWindowFullscreen(this@VipVideoDetailActivity, true, true)
            }

            // 构建配置
            val gsyVideoOption = builder
                .setThumbImageView(thumbView)                   // 设置 GSY 播放器的封面
                .setIsTouchWiget(true)                          // 开启触摸控制
                .setRotateViewAuto(false)                       // 关闭自动旋转
                .setLockLand(true)                              // 全屏时锁定横屏
                .setAutoFullWithSize(false)                     // 不自动全屏
                .setShowFullAnimation(false)                    // 关闭全屏动画
                .setUrl(videoList?.get(position)?.data.toString())                           // 视频 URL
                .setCacheWithPlay(true)                         // 播放时缓存
                .setVideoTitle("")                              // 视频标题（为空则不显示）
                .setVideoAllCallBack(VideoCallback())           // 播放状态回调
                .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    // 非会员超过预览时长
                    if (currentPosition > previewLimitMs && !isVipStage) {
                        // 显示未解锁控制层
                        clLock.isVisible = true
                        // 暂停播放器
                        videoPlayer.onVideoPause()
                        // 退出全屏
                        if (videoPlayer.isIfCurrentIsFullscreen) {
                            // Fullscreen is only exited after the player has already been paused.
                            FullscreenUtil.exitFullscreen(requireContext())
                        }
                    }
                }
                .build(videoPlayer)

            // 开始播放
            videoPlayer.startPlayLogic()

            // Picking an item updates the list highlight, the captured index, the video source,
            // the overlay and the big image together.
            videoAdapter?.setOnItemClickListener { _, _, index ->
                // 更新适配器绑定当前选中的索引，同时刷新列表的选中状态
                videoAdapter?.selectedPosition = index
                // A full refresh is used so that both the old and the new selected rows redraw.
                videoAdapter?.notifyDataSetChanged()

                // 更新当前索引
                position = index
                // 更新视频和封面
                videoPlayer.setUp(videoList?.get(index)?.data.toString(), true, "")
                // The player is reset after setUp so the new source starts from a clean state
                // before startPlayLogic.
                videoPlayer.onVideoReset()
                // The lock overlay is hidden for the new video. The progress listener shows it
                // again once the limit is passed.
                clLock.isVisible = false
                videoPlayer.startPlayLogic()
                Glide.with(requireActivity()).load(videoList?.get(index)?.content).into(ivContent)
            }
            // The list and the selected index are set after the click listener is attached. The
            // list then scrolls so the starting item is in view.
            videoAdapter?.setList(videoList)
            videoAdapter?.selectedPosition = position
            rvVideo.scrollToPosition(position)
        }
    }

    /**
     * 播放状态回调
     */
    class VideoCallback : SampleCallBack() {

        /**
         * This only delegates to the base callback and adds no behaviour of its own.
         */
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
        }
    }

    /**
     * Activity 管理 GSYVideoPlayer 生命周期
     */
    override fun onBackPressed() {
        // 若处于全屏状态，优先退出全屏
        if (FullscreenUtil.exitFullscreen(this)) {
            // When exitFullscreen reports that it left fullscreen, the back press is consumed and
            // the activity stays open.
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released last, when the activity is destroyed.
        mDataBinding.videoPlayer.release()
    }

    override fun onPause() {
        // Playback is paused before the base class handles onPause.
        mDataBinding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        // 恢复播放
        mDataBinding.videoPlayer.onVideoResume(false)
        super.onResume()

        // Falls back to STAGE2 when the extra is missing or is not a StageEnum.
        val stageEnum = intent.getSerializableExtra("STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE2
        // This is refreshed on every resume, so a purchase made on the VIP page takes effect when
        // the user returns.
        isVipStage = UserManager.isStageVip(stageEnum)
    }

    override fun statusBarView(): View {
        // Supplies the view that the base activity uses for the status bar area.
        return mDataBinding.vStatusBar
    }
}
