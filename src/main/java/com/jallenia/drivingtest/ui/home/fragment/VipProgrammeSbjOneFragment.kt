/*
 * Shows the stage-one VIP plan: three progress bars with count labels, completion badges and rule
 * captions, plus buttons that open the practice, mock exam and must-do screens for
 * StageEnum.STAGE1. Each onResume asks the view model to load the study plan and the question
 * list. The plan arrives through studyPlanLiveData, and StudyPlanUpdater rebinds every plan view
 * from it. The question list is read directly when practice is tapped. AdSwitchUtil theme checks
 * choose the icons, label formats and caption colors, so the same plan can look different from one
 * theme to another.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obsadex.drivingtest.databinding.FragmentVipProgramme1Binding
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.viewmodel.VipProgrammeSbjOneFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity

import unnamed.AdSwitchUtil
import unnamed.ExamKeyBuilder
import unnamed.UserManager
import unnamed.hide
import unnamed.show
import unnamed.span
import unnamed.toColorInt

/**
 * VIP 套餐 - 科目一 Fragment
 */
class VipProgrammeSbjOneFragment : BaseLazyFragment<VipProgrammeSbjOneFragmentViewModel, FragmentVipProgramme1Binding>() {

    override fun getLayoutId() = R.layout.fragment_vip_programme1

    override fun initDataObserver() {
        // The method reference binds to the one StudyPlanUpdater created here. Observing with the
        // fragment as owner means updates arrive only while it is started, and the observer is
        // dropped when the fragment is destroyed.
        mViewModel.studyPlanLiveData.observe(this, StudyPlanUpdater()::bindPlan)
    }

    override fun initView() {
        mDataBinding.apply {
            // 主题适配：切换 VIP 图标
            if (AdSwitchUtil.isThemeOne()) {
                // These ids are read as ImageView here but as TextView in the other themes. Each
                // theme's layout must therefore hold a matching view type under these ids, or the
                // cast fails at runtime.
                root.findViewById<ImageView>(R.id.iv_vip1).setImageResource(R.drawable.icon_vip_programme_v1_small)
                root.findViewById<ImageView>(R.id.iv_vip2).setImageResource(R.drawable.icon_vip_programme_v1_small)
                root.findViewById<ImageView>(R.id.iv_vip3).setImageResource(R.drawable.icon_vip_programme_v1_small)
            } else if(AdSwitchUtil.isThemeTwo()) {
                root.findViewById<TextView>(R.id.iv_vip1).setBackgroundResource(R.drawable.icon_vip_programme_v1_small)
                root.findViewById<TextView>(R.id.iv_vip2).setBackgroundResource(R.drawable.icon_vip_programme_v1_small)
                root.findViewById<TextView>(R.id.iv_vip3).setBackgroundResource(R.drawable.icon_vip_programme_v1_small)
            }else if(AdSwitchUtil.isThemeThree()) {
                // Theme three puts text into these views instead of setting an image or
                // background.
                root.findViewById<TextView>(R.id.iv_vip1).text = "VIP科一"
                root.findViewById<TextView>(R.id.iv_vip2).text = "VIP科一"
                root.findViewById<TextView>(R.id.iv_vip3).text = "VIP科一"
            }else if(AdSwitchUtil.isThemeFour()) {
                root.findViewById<TextView>(R.id.iv_vip1).setBackgroundResource(R.drawable.icon_vip_programme_v1_small)
                root.findViewById<TextView>(R.id.iv_vip2).setBackgroundResource(R.drawable.icon_vip_programme_v1_small)
                root.findViewById<TextView>(R.id.iv_vip3).setBackgroundResource(R.drawable.icon_vip_programme_v1_small)
            }

            // Each click goes to a private handler, and none of the handlers uses the view it is
            // passed.
            btnPractice.setOnClickListener { onPracticeClick(it) }
            btnMockExam.setOnClickListener { onMockExamClick(it) }
            btnMustDo.setOnClickListener { onMustDoClick(it) }
        }
    }

    /**
     * Left empty because loading is done in onResume, which requests the data on every resume
     * rather than once.
     */
    override fun lazyLoadData() {}

    private fun onMockExamClick(view: View) {
        MockExamActivity.startActivity(requireContext(), StageEnum.STAGE1)
    }

    private fun onMustDoClick(view: View) {
        MustDoActivity.startActivity(requireContext(), StageEnum.STAGE1)
    }

