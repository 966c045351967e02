/*
 * Shows the best mock-exam grade for one stage and lets the user share it, open the transcript or
 * VIP pages, or finish. The stage comes in through the launcher's intent extra and is read back in
 * initView, which wires the title bar and buttons and then asks the view model for grades. The
 * gradeList observer fills the score, time and pass texts and the style-specific score widgets,
 * and caches the score and time in fields. The share button later reads those fields, so sharing
 * before any grade arrives sends 0 and an empty time.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ActivityMockExamScroesBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.extension.toDate
import unnamed.ColorUtil
import com.jallenia.base.util.DensityUtil
import unnamed.TextStyler
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import unnamed.AdSwitchUtil
import unnamed.DialogHelper
import unnamed.UserManager
import unnamed.visible
import com.jallenia.drivingtest.util.WXWrapper
import com.jallenia.drivingtest.view.MyDashboardView

class MockExamScroesActivity : BusinessBaseActivity<TranscriptsViewModel, ActivityMockExamScroesBinding>() {


    companion object Launcher {
        /**
         * Puts the stage into the intent under the "stageEnum" key, which initView reads back as a
         * Serializable extra.
         */
        fun startActivity(context: Context, stageEnum: StageEnum) {
            val intent = Intent(context, MockExamScroesActivity::class.java).apply {
                putExtra("stageEnum", stageEnum)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mock_exam_scroes

    /**
     * Last score and formatted time from the gradeList observer, kept for the share dialog; they
     * stay 0 and empty until the first emission.
     */
    private var score = 0
    private var usedTime = ""

    override fun initDataObserver() {
        // list.first() throws on an empty list, so this observer relies on gradeList always
        // emitting at least one grade.
        mViewModel.gradeList.observe(this) { list ->
            val bestGrade = list.first()
            // Minutes and seconds come from the part of using_time left after whole hours: 3725
            // seconds gives 3725 rem 3600 = 125, so 2 minutes and 5 seconds.
            val minutes = bestGrade.using_time?.rem(86400)?.rem(3600)?.div(60)
            val seconds = bestGrade.using_time?.rem(86400)?.rem(3600)?.rem(60)
            mDataBinding.tvUsedTime.text = "用时：${minutes}分${seconds}秒"
            val s = bestGrade.score
            // Dashboard style shows both the dashboard view and the progress row, progress style
            // only the row, ring style only the dashboard, and any other style neither.
            if (AdSwitchUtil.isDashboardStyle()) {
                mDataBinding.root.findViewById<MyDashboardView>(R.id.pb_dashboard).apply {
                    visible()
                    setProgressBackground(ColorUtil.parseColor("#122C77EF"))
                    if (s != null) {
                        setPercent(s)
                    }
                }
                if (s != null) {
                    mDataBinding.root.findViewById<View>(R.id.ll_my_scroes).visible()
                    mDataBinding.root.findViewById<ProgressBar>(R.id.my_progress_scroes).apply {
                        progress = s
                    }
                    mDataBinding.root.findViewById<TextView>(R.id.tv_my_scroes).apply {
                        text = "${s}分"
                    }
                }

            } else if (AdSwitchUtil.isProgressStyle()) {
                if (s != null) {
                    mDataBinding.root.findViewById<View>(R.id.ll_my_scroes).visible()
                    mDataBinding.root.findViewById<ProgressBar>(R.id.my_progress_scroes).apply {
                        progress = s
                    }
                    mDataBinding.root.findViewById<TextView>(R.id.tv_my_scroes).apply {
                        text = "${s}分"
                    }
                }
            } else if (AdSwitchUtil.isRingStyle()) {
                mDataBinding.root.findViewById<MyDashboardView>(R.id.pb_dashboard).apply {
                    visible()
                    if (s != null) {
                        setPercent(s)
                    }
                }
            }

            mDataBinding.tvScore.text = s.toString()
            // Only a non-null score from 90 to 100 counts as a pass; 89 or null shows the fail
            // text.
            mDataBinding.tvPass.text =
                if (s != null && s in 90..100) {
                    "及格"
                } else {
                    "不及格"
                }
            // A null score is cached as 0 so the share dialog always gets a number.
            score = s ?: 0
            usedTime = "${minutes}分${seconds}秒"
        }
    }


    override fun initView() {
        // Falls back to STAGE1 when the extra is missing or is not a StageEnum.
        val stageEnum: StageEnum =
            (intent?.getSerializableExtra("stageEnum") as? StageEnum) ?: StageEnum.STAGE1

        mViewModel.loadData()

        mDataBinding.titleBar.apply {
            ivBack.setOnClickListener { this@MockExamScroesActivity.onBackPressed() }
            tvRight.setOnClickListener {
                TranscriptsActivity.startActivity(
                    this@MockExamScroesActivity,
                    stageEnum
                )
            }
            tvTitle.text = "考试成绩"
            tvRight.text = "成绩单"
            tvRight.visibility = View.VISIBLE
            // The first matching style wins, so the dark theme check comes before progress style;
            // the dashboard branch leaves the title bar as it is.
            when {
                AdSwitchUtil.isDarkTheme() -> {
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                    tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))
                    tvRight.setTextColor(ColorUtil.parseColor("#ffffff"))
                }

                AdSwitchUtil.isProgressStyle() -> {
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                    tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))
                    tvRight.setTextColor(ColorUtil.parseColor("#ffffff"))
                }

                AdSwitchUtil.isHistoryStyle() -> {
                    TextStyler.setEndDrawable(tvRight, R.drawable.ic_transcripts)
                    tvRight.compoundDrawablePadding = DensityUtil.dp2px(5)
                }
                AdSwitchUtil.isDashboardStyle() -> {

                }
            }
        }

        mDataBinding.tvUsedTime.text = "用时："
        mDataBinding.tvScore.text = "100"
        mDataBinding.tvPass.text = "及格"
        mDataBinding.tvVipProgramme.setOnClickListener {
            startActivity(Intent(requireContext(), VipProgrammeActivity::class.java))
        }

        mDataBinding.tvShare.setOnClickListener {
            // The dialog is kept in a field so the share callback and onDestroy can dismiss it;
            // score and usedTime are read at click time, so they hold the latest grade.
            dialog = DialogHelper.instance.showShareScoreDialog(
                requireActivity(),
                score,
                usedTime
            ) { bitmap, toTimeline ->
                obtainWxWrapper().shareBitmap(bitmap, toTimeline)
                dialog?.dismiss()
            }
        }
        mDataBinding.tvFinish.setOnClickListener {
            finish()
        }

        mDataBinding.tvOpenVip.setOnClickListener {
            VipActivity.startActivity(requireContext(), stageEnum)
        }
        //信息流广告
        adStartFeed(mDataBinding.flAd)

        // Grades are requested for the stage's subject last, after all views and listeners are set
        // up.
        mViewModel.loadGrades(stageEnum.subject)
    }

    private fun obtainWxWrapper(): WXWrapper {
        return wxWrapper
    }

    /**
     * Created on first access, which is the first share, not when the activity starts.
     */
    private val wxWrapper: WXWrapper by lazy {
        WXWrapper(this.requireContext())
    }

    private var dialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog with the activity and drops the reference.
        this.dialog?.dismiss()
        this.dialog = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the avatar on every resume, showing the app logo while loading and if loading
        // fails.
        Glide
            .with(mDataBinding.ivAvatar)
            .load(UserManager.headImgUrl())
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(mDataBinding.ivAvatar)
        mDataBinding.tvNickname.text = UserManager.getNickname()
        // Whole elapsed days plus one: registering 36 hours ago gives 129,600,000 / 86,400,000 =
        // 1, so day 2; the same day gives day 1.
        val elapsedMillis = System.currentTimeMillis() - UserManager.getRegisterDate().toDate().time
        mDataBinding.tvDays.text = "陪伴您学车的第${elapsedMillis / (1000 * 60 * 60 * 24) + 1}天"
    }
    override fun statusBarView(): View? {
        // Hands the title bar's status bar view to the base activity.
        return mDataBinding.titleBar.vStatusBar
    }
}
