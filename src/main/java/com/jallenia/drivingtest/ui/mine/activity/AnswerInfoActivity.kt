/*
 * Shows answer statistics for one subject, either stage 1 or stage 4, and lets the user switch
 * between them. The stage field is the single selection: every statistics load and every
 * navigation to wrong, collected or mock-exam screens reads it. onResume and selectStage both ask
 * the view model to load data for the current stage's subject, and the LiveData observer set up in
 * initDataObserver writes each result into the views. Many visual details depend on which
 * AdSwitchUtil style is active.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View

import com.obsadex.drivingtest.databinding.ActivityAnswerInfoBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import unnamed.UserManager
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.AnswerInfoViewModel
import com.jallenia.drivingtest.view.MyCircularProgress
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DensityUtils
import unnamed.visible
import com.csxa.drivingtest.R

class AnswerInfoActivity : BusinessBaseActivity<AnswerInfoViewModel, ActivityAnswerInfoBinding>() {

    /**
     * Each new instance starts on STAGE1. Nothing in this class restores an earlier choice, so a
     * recreated activity loads stage 1 again.
     */
    private var stage = StageEnum.STAGE1

    override fun getLayoutId(): Int {
        return R.layout.activity_answer_info
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * One observer covers both the resume-time load and the tab-switch load, so each result
     * replaces every number on screen at once.
     */
    override fun initDataObserver() {

        // The plain numbers are written first. Styles 3 and 4 then overwrite both rates with a "%"
        // suffix, so a rate of 85 shows as "85%".
        mViewModel.answerInfoLiveData().observe(this) { bean ->
            mDataBinding.tvQuestionNum.text = bean.questionNum.toString()
            mDataBinding.tvAnswerNum.text = bean.answerNum.toString()
            mDataBinding.tvRate.text = bean.rate.toString()
            mDataBinding.tvErrorNum.text = bean.errorAnswerNum.toString()
            mDataBinding.tvCollectNum.text = bean.collectNum.toString()
            mDataBinding.tvExamNum.text = bean.examNum.toString()
            mDataBinding.tvPassNum.text = bean.isPassExamNum.toString()
            mDataBinding.tvPassRate.text = bean.examPassRate.toString()
            // Style 4 is tested before style 3, so if both report true, only this branch runs. The
            // two branches do the same work on the same view ids.
            if (AdSwitchUtil.isStyle4()){
                mDataBinding.tvRate.text="${bean.rate}%"
                mDataBinding.tvPassRate.text="${bean.examPassRate}%"
                //第一个圆环
                if ((0..100).contains(bean.rate)){
                    // The ring is looked up by id from the root view on every result, and
                    // visible() is applied every time. Repeated results are therefore harmless.
                    val fixedRingProgressBar = mDataBinding.root.findViewById<MyCircularProgress>(R.id.progress_1)
                    fixedRingProgressBar.visible()
                    fixedRingProgressBar.setStateProgress(bean.rate ?: 0)
                }
                // The pass-rate ring follows the same range rule, using progress_2.
                if ((0..100).contains(bean.examPassRate)){
                    val fixedRingProgressBar = mDataBinding.root.findViewById<MyCircularProgress>(R.id.progress_2)
                    fixedRingProgressBar.visible()
                    fixedRingProgressBar.setStateProgress(bean.examPassRate ?: 0)
                }
            }else if (AdSwitchUtil.isStyle3()){
                mDataBinding.tvRate.text="${bean.rate}%"
                mDataBinding.tvPassRate.text="${bean.examPassRate}%"
                //第一个圆环
                if ((0..100).contains(bean.rate)){
                    val fixedRingProgressBar = mDataBinding.root.findViewById<MyCircularProgress>(R.id.progress_1)
                    fixedRingProgressBar.visible()
                    fixedRingProgressBar.setStateProgress(bean.rate ?: 0)
                }
                if ((0..100).contains(bean.examPassRate)){
                    val fixedRingProgressBar = mDataBinding.root.findViewById<MyCircularProgress>(R.id.progress_2)
                    fixedRingProgressBar.visible()
                    fixedRingProgressBar.setStateProgress(bean.examPassRate ?: 0)
                }
            }
        }

    }

    /**
     * The click lambdas read stage when they are tapped, not when they are set up. After tapping
     * tvSbj4, for example, the wrong-question button opens WrongAndCollectActivity with STAGE4.
     */
    override fun initView() {
        // 顶部栏绑定
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.toolbar.tvTitle.text = "答题信息"

        // Style 3 switches the toolbar title and back icon to white.
        if (AdSwitchUtil.isStyle3()){
            mDataBinding.toolbar.tvTitle.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
        }

        // A different configuration chosen on the next screen is picked up in onResume when the
        // user comes back.
        mDataBinding.tvSwitchConfig.setOnClickListener { startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java)) }
        // tvSbj1 selects stage 1 and tvSbj4 selects stage 4. Each tap restyles both tabs and
        // reloads the data.
        mDataBinding.tvSbj1.setOnClickListener { selectStage(isStage1 = true) }
        mDataBinding.tvSbj4.setOnClickListener { selectStage(isStage1 = false) }
        // 错题
        mDataBinding.tvWrong.setOnClickListener { WrongAndCollectActivity.startActivity(requireContext(), true, stage) }
        // 收藏
        mDataBinding.tvCollection.setOnClickListener { WrongAndCollectActivity.startActivity(requireContext(), false, stage) }
        // 模拟考试
        mDataBinding.tvMockExam.setOnClickListener { MockExamActivity.startActivity(requireContext(), stage) }

        // Opens the VIP screen with no extras.
        mDataBinding.tvVip.setOnClickListener { startActivity(Intent(requireContext(), VipActivity::class.java)) }
    }

    /**
     * Statistics are reloaded on every resume, so answers given in the mock exam or wrong/collect
     * screens appear on return. The resume after first launch is what loads the initial STAGE1
     * data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadAnswerInfo(stage.subject)

        // The bank title is rebuilt here, after any change of city or car type, by joining the
        // city name, the car type title and "题库".
        val city = UserManager.getCurrentCity()
        val carType = UserManager.getCurrentCarType()
        mDataBinding.tvBankTitle.text = "${city.name}${carType.title}题库"
    }

    /**
     * stage is assigned first because the load at the end of this method reads stage.subject. Only
     * the first matching style branch runs. The order is 5, 2, 4, 3, 1 for stage 1 and 2, 5, 4, 3,
     * 1 for stage 4. If no style matches, the tabs keep their current look, but the stage and the
     * data still change. The shapeBuilder?. calls skip the restyling when a tab has no shape
     * builder.
     */
    private fun selectStage(isStage1: Boolean) {
        if (isStage1) {
            stage = StageEnum.STAGE1
            // In the gradient styles (5 and 2), the selected tab gets a coloured gradient with
            // white text, and the other tab gets a flat gradient with grey text.
            if (AdSwitchUtil.isStyle5()){
                mDataBinding.tvSbj1.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#06BAFF"))?.setShapeGradientEndColor(ColorUtil.parseColor("#2A7AF7"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#ffffffff"))
                mDataBinding.tvSbj4.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#F7F7F7"))?.setShapeGradientEndColor(ColorUtil.parseColor("#F7F7F7"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#999999"))
            }else if (AdSwitchUtil.isStyle2()){
                mDataBinding.tvSbj1.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#00D88C"))?.setShapeGradientEndColor(ColorUtil.parseColor("#00C188"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#ffffffff"))
                mDataBinding.tvSbj4.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#ffffff"))?.setShapeGradientEndColor(ColorUtil.parseColor("#ffffff"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#999999"))
            }else if (AdSwitchUtil.isStyle4()){
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#2C77EF"))
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#A9B7CE"))
            }else if (AdSwitchUtil.isStyle3()){
                // Style 3 gives both tabs 12dp rounded corners and swaps their colours. The
                // selected tab is solid #006DFF with white text, and the other is white with
                // #006DFF text.
                mDataBinding.tvSbj1.shapeBuilder?.setShapeCornersRadius(DensityUtils.dp(12.0f))?.setShapeSolidColor(ColorUtil.parseColor("#006DFF"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#ffffffff"))
                mDataBinding.tvSbj4.shapeBuilder?.setShapeCornersRadius(DensityUtils.dp(12.0f))?.setShapeSolidColor(ColorUtil.parseColor("#ffffff"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#006DFF"))
            }else if (AdSwitchUtil.isStyle1()){
                mDataBinding.tvSbj1.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#00A5E5"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#ffffffff"))
                mDataBinding.tvSbj4.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#ffffff"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#999999"))
            }
        } else {
            // This branch mirrors the stage-1 branch, with the two tabs' roles swapped in each
            // style.
            stage = StageEnum.STAGE4
            if (AdSwitchUtil.isStyle2()){
                mDataBinding.tvSbj4.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#00D88C"))?.setShapeGradientEndColor(ColorUtil.parseColor("#00C188"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#ffffffff"))
                mDataBinding.tvSbj1.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#ffffff"))?.setShapeGradientEndColor(ColorUtil.parseColor("#ffffff"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#999999"))
            }else if (AdSwitchUtil.isStyle5()){
                mDataBinding.tvSbj4.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#06BAFF"))?.setShapeGradientEndColor(ColorUtil.parseColor("#2A7AF7"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#ffffffff"))
                mDataBinding.tvSbj1.shapeBuilder?.setShapeGradientStartColor(ColorUtil.parseColor("#F7F7F7"))?.setShapeGradientEndColor(ColorUtil.parseColor("#F7F7F7"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#999999"))
            }else if (AdSwitchUtil.isStyle4()){
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#A9B7CE"))
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#2C77EF"))
            }else if (AdSwitchUtil.isStyle3()){
                mDataBinding.tvSbj1.shapeBuilder?.setShapeCornersRadius(DensityUtils.dp(12.0f))?.setShapeSolidColor(ColorUtil.parseColor("#ffffff"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#006DFF"))
                mDataBinding.tvSbj4.shapeBuilder?.setShapeCornersRadius(DensityUtils.dp(12.0f))?.setShapeSolidColor(ColorUtil.parseColor("#006DFF"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#ffffff"))
            }else if (AdSwitchUtil.isStyle1()){
                mDataBinding.tvSbj1.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#ffffff"))?.into(mDataBinding.tvSbj1)
                mDataBinding.tvSbj1.setTextColor(ColorUtil.parseColor("#999999"))
                mDataBinding.tvSbj4.shapeBuilder?.setShapeSolidColor(ColorUtil.parseColor("#00A5E5"))?.into(mDataBinding.tvSbj4)
                mDataBinding.tvSbj4.setTextColor(ColorUtil.parseColor("#ffffffff"))
            }
        }
        // 切换科目
        mViewModel.loadAnswerInfo(stage.subject)
    }
}
