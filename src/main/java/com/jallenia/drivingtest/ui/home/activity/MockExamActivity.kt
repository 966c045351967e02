/*
 * Shows the mock exam's rules for a stage and car type, and on start hands the picked question ids
 * to AnswerActivity. initView first sets up the AnswerActivityViewModel with initExam, then fills
 * the labels from that view model and UserManager. The start button asks the view model for
 * questions and opens the answer screen with the same bank id and stage.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.obsadex.drivingtest.databinding.ActivityMockExamBinding
import unnamed.UserManager

/** The mock exam's start page: the stage's exam rule, the user and car type, and the start button. */
class MockExamActivity : BusinessBaseActivity<AnswerActivityViewModel, ActivityMockExamBinding>() {

    companion object {
        fun startActivity(context: Context, stageEnum: StageEnum) {
            context.startActivity(Intent(context, MockExamActivity::class.java).putExtra("stageEnum", stageEnum))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mock_exam

    override fun initView() {
        // A missing extra falls back to STAGE1.
        val stage = intent?.getSerializableExtra("stageEnum") as? StageEnum ?: StageEnum.STAGE1
        val carType = UserManager.getCurrentCarType()
        // The bank key comes from the stage and car type, e.g. subject 1 and categoryId 2 give
        // exam_1_2.
        val bankId = "exam_${stage.subject}_${carType.categoryId}"
        mViewModel.initExam(bankId, emptyList(), ExamTypeEnum.KAO_SHI, stage)
        with(mDataBinding) {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.tvTitle.text = "模拟考试"
            tvUser.text = UserManager.getNickname()
            tvSubject.text = "考试科目：${stage.title}"
            tvCarType.text = "考试车型：${carType.title}"
            tvCount.text = "考试题数：${mViewModel.examLimit()}题"
            // Divided by 60 for minutes, e.g. 2700 shows as 45.
            tvTime.text = "考试时间：${mViewModel.totalTime() / 60}分钟"
            tvPass.text = "合格标准：满分100分，90分及格"
            tvStart.setOnClickListener {
                mViewModel.pickExamQuestions { ids ->
                    AnswerActivity.startActivity(this@MockExamActivity, ExamTypeEnum.KAO_SHI, bankId, ArrayList(ids), stage)
                }
            }
        }
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
