/*
 * Shows practice statistics for one exam stage and launches normal or VIP practice sessions. The
 * factory packs the stage, bank id and question ids into arguments, onCreate reads them back, and
 * initView hands them to the view model before wiring the buttons. Each onResume reloads the
 * answer statistics for the stage's subject. The LiveData observer then draws the counts, a large
 * percentage and the progress view. VIP question ids are loaded only when the view model has none
 * yet.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.obsadex.drivingtest.databinding.FragmentPractiseBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.AnswerInfoViewModel
import com.csxa.drivingtest.R
import unnamed.UserManager
import unnamed.dpToPx
import unnamed.span
import unnamed.toColorValue
import java.text.DecimalFormat

class PractiseFragment : BaseLazyFragment<AnswerInfoViewModel, FragmentPractiseBinding>() {

    companion object Factory {
        /**
         * The keys written here must match those read in onCreate, and ids is required: onCreate
         * dereferences it with !!.
         */
        fun newInstance(
            stageEnum: StageEnum,
            bankId: String,
            ids: ArrayList<Int>
        ): PractiseFragment {
            return PractiseFragment().apply {
                arguments = Bundle().apply {
                    putString("bankId", bankId)
                    putIntegerArrayList("ids", ids)
                    putSerializable("INTENT_KEY_STAGE_ENUM", stageEnum)
                }
            }
        }
    }

    /**
     * Stays at STAGE1 when the argument is missing or is not a StageEnum.
     */
    private var stage: StageEnum = StageEnum.STAGE1
    private lateinit var bankId: String
    private lateinit var ids: List<Int>

    override fun getLayoutId() = R.layout.fragment_practise

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no arguments this block is skipped, bankId and ids stay
        // uninitialized, and initView throws on first access; only newInstance makes a usable
        // instance.
        arguments?.also {
            val stageInt =
                it.getSerializable("INTENT_KEY_STAGE_ENUM") as? StageEnum
            stage = stageInt ?: StageEnum.STAGE1
            ids = it.getIntegerArrayList("ids")!!
            bankId = it.getString("bankId") ?: ""
        }
    }


    override fun initDataObserver() {
        mViewModel.answerInfoLiveData().observe(this) { answerInfoBean ->
            bindAnswerInfo(answerInfoBean)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // setup must run before any getter below, since the launch buttons read the bank id,
        // question ids and stage back from the view model.
        mViewModel.setup(stage, bankId, ids)
        // Skips the load when VIP ids are already present, so recreating the view does not fetch
        // them again.
        if (mViewModel.getVipQuestionIds().isEmpty()) {
            mViewModel.loadVipQuestions(2)
        }

        // Any stage other than STAGE1 gets the subject-four wording.
        if (stage == StageEnum.STAGE1) {
            mDataBinding.vipTipTv.text = "VIP课程快速提分，轻松过科一"
            mDataBinding.startPractiseTv.text = "开始科目一练习"
        } else {
            mDataBinding.vipTipTv.text = "VIP课程快速提分，轻松过科四"
            mDataBinding.startPractiseTv.text = "开始科目四练习"
        }

        mDataBinding.vipProgrammeView.setOnClickListener {
            VipProgrammeActivity.startActivity(requireContext(), false)
        }

        mDataBinding.startPractiseTv.setOnClickListener {
            AnswerActivity.startActivity(
                requireContext(),
                ExamTypeEnum.LIAN_XI,
                mViewModel.getBankId(),
                ArrayList(mViewModel.getQuestionIds()),
                mViewModel.getStage()
            )
        }

        mDataBinding.vipPractiseView.setOnClickListener {
            if (UserManager.isStageVip(stage)) {
                // A stage VIP whose VIP question list is still empty gets no response to the click
                // until the load fills it.
                if (mViewModel.getVipQuestionIds().isNotEmpty()) {
                    AnswerActivity.startActivity(
                        requireContext(),
                        ExamTypeEnum.LIAN_XI,
                        mViewModel.getVipBankId(),
                        ArrayList(mViewModel.getVipQuestionIds()),
                        mViewModel.getStage()
                    )
                }
            } else {
                // Users who are not VIP for this stage are sent to purchase instead of practice.
                VipActivity.startActivity(requireContext(), mViewModel.getStage())
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the counts pick up answers recorded in an AnswerActivity
        // session once the user returns.
        mViewModel.loadAnswerInfo(stage.subject)
    }

    private fun bindAnswerInfo(answerInfoBean: AnswerInfoBean) {
        mDataBinding.run {
            // Correct answers are derived as answered minus wrong. For example, 40 answered with 6
            // wrong shows 34.
            val rightNum = answerInfoBean.answerNum?.minus(answerInfoBean.errorAnswerNum!!)
            allAnswerTv.text = answerInfoBean.answerNum.toString()
            rightAnswerTv.text = rightNum.toString()
            errAnswerTv.text = answerInfoBean.errorAnswerNum.toString()
            // 已答题数占总题数的百分比
            val percent = percentText(
                answerInfoBean.answerNum!!,
                answerInfoBean.questionNum!!
            )
            percentTv.text = percent
            // Replaces the plain text just set with a styled version: the number at 45dp, the
            // percent sign at 18dp, all bold.
            percentTv.text = span {
                // 百分比数字使用大字号
                span(percent) {
                    setTextSize(dpToPx(45))
                }
                // "%" 使用小字号
                span("%") {
                    setTextSize(dpToPx(18))
                }

                // 将整个文本设置为粗体
                setTextStyle("bold")
            }

            pv.setProgressBackground("#E8F9F3".toColorValue())
            // The same rounded string that is displayed drives the progress view, so the text and
            // the bar always agree.
            pv.setPercent(percent.toInt())
        }
    }

    /**
     * Despite the parameter names, callers pass answered and total questions. For example, 37 of
     * 120 gives 30.83, which pattern "#" rounds to "31" with no decimals.
     */
    private fun percentText(rightCount: Int, sumCount: Int): String {
        val df = DecimalFormat("#")
        val percent = rightCount.toDouble() / sumCount * 100
        return df.format(percent)
    }
}
