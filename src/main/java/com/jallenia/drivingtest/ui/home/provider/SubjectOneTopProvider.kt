/*
 * Renders the top card of a multi-type home list and routes its clicks to an optional
 * OneTopListener. onCreateViewHolder inflates ItemSubjectOneTopBinding and wraps it in ViewHolder.
 * convert reads a TopProviderBean and fills the card's texts and images from the stage, the
 * current city and car type, and the AdSwitchUtil style flags. It also computes two progress
 * values and requests a feed ad at most once per provider instance. The isShow field carries state
 * across binds, so whether the ad is requested depends on when the fragment is first visible
 * during a bind.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import com.jallenia.tools.activity.AreaConversionActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.VolumeConversionActivity
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.UserManager
import unnamed.click
import unnamed.goneView
import unnamed.hideView
import unnamed.showView

/**
 * 科目一列表顶层数据提供者
 */
class SubjectOneTopProvider(
    private val fragment: BaseLazyFragment<*, *>,
    private val stageEnum: StageEnum,
    private val listener: OneTopListener?
) :
    BaseItemProvider<HomeSubjectAdapterTypeModel>() {
    // Ensures the feed ad is requested only once
    private var isShow = false
    /**
     * Items whose type is 0 are bound by this provider.
     */
    override val itemViewType: Int
        get() = 0
    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // Each of these three checks returns silently, leaving the card unbound, if the holder was
        // not made by onCreateViewHolder, the binding is absent, or the data is not a
        // TopProviderBean.
        val viewHolder = helper as? ViewHolder ?: return
        val binding = viewHolder.getBinding<ItemSubjectOneTopBinding>() ?: return
        val bean = item.data as? TopProviderBean ?: return
        // Only STAGE1 rewrites z; for other stages z keeps whatever text the layout gives it.
        if (stageEnum == StageEnum.STAGE1) {
            if (bean.locationSbjCount != 0) {
                // Long city names fall back to a generic label: a two-character name such as "北京"
                // gives "北京考题", while any name over four characters gives "本市考题".
                if (UserManager.getCurrentCity().name.length > 4) {
                    binding.z.text = "本市考题"
                } else {
                    binding.z.text = "${UserManager.getCurrentCity().name}考题"
                }
            } else {
                // With no local questions, the label depends only on the practice-style switch.
                if (AdSwitchUtil.isPracticeStyle()) {
                    binding.z.text = "专项练习"
                } else {
                    binding.z.text = "分类练习"
                }
            }
        }
        // Car types are matched by categoryId; a category outside these four branches leaves A, D,
        // j, r, s and tv_subj_wenan as the layout or an earlier bind left them.
        val currentCarType = UserManager.getCurrentCarType().categoryId
        // Default values are set first, then practice style overrides A and D and hides s, so the
        // order of these lines matters.
        if (currentCarType == CarTypeEnum.TROLLEY.categoryId) {
            binding.A.text = "精选500题"
            binding.s.showView()
            binding.D.text = "臻选题"
            binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
            if (AdSwitchUtil.isPracticeStyle()) {
                binding.A.text = "速成题"
                binding.D.text = "VIP臻选"
                binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
                binding.s.hideView()
            }
            binding.r.setImageResource(R.drawable.icon_sbj_banner_500)
            if (AdSwitchUtil.isTranslateEnabled()) {
                helper.getView<TextView>(R.id.tv_subj_wenan).text="本月精选500必考题"
            }
        }else if (currentCarType == CarTypeEnum.MOTORCYCLE.categoryId) {
            binding.A.text = "精选100题"
            binding.s.hideView()
            binding.D.text = "随机练习"
            binding.j.setImageResource(R.drawable.icon_sbj_one_bt1_100)
            binding.r.setImageResource(R.drawable.icon_sbj_banner_100)
            if (AdSwitchUtil.isPracticeStyle()) {
                binding.A.text = "速成题"
                binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
            }
            if (AdSwitchUtil.isTranslateEnabled()) {
                helper.getView<TextView>(R.id.tv_subj_wenan).text="本月精选100必考题"
            }
        }else if (currentCarType == CarTypeEnum.GOODS_TRAIN.categoryId) {
            binding.A.text = "精选500题"
            binding.s.showView()
            binding.D.text = "臻选题"
            binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
            if (AdSwitchUtil.isPracticeStyle()) {
                binding.A.text = "速成题"
                binding.D.text = "VIP臻选"
                binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
                binding.s.hideView()
            }
            binding.r.setImageResource(R.drawable.icon_sbj_banner_500)
            if (AdSwitchUtil.isTranslateEnabled()) {
                helper.getView<TextView>(R.id.tv_subj_wenan).text="本月精选500必考题"
            }
        }else if (currentCarType == CarTypeEnum.OPPONENT_FIELD.categoryId) {
            binding.A.text = "精选500题"
            binding.s.showView()
            binding.D.text = "臻选题"
            binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
            if (AdSwitchUtil.isPracticeStyle()) {
                binding.A.text = "速成题"
                binding.D.text = "VIP臻选"
                binding.j.setImageResource(R.drawable.icon_sbj_one_bt1)
                binding.s.hideView()
            }
            binding.r.setImageResource(R.drawable.icon_sbj_banner_500)
            if (AdSwitchUtil.isTranslateEnabled()) {
                helper.getView<TextView>(R.id.tv_subj_wenan).text="本月精选500必考题"
            }
        }
        binding.B.text = "${bean.progress}/${bean.total}"
        // The percentage is guarded: a total of 0 gives 0 instead of dividing by zero, and
        // progress above the total is capped at 100. Otherwise integer division truncates, for
        // example 37 of 120 gives 3700 / 120 = 30.
        if (bean.total == 0) {
            binding.x.setStateProgress(0)
        } else if (bean.progress > bean.total) {
            binding.x.setStateProgress(100)
        } else {
            binding.x.setStateProgress((bean.progress * 100) / bean.total)
        }
        // C shows examPassRate as it is, while y receives it after toInt.
        binding.C.text = "及格${bean.examPassRate}%"
        binding.y.setStateProgress(bean.examPassRate.toInt())
        // Listeners are reassigned on every bind and replace the earlier ones; with a null
        // listener these clicks do nothing.
        binding.a.setOnClickListener { listener?.onSpecialClick() }
        binding.b.setOnClickListener { listener?.onBannerTopClick() }
        binding.c.setOnClickListener { listener?.onTimeClick() }
        binding.d.setOnClickListener { listener?.onStartClick() }
        binding.e.setOnClickListener { listener?.onSortClick() }
        binding.f.setOnClickListener { listener?.onVipClick() }
        binding.g.setOnClickListener { listener?.onRankClick() }
        binding.h.setOnClickListener { listener?.onChapterClick() }
        binding.x.setOnClickListener { listener?.onPracticeClick() }
        binding.y.setOnClickListener { listener?.onExamClick() }

        // In practice style, cv_practice and cv_exam reach the same callbacks as x and y. In
        // progress style, the two row containers forward clicks through performClick, so x's and
        // y's own listeners fire.
        if (AdSwitchUtil.isPracticeStyle()) {
            helper.getView<View>(R.id.cv_practice).setOnClickListener { listener?.onPracticeClick() }
            helper.getView<View>(R.id.cv_exam).setOnClickListener { listener?.onExamClick() }
        }else {
            if (AdSwitchUtil.isProgressStyle()) {
                binding.root.findViewById<View>(R.id.ll_progress1).click {
                    binding.x.performClick()
                }
                binding.root.findViewById<View>(R.id.ll_progress2).click {
                    binding.y.performClick()
                }
            }
        }
        binding.r.setOnClickListener { listener?.onBannerClick() }
        // VIP users get i removed from layout. Other users see i, and an ad is requested only when
        // i is still empty, no request has yet been made by this provider, and the fragment is
        // visible. Because isShow is set before the call, a later bind never requests a second ad,
        // even if this one fills nothing.
        if(UserManager.isVip()){
            binding.i.goneView()
        }else{
            binding.i.showView()
            if(binding.i.childCount==0&&!isShow&&fragment.isFragmentVisible()){
                isShow=true
                (context as AdBaseActivity<*,*>).adStartFeed(binding.i)
            }
        }



        // The conversion shortcuts appear only in practice style; safe calls on findViewById let
        // layouts without these views skip them.
        if(AdSwitchUtil.isPracticeStyle()){
            binding.root.findViewById<View>(R.id.ll_conversion)?.showView()
            binding.root.findViewById<View>(R.id.fl_area)?.setOnClickListener {
                AreaConversionActivity.startActivity(
                    helper.itemView.context,
                    null
                )
            }
            binding.root.findViewById<View>(R.id.fl_size)?.setOnClickListener {
                VolumeConversionActivity.startActivity(
                    helper.itemView.context,
                    null
                )
            }
            binding.root.findViewById<View>(R.id.fl_time)?.setOnClickListener {
                UnitConvertActivity.startActivity(
                    helper.itemView.context,
                    null,
                    isDarkStatusBar = true
                )
            }
        }

        // The translate tools are shown and wired only when the switch is on; otherwise the last
        // three listener callbacks are never triggered from this card.
        if (AdSwitchUtil.isTranslateEnabled()) {
            helper.getView<View>(R.id.ll_translate_tools)?.showView()
            helper.getView<View>(R.id.ll_translate)?.setOnClickListener { listener?.onTranslateClick() }
            helper.getView<View>(R.id.rl_temp)?.setOnClickListener { listener?.onTempClick() }
            helper.getView<View>(R.id.rl_changdu)?.setOnClickListener { listener?.onLengthClick() }
        }
    }

    /**
     * Names the same layout that the view binding inflates in onCreateViewHolder.
     */
    override val layoutId: Int = R.layout.item_subject_one_top


    /**
     * The view is inflated with attachToParent false because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemSubjectOneTopBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holds the binding so that convert's type check can tell holders made here from other
     * BaseViewHolders.
     */
    inner class ViewHolder(private val binding: ItemSubjectOneTopBinding) :
        BaseViewHolder(
            binding.root
        ) {
    }

    /**
     * 首页监听
     */
    interface OneTopListener {
        /**
         * 专项练习点击
         */
        fun onSpecialClick()

        /**
         * Called when b is clicked.
         */
        fun onBannerTopClick()

        /**
         * 计时答题点击
         */
        fun onTimeClick()

        /**
         * Called when d is clicked.
         */
        fun onStartClick()

        /**
         * Called when e is clicked.
         */
        fun onSortClick()

        /**
         * VIP点击
         */
        fun onVipClick()

        /**
         * 排行点击
         */
        fun onRankClick()

        /**
         * 章节练习点击
         */
        fun onChapterClick()

        /**
         * Called when r is clicked, in every style and for every car type.
         */
        fun onBannerClick()

        /**
         * 进度一点击
         */
        fun onPracticeClick()

        /**
         * 进度二点击
         */
        fun onExamClick()

        /**
         * Called from ll_translate, which is wired only when the translate switch is on.
         */
        fun onTranslateClick()
        /**
         * Called from rl_temp, under the same switch.
         */
        fun onTempClick()
        /**
         * Called from rl_changdu, under the same switch.
         */
        fun onLengthClick()

    }
}