    private fun onPracticeClick(view: View) {
        // Users without stage-one VIP are sent to the VIP screen and never reach practice.
        if (!UserManager.isStageVip(StageEnum.STAGE1)) {
            VipActivity.startActivity(requireContext(), StageEnum.STAGE1)
        } else {
            // When the question list is empty, a VIP user's tap does nothing and shows no message.
            if (mViewModel.questionList.isNotEmpty()) {
                // The bank key is built from two fixed numbers, the stage-one subject and the
                // current car type's category, so a different car type gives a different key.
                val choiceCache = ExamKeyBuilder.buildKey(
                    2,
                    0,
                    StageEnum.STAGE1.subject,
                    UserManager.getCurrentCarType().categoryId
                )
                // ids gets a new ArrayList copy, so later changes to the view model's list do not
                // alter what the answer screen received.
                AnswerActivity.startActivity(
                    context = requireContext(),
                    type = ExamTypeEnum.LIAN_XI,
                    bankId = choiceCache,
                    ids = ArrayList(mViewModel.questionList),
                    stageEnum = StageEnum.STAGE1
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both loads are requested on every resume, including when the user comes back from a
        // screen this fragment started.
        mViewModel.loadStudyPlan()
        mViewModel.loadQuestions()
    }

    /**
     * 学习计划 UI 更新器
     */
    private inner class StudyPlanUpdater {
        fun bindPlan(plan: VipStudyPlanBean) {
            mDataBinding.apply {
                // max is set before progress because ProgressBar clamps progress to the current
                // max. For example, with an old max of 100 and a plan of 300 answered out of 500,
                // setting progress first would clamp it to 100.
                pbChoice.max = plan.isChoiceTotal ?: 500
                pbChoice.progress = plan.isChoiceAnswer ?: 0
                pbExam.max = plan.examTotal ?: 100
                pbExam.progress = plan.examPassNum ?: 0
                pbSecret.max = plan.isSecretPaper ?: 100
                pbSecret.progress = plan.isSecretAnswer ?: 0

                // The label format depends on the theme. Theme one shows totals only, themes two
                // and three show answered/total, and theme four shows answered over fixed 500, 10
                // and 200. Theme five colors the answered count separately. If no theme matches,
                // the labels keep their layout text.
                if (AdSwitchUtil.isThemeOne()) {
                    tvChoiceProgress.text = "${plan.isChoiceTotal ?: 500}"
                    tvExamProgress.text = "${plan.examTotal ?: 100}"
                    tvSecretProgress.text = "${plan.isSecretPaper ?: 100}"
                } else if (AdSwitchUtil.isThemeTwo() || AdSwitchUtil.isThemeThree()) {
                    tvChoiceProgress.text = "${plan.isChoiceAnswer ?: 0}/${plan.isChoiceTotal ?: 500}"
                    tvExamProgress.text = "${plan.examPassNum?: 0}/${plan.examTotal ?: 100}"
                    tvSecretProgress.text = "${plan.isSecretAnswer ?: 0}/${plan.isSecretPaper ?: 100}"
                } else if (AdSwitchUtil.isThemeFour()) {
                    tvChoiceProgress.text = "${plan.isChoiceAnswer ?: 0}/500"
                    tvExamProgress.text = "${plan.examPassNum?: 0}/10"
                    tvSecretProgress.text = "${plan.isSecretAnswer ?: 0}/200"
                }else if (AdSwitchUtil.isThemeFive()) {
                    tvChoiceProgress.text = span {
                        span("${plan.isChoiceAnswer?:0}") {
                            foregroundColor("#23C2FF".toColorInt())
                        }
                        span("/${plan.isChoiceTotal?:500}")
                    }
                    tvExamProgress.text = span {
                        span("${plan.examPassNum?:0}") {
                            foregroundColor("#23C2FF".toColorInt())
                        }
                        span("/${plan.examTotal?:100}")
                    }
                    tvSecretProgress.text = span {
                        span("${plan.isSecretAnswer?:0}") {
                            foregroundColor("#23C2FF".toColorInt())
                        }
                        span("/${plan.isSecretPaper?:100}")
                    }
                }

                // 完成标识
                if (plan.isChoiceTotal == plan.isChoiceAnswer) {
                    ivStandards1.show()
                } else {
                    ivStandards1.hide()
                }
                // Here nulls default to 0 passes and 10 exams, so a plan with both fields null
                // hides the badge. A plan with 12 passes against 10 exams shows it.
                if ((plan.examPassNum ?: 0) >= (plan.examTotal ?: 10)) {
                    ivStandards2.show()
                } else {
                    ivStandards2.hide()
                }
                if (plan.isSecretPaper == plan.isSecretAnswer) {
                    ivStandards3.show()
                } else {
                    ivStandards3.hide()
                }
                // Picks the caption color for the theme. Theme one and any unmatched theme get the
                // same red used for the asterisk.
                val tc = if(AdSwitchUtil.isThemeTwo()) "#DBC9B2" else if(AdSwitchUtil.isThemeThree()) "#F3DCA5" else if(AdSwitchUtil.isThemeFour()) "#E9D2AF" else if(AdSwitchUtil.isThemeFive()) "#ffffff" else "#FF3C44"
                // 规则文案
                tvChoiceStandard.text = span {
                    span("*") { foregroundColor("#FF3C44".toColorInt()) }
                    span("${plan.isChoiceTotal ?: 500}题全部作对即达标") {
                        foregroundColor(tc.toColorInt())
                    }
                }
                tvExamStandard.text = span {
                    span("*") { foregroundColor("#FF3C44".toColorInt()) }
                    // The exam rule uses a default of 10 for the exam total, the same default as
                    // the badge check above.
                    span("95分${plan.examTotal ?: 10}次以上即达标") {
                        foregroundColor(tc.toColorInt())
                    }
                }
                tvSecretStandard.text = span {
                    span("*") { foregroundColor("#FF3C44".toColorInt()) }
                    span("考前秘卷全部作对即达标") {
                        foregroundColor(tc.toColorInt())
                    }
                }
            }
        }
    }
}
