/*
 * Shows the subject-four VIP study plan as three rows (choice, exam and secret), each with a
 * progress bar, a count label, a target mark and a rule line, plus buttons for practice, mock exam
 * and must-do screens. initView styles the VIP badges by theme and wires the buttons.
 * initDataObserver redraws every row whenever the view model's study plan emits. onResume asks the
 * view model to reload both the plan and the question list, so the rows and the practice list
 * refresh each time the fragment returns to the front.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1Binding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.viewmodel.VipProgrammeSbjFourFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.ExamKeyBuilder
import unnamed.SpanBuilder
import unnamed.SpanTextHelper
import unnamed.UserManager
import unnamed.appendStyled
import unnamed.hide
import unnamed.show

/**
 * The view model supplies studyPlanLiveData, questionList and the two load calls; the binding
 * exposes the bars, labels and target marks used below.
 */
class VipProgrammeSbjFourFragment :
    BaseLazyFragment<VipProgrammeSbjFourFragmentViewModel, FragmentVipProgramme1Binding>() {

    companion object {
        /**
         * These fallbacks are used when a study-plan field is null. The exam bar's max falls back
         * to EXAM_TOTAL_DEFAULT (100), while the pass check and the exam rule text fall back to
         * PASS_COUNT_DEFAULT (10).
         */
        private const val CHOICE_TOTAL_DEFAULT = 500
        private const val SECRET_PAPER_DEFAULT = 100
        private const val EXAM_TOTAL_DEFAULT = 100
        private const val PASS_COUNT_DEFAULT = 10
        private const val SECRET_ANSWER_DEFAULT = 0
        /**
         * Both colour strings go through ColorUtil.parseColor when a span is styled. The first
         * highlights counts in the white theme; the second colours the leading stars and is the
         * rule-text colour for unlisted themes.
         */
        private const val WHITE_ACCENT_COLOR = "#23C2FF"
        private const val RED_ACCENT_COLOR = "#FF3C44"
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip_programme1

    override fun initView() {
        // 根据主题设置 VIP 标签样式
        if (AdSwitchUtil.isSimpleStyle() || AdSwitchUtil.isWhiteTheme()) {
            // In the simple and white themes the three badge ids are looked up as ImageView and
            // get the small icon. The beige and brown branches look up the same ids as TextView,
            // set that drawable as background and add a label, so each branch relies on the
            // theme's layout holding that widget type. Other themes leave the badges as inflated.
            mDataBinding.root.findViewById<ImageView>(R.id.iv_vip1).setImageResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<ImageView>(R.id.iv_vip2).setImageResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<ImageView>(R.id.iv_vip3).setImageResource(R.drawable.icon_vip_programme_v4_small)
        } else if (AdSwitchUtil.isBeigeTheme()) {
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip1).setBackgroundResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip1).text = "VIP科四"
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip2).setBackgroundResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip2).text = "VIP科四"
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip3).setBackgroundResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip3).text = "VIP科四"
        } else if (AdSwitchUtil.isBrownTheme()) {
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip1).setBackgroundResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip1).text = "VIP科四"
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip2).setBackgroundResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip2).text = "VIP科四"
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip3).setBackgroundResource(R.drawable.icon_vip_programme_v4_small)
            mDataBinding.root.findViewById<TextView>(R.id.iv_vip3).text = "VIP科四"
        }

        // Clicks route to private handlers; each receives the clicked view, which none of them
        // uses.
        mDataBinding.btnPractice.setOnClickListener { v -> onPracticeClick(v) }
        mDataBinding.btnMockExam.setOnClickListener { v -> onMockExamClick(v) }
        mDataBinding.btnMustDo.setOnClickListener { v -> onMustDoClick(v) }
    }

    override fun initDataObserver() {
        // Runs on every emission of the study plan, so all three rows are fully redrawn from the
        // bean each time. The observer is bound to the fragment's lifecycle.
        mViewModel.studyPlanLiveData.observe(this) { bean ->
            with(mDataBinding) {
                // Null totals fall back to the defaults and null counts to zero. For example,
                // isChoiceTotal null with isChoiceAnswer 120 gives a bar of 120 out of 500.
                pbChoice.max = bean.isChoiceTotal ?: CHOICE_TOTAL_DEFAULT
                pbChoice.progress = bean.isChoiceAnswer ?: 0
                pbExam.max = bean.examTotal ?: EXAM_TOTAL_DEFAULT
                pbExam.progress = bean.examPassNum ?: 0
                pbSecret.max = bean.isSecretPaper ?: SECRET_PAPER_DEFAULT
                pbSecret.progress = bean.isSecretAnswer ?: SECRET_ANSWER_DEFAULT

                // Simple style shows only the total. Beige and yellow show answered/total. Brown
                // uses fixed denominators 500, 10 and 200 whatever the bean holds. White
                // highlights the answered count. Any other theme leaves the labels untouched.
                if (AdSwitchUtil.isSimpleStyle()) {
                    tvChoiceProgress.text = "${bean.isChoiceTotal ?: CHOICE_TOTAL_DEFAULT}"
                    tvExamProgress.text = "${bean.examTotal ?: EXAM_TOTAL_DEFAULT}"
                    tvSecretProgress.text = "${bean.isSecretPaper ?: SECRET_PAPER_DEFAULT}"
                } else if (AdSwitchUtil.isBeigeTheme() || AdSwitchUtil.isYellowTheme()) {
                    tvChoiceProgress.text = "${bean.isChoiceAnswer ?: 0}/${bean.isChoiceTotal ?: CHOICE_TOTAL_DEFAULT}"
                    tvExamProgress.text = "${bean.examPassNum ?: 0}/${bean.examTotal ?: EXAM_TOTAL_DEFAULT}"
                    tvSecretProgress.text = "${bean.isSecretAnswer ?: 0}/${bean.isSecretPaper ?: SECRET_PAPER_DEFAULT}"
                } else if (AdSwitchUtil.isBrownTheme()) {
                    tvChoiceProgress.text = "${bean.isChoiceAnswer ?: 0}/500"
                    tvExamProgress.text = "${bean.examPassNum ?: 0}/10"
                    tvSecretProgress.text = "${bean.isSecretAnswer ?: 0}/200"
                } else if (AdSwitchUtil.isWhiteTheme()) {
                    // Only the leading count gets the highlight style; the slash and total are
                    // appended plain, e.g. a styled 120 followed by /500.
                    tvChoiceProgress.text = SpanTextHelper.build {
                        appendStyled("${bean.isChoiceAnswer ?: 0}", ChoiceHighlightStyle)
                        append("/${bean.isChoiceTotal ?: CHOICE_TOTAL_DEFAULT}")
                    }
                    tvExamProgress.text = SpanTextHelper.build {
                        appendStyled("${bean.examPassNum ?: 0}", PassHighlightStyle)
                        append("/${bean.examTotal ?: EXAM_TOTAL_DEFAULT}")
                    }
                    tvSecretProgress.text = SpanTextHelper.build {
                        appendStyled("${bean.isSecretAnswer ?: 0}", SecretHighlightStyle)
                        append("/${bean.isSecretPaper ?: SECRET_PAPER_DEFAULT}")
                    }
                }
                // 达标状态
                if (bean.isChoiceTotal == bean.isChoiceAnswer) {
                    // The choice mark compares the raw nullable fields, so it shows whenever both
                    // are equal, including when both are null. A null total with 500 answers does
                    // not count as met, even though the bar's max reads 500.
                    ivStandards1.show()
                } else {
                    ivStandards1.hide()
                }
                // Compares passes against examTotal with a fallback of 10, not the bar's 100. With
                // examTotal null and 12 passes, the mark shows while the bar reads 12 of 100.
                if ((bean.examPassNum ?: 0) >= (bean.examTotal ?: PASS_COUNT_DEFAULT)) {
                    ivStandards2.show()
                } else {
                    ivStandards2.hide()
                }
                // Uses the same raw equality as the choice mark, applied to the secret paper
                // fields.
                if (bean.isSecretPaper == bean.isSecretAnswer) {
                    ivStandards3.show()
                } else {
                    ivStandards3.hide()
                }

                // 着色逻辑
                val color = when {
                    AdSwitchUtil.isBeigeTheme() -> "#DBC9B2"
                    AdSwitchUtil.isYellowTheme() -> "#F3DCA5"
                    AdSwitchUtil.isBrownTheme() -> "#E9D2AF"
                    AdSwitchUtil.isWhiteTheme() -> "#ffffff"
                    else -> RED_ACCENT_COLOR
                }

                // color picks the rule-text colour per theme, and red for any theme not listed;
                // each star uses its star style instead. The exam rule prints examTotal with the
                // 10 fallback, matching the pass check above.
                tvChoiceStandard.text = SpanTextHelper.build {
                    appendStyled("*", ChoiceStarStyle)
                    appendStyled("${bean.isChoiceTotal ?: CHOICE_TOTAL_DEFAULT}题全部作对即达标") { this.color(ColorUtil.parseColor(color)) }
                }
                tvExamStandard.text = SpanTextHelper.build {
                    appendStyled("*", PassStarStyle)
                    appendStyled("95分${bean.examTotal ?: PASS_COUNT_DEFAULT}次以上即达标") { this.color(ColorUtil.parseColor(color)) }
                }
                tvSecretStandard.text = SpanTextHelper.build {
                    appendStyled("*", SecretStarStyle)
                    appendStyled("考前秘卷全部作对即达标") { this.color(ColorUtil.parseColor(color)) }
                }
            }
        }
    }

    /**
     * Nothing loads on first lazy display; loading happens in onResume instead.
     */
    override fun lazyLoadData() {}

    private fun onPracticeClick(view: View) {
        // 科四练习：未开通时前往 VIP 页面，否则使用 ViewModel 中的题目列表
        val stage = StageEnum.STAGE4
        // Without stage-four VIP the user is sent to the VIP page and no practice starts.
        if (!UserManager.isStageVip(stage)) {
            VipActivity.startActivity(requireContext(), stage)
            return
        }
        // With VIP but an empty question list, the click does nothing; loadQuestions in onResume
        // fills the list.
        if (mViewModel.questionList.isNotEmpty()) {
            val carType = UserManager.getCurrentCarType()
            // The paper key combines two fixed arguments with the stage's subject and the current
            // car type's category id.
            val paperCode = ExamKeyBuilder.buildKey(
                2,
                0,
                stage.subject,
                carType.categoryId
            )
            // questionList is copied into a new ArrayList before being handed to the answer
            // screen.
            AnswerActivity.startActivity(
                requireContext(),
                ExamTypeEnum.LIAN_XI,
                paperCode,
                ArrayList(mViewModel.questionList),
                stage
            )
        }
    }

    private fun onMockExamClick(view: View) {
        // 前往模拟考试页面
        MockExamActivity.startActivity(requireContext(), StageEnum.STAGE4)
    }

    private fun onMustDoClick(view: View) {
        // 前往必刷题页面
        MustDoActivity.startActivity(requireContext(), StageEnum.STAGE4)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so returning from practice or exam
        // screens shows fresh progress. The study plan request is issued before the question list
        // request.
        mViewModel.loadStudyPlan()
        mViewModel.loadQuestions()
    }

    /**
     * The six style lambdas are member properties set at construction, so they exist before the
     * observer first runs. The three highlight styles are identical, as are the three star styles.
     */
    private val ChoiceHighlightStyle: (SpanBuilder).() -> Unit = {
        applyBlueHighlight()
    }

    private val PassHighlightStyle: (SpanBuilder).() -> Unit = {
        applyBlueHighlight()
    }

    private val SecretHighlightStyle: (SpanBuilder).() -> Unit = {
        applyBlueHighlight()
    }

    private val ChoiceStarStyle: (SpanBuilder).() -> Unit = {
        applyRedStyle()
    }

    private val PassStarStyle: (SpanBuilder).() -> Unit = {
        applyRedStyle()
    }

    private val SecretStarStyle: (SpanBuilder).() -> Unit = {
        applyRedStyle()
    }

    /**
     * These receiver extensions back the style lambdas; each sets one parsed colour on the span
     * builder.
     */
    private fun SpanBuilder.applyBlueHighlight() {
        color(ColorUtil.parseColor(WHITE_ACCENT_COLOR))
    }

    private fun SpanBuilder.applyRedStyle() {
        color(ColorUtil.parseColor(RED_ACCENT_COLOR))
    }
}
