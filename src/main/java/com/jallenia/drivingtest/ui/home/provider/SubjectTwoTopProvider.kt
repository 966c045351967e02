/*
 * Renders the top card of the home subject list for one driving-test stage, chosen by the
 * constructor's type. Each convert call reattaches click listeners. The two VIP entries open
 * VipActivity for STAGE2 or STAGE1 unless the user is already VIP. The four exam links go through
 * openWebUrl to WebViewActivity. When ads are enabled, convert also shows or hides the feed ad
 * container and loads a feed ad into it at most once per provider instance, tracked by adLoaded.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obsadex.drivingtest.databinding.ItemSubjectTwoTopBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import unnamed.AdSwitchUtil
import unnamed.UserManager
import unnamed.ViewVisibility

/**
 * type only decides which set of exam-link handlers convert attaches: 2 picks stage two and any
 * other value picks stage three. It does not change itemViewType or layoutId.
 */
class SubjectTwoTopProvider(val type: Int = 2) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Set the first time a feed ad is requested and never cleared. Later binds, on recycled or new
     * holders, skip the request even when their container is empty.
     */
    private var adLoaded = false

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = com.csxa.drivingtest.R.layout.item_subject_two_top

    /**
     * Inflates through view binding and wraps binding.root in ViewHolder, so convert can reach the
     * entry views through the binding instead of looking them up by id.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemSubjectTwoTopBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * If helper is not this provider's ViewHolder, the as? cast gives null and nothing in the
     * block runs, including the ad and link setup.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: HomeSubjectAdapterTypeModel
    ) {
        (helper as? ViewHolder)?.binding?.let { binding ->
            // 会员入口（STAGE2）
            binding.stageTwoVipEntry.setOnClickListener {
                // The VIP check runs at click time, not at bind time, so a status change after
                // binding is still seen. A VIP user gets only a short toast and no VipActivity
                // launch.
                if (UserManager.isVip()) {
                    ToastUtil.showShort("您已经是永久会员")
                    return@setOnClickListener
                }
                VipActivity.startActivity(context, StageEnum.STAGE2)
            }
            // 会员入口（STAGE1）
            binding.stageOneVipEntry.setOnClickListener {
                if (UserManager.isVip()) {
                    ToastUtil.showShort("您已经是永久会员")
                    return@setOnClickListener
                }
                VipActivity.startActivity(context, StageEnum.STAGE1)
            }

            // Both the ad slot and the whole exam-links block are set up only inside this branch.
            // When ads are switched off, neither their visibility nor their listeners are touched
            // here.
            if (AdSwitchUtil.isAdEnabled()) {
                // fl_ad is looked up through the base module's R and helper.getView, not through
                // the binding used for the VIP entries.
                val flAd = helper.getView<FrameLayout>(R.id.fl_ad)
                
                // 检查是否为免广告用户
                if (UserManager.isAdFree()) {
                    // 免广告用户不显示广告
                    ViewVisibility.gone(flAd)
                } else {
                    // 其他用户显示广告
                    ViewVisibility.visible(flAd)
                    // Loads only into an empty container and only once. On the first bind,
                    // childCount is 0 and adLoaded is false, so the feed starts. On a rebind,
                    // adLoaded is true and the request is skipped. The host context must be an
                    // AdBaseActivity for the cast to succeed.
                    if (flAd.childCount == 0 && !adLoaded) {
                        // The flag is set before the request is made, so this provider never
                        // repeats the request, whatever the outcome of the first load.
                        adLoaded = true
                        (context as AdBaseActivity<*, *>).adStartFeed(flAd)
                    }
                }

                // 考试必备
                ViewVisibility.visible(helper.getView(com.csxa.drivingtest.R.id.ll_exam_links))
                // Both branches use the same four view ids and differ only in the handler each one
                // calls. For example, with type 3 a tap on tv_exam_rule calls onSubThreeRuleClick.
                if (type == 2) {
                    val llExamStandard =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_standard)
                    llExamStandard.setOnClickListener {
                        onSubTwoStandClick(it)
                    }

                    val llExamRule =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_rule)
                    llExamRule.setOnClickListener {
                        onSubTwoRuleClick(it)
                    }

                    val llExamFlow =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_flow)
                    llExamFlow.setOnClickListener {
                        onSubTwoFlowClick(it)
                    }

                    val llExamSecret =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_secret)
                    llExamSecret.setOnClickListener {
                        onSubTwoSecretClick(it)
                    }

                } else {
                    val llExamStandard =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_standard)
                    llExamStandard.setOnClickListener {
                        onSubThreeStandClick(it)
                    }

                    val llExamRule =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_rule)
                    llExamRule.setOnClickListener {
                        onSubThreeRuleClick(it)
                    }

                    val llExamFlow =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_flow)
                    llExamFlow.setOnClickListener {
                        onSubThreeFlowClick(it)
                    }

                    val llExamSecret =
                        helper.getView<android.view.View>(com.csxa.drivingtest.R.id.tv_exam_secret)
                    llExamSecret.setOnClickListener {
                        onSubThreeSecretClick(it)
                    }
                }
            }


        }
    }

    /**
     * Keeps the generated binding alongside the BaseViewHolder, so convert can reach binding views
     * after casting helper.
     */
    inner class ViewHolder(val binding: ItemSubjectTwoTopBinding) : BaseViewHolder(binding.root)

    /**
     * 科目二考试 标准
     */
    private fun onSubTwoStandClick(view: View) {
        /**
         * Each of the eight handlers builds a fixed page address for its stage and topic and hands
         * it to openWebUrl.
         */
        val url = "https://common-h5.example/subTwoStand"
        openWebUrl(url)
    }

    /**
     * 科目二考试 规则
     */
    private fun onSubTwoRuleClick(view: View) {
        val url = "https://common-h5.example/subTwoRule"
        openWebUrl(url)
    }

    /**
     * 科目二考试 流程
     */
    private fun onSubTwoFlowClick(view: View) {
        val url = "https://common-h5.example/subTwoFlow"
        openWebUrl(url)
    }

    /**
     * 科目二考试 秘籍
     */
    private fun onSubTwoSecretClick(view: View) {
        val url = "https://common-h5.example/subTwoSecret"
        openWebUrl(url)
    }

    /**
     * 科目三考试 标准
     */
    private fun onSubThreeStandClick(view: View) {
        val url = "https://common-h5.example/subThreeStand"
        openWebUrl(url)
    }

    /**
     * 科目三考试 规则
     */
    private fun onSubThreeRuleClick(view: View) {
        val url = "https://common-h5.example/subThreeRule"
        openWebUrl(url)
    }

    /**
     * 科目三考试 流程
     */
    private fun onSubThreeFlowClick(view: View) {
        val url = "https://common-h5.example/subThreeFlow"
        openWebUrl(url)
    }

    /**
     * 科目三考试 秘籍
     */
    private fun onSubThreeSecretClick(view: View) {
        val url = "https://common-h5.example/subThreeSecret"
        openWebUrl(url)
    }

    /**
     * Every exam-link handler ends here. The intent carries the page in the url extra plus two
     * boolean extras, isBlackHead and isAdInterstitial, both set to true, and is started from the
     * provider's context.
     */
    private fun openWebUrl(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isBlackHead", true)
        intent.putExtra("isAdInterstitial", true)
        context.startActivity(intent)
    }

}
