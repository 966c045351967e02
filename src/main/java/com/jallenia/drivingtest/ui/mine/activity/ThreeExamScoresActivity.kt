/*
 * Shows the result of a finished exam and offers a retry of its wrong questions. initView wires
 * the buttons, styles the toolbar and asks ThreeExamScoresViewModel to load scores and wrong
 * questions. The achievement observer turns the loaded bean into time, counts and score, and
 * applyScoreStyle then colours the screen for pass or fail. Several AdSwitchUtil style switches
 * are tested in fixed orders, and the first one that holds decides the look. The wrong-questions
 * button builds a list of question ids from mViewModel.wrongQuestions, opens
 * SanLiKaoShiAnswerActivity and closes this screen.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.obsadex.drivingtest.databinding.ActivityExamScoresBinding
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.ThreeExamScoresViewModel

import unnamed.AdSwitchUtil
import unnamed.CollectionUtils
import unnamed.ColorUtil
import unnamed.TextStyler
import unnamed.ViewVisibility

class ThreeExamScoresActivity :
    BusinessBaseActivity<ThreeExamScoresViewModel, ActivityExamScoresBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_exam_scores

    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick() }
        mDataBinding.toolbar.tvTitle.text = "考试成绩"

        // The branches are exclusive: when both shape-button and score-colour styles are on, only
        // the white title and back icon apply, and tvRight stays in its layout state.
        if (AdSwitchUtil.isShapeButtonStyle()) {
            mDataBinding.toolbar.tvTitle.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
        } else if (AdSwitchUtil.isScoreColorStyle()) {
            ViewVisibility.show(mDataBinding.toolbar.tvRight)
            TextStyler.setEndDrawable(mDataBinding.toolbar.tvRight, R.drawable.ic_three_exam_scores_time_icon)
            mDataBinding.toolbar.tvRight.setTextColor(ColorUtil.toColorInt("#333333"))
        }

        mDataBinding.tvClose.setOnClickListener { onCloseClick() }
        mDataBinding.tvWrongQuestions.setOnClickListener { onWrongQuestionsClick() }
        // Results arrive through the achievement LiveData; wrongQuestions is read directly only
        // when the button is tapped.
        mViewModel.loadScores()
        mViewModel.loadWrongQuestions()
    }

    override fun initDataObserver() {
        mViewModel.achievement.observe(this) { achievementBean ->
            mDataBinding.apply {
                // Keeps only the seconds past the last full hour. For example, time 3725 gives
                // 3725 % 86400 = 3725, then % 3600 = 125, so 2 minutes 5 seconds: "用时：2分5秒" and
                // "用时02:05".
                val remainSeconds = achievementBean.time % 86400 % 3600
                val minutes = remainSeconds / 60
                val seconds = remainSeconds % 60
                tvUseTime.text = "用时：${minutes}分${seconds}秒"
                // Pads minutes and seconds below 10 with a leading zero, giving the toolbar an
                // mm:ss form.
                toolbar.tvRight.text = buildString {
                    append("用时")
                    append(if (minutes < 10) "0$minutes" else minutes)
                    append(":")
                    append(if (seconds < 10) "0$seconds" else seconds)
                }
                // Unanswered is whatever is neither correct nor wrong; total 20 with 15 correct
                // and 3 wrong shows 2.
                tvUnansweredCount.text = "${achievementBean.total - achievementBean.correctCount - achievementBean.errorCount}"
                tvErrorCount.text = "${achievementBean.errorCount}"
                // 每答对一题计 5 分
                val score = achievementBean.correctCount * 5
                // An out-of-range score skips everything below. The time and counts set above
                // still update, while the score text, progress, pass style and answer count keep
                // their previous values.
                if (score < 0 || score > 100) {
                    return@apply
                }
                tvScore.text = score.toString()
                progressScore.setPercent(score)
                // The pass line is 90, which means 18 or more correct answers; 17 correct gives 85
                // and the fail style.
                applyScoreStyle(score >= 90)
                // The first true switch wins, so total-count style shows the total even when
                // another style flag is also on; answered count is correct plus wrong.
                tvAnswerCount.text = when {
                    AdSwitchUtil.isTotalCountStyle() -> "${achievementBean.total}"
                    AdSwitchUtil.isScoreCountStyle() || AdSwitchUtil.isPlainResultStyle() -> "$score"
                    AdSwitchUtil.isScoreColorStyle() -> "${achievementBean.correctCount + achievementBean.errorCount}"
                    AdSwitchUtil.isShapeButtonStyle() -> "$score"
                    else -> "$score"
                }
            }
        }
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onCloseClick() {
        finish()
    }

    private fun onWrongQuestionsClick() {
        // When wrongQuestions is null the chain stops, and an empty id list is still passed on.
        // Otherwise the list goes through copyList and then takeFirst with 20 before each qid is
        // collected.
        val qidList = ArrayList<Int>()
        mViewModel.wrongQuestions?.let { CollectionUtils.copyList(it) }
            ?.let { CollectionUtils.takeFirst(it, 20) }
            ?.forEachIndexed { _, question -> qidList.add(question.qid) }
        SanLiKaoShiAnswerActivity.startActivity(
            this,
            ExamTypeEnum.SAN_LI_KAO_SHI,
            "9_9_9_9_1",
            ArrayList(qidList),
            StageEnum.STAGE1
        )
        // Closing here means Back from the answer screen does not return to this result page.
        finish()
    }

    /**
     * Pass and fail each set the result image and text first, then apply colours for whichever
     * style switch is on.
     */
    private fun applyScoreStyle(isPass: Boolean) {
        mDataBinding.apply {
            if (isPass) {
                if (!AdSwitchUtil.isPlainResultStyle()) {
                    ivResult.setImageResource(R.drawable.ic_exam_scores_60)
                }
                tvResult.text = "恭喜您，考试成绩合格！"
                // Only the plain-result style recolours tvResult, and only on pass; the fail
                // branch leaves its colour unchanged.
                if (AdSwitchUtil.isPlainResultStyle()) {
                    tvResult.setTextColor(Color.parseColor("#00D88C"))
                }
                when {
                    AdSwitchUtil.isScoreColorStyle() -> {
                        tvScore.setTextColor(ColorUtil.toColorInt("#00C770"))
                        // tv_point2 is looked up by id rather than through the binding and
                        // recoloured together with the score.
                        findViewById<TextView>(R.id.tv_point2).setTextColor(ColorUtil.toColorInt("#00C770"))
                    }
                    AdSwitchUtil.isShapeButtonStyle() -> {
                        // Safe calls mean a null shapeBuilder leaves tvClose unchanged.
                        tvClose.shapeBuilder?.setShapeSolidColor(ColorUtil.toColorInt("#55E8A6"))
                            ?.setShapeStrokeColor(ColorUtil.toColorInt("#53C88C"))?.into(tvClose)
                    }
                }
            } else {
                if (!AdSwitchUtil.isPlainResultStyle()) {
                    ivResult.setImageResource(R.drawable.ic_exam_scores_59)
                }
                tvResult.text = "很遗憾，考试成绩不合格！"
                when {
                    AdSwitchUtil.isScoreColorStyle() -> {
                        tvScore.setTextColor(ColorUtil.toColorInt("#FF4141"))
                        findViewById<TextView>(R.id.tv_point2).setTextColor(ColorUtil.toColorInt("#FF4141"))
                    }
                    AdSwitchUtil.isShapeButtonStyle() -> {
                        tvClose.shapeBuilder?.setShapeSolidColor(ColorUtil.toColorInt("#FF8989"))
                            ?.setShapeStrokeColor(ColorUtil.toColorInt("#FF0001"))?.into(tvClose)
                    }
                }
            }
        }
    }
}
