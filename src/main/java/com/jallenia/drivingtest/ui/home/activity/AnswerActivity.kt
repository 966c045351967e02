/*
 * Runs a question-by-question practice or mock-exam screen: the launch intent supplies the exam
 * type, stage, bank id and question ids, which go to the view model, and its LiveData then drive
 * the pager, tabs, favorite icon, score counters and the finish screen. A ViewPager2 builds one
 * AnswerFragment per id, and each page change updates the shared fields currentPage and
 * currentBankId that the favorite and menu handlers read later. In exam mode the view model's tick
 * listener feeds remainingTime, which the local countdown, submit, and back handling all read and
 * restart. Observers and click listeners are wired before the load calls at the end of initView.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.databinding.ActivityAnswerBinding
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu
import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.CountdownTimer
import unnamed.DialogHelper
import unnamed.ScoreCalculator
import unnamed.SpanTextHelper
import unnamed.TextStyler
import unnamed.ViewClickUtil
import unnamed.ViewVisibility

/**
 * 刷题页面
 */
class AnswerActivity : AdBaseActivity<AnswerActivityViewModel, ActivityAnswerBinding>() {

    /**
     * Handed as the last argument to the result and exit dialogs; the setter is private, so only
     * this class can change it.
     */
    var feedAd: TTFeedAd? = null
        private set

    companion object {
        /**
         * The extra keys written here must match the keys initView and the examFinished observer
         * read back; any missing or wrongly typed extra falls back to practice mode, STAGE1, an
         * empty bank id or an empty id list.
         */
        fun startActivity(context: Context,type: ExamTypeEnum, bankId: String ,ids:ArrayList<Int>, stageEnum: StageEnum) {
            Intent(context, AnswerActivity::class.java).apply {
                putExtra("EXAM_TYPE", type)
                putExtra("ids", ids)
                putExtra("bankId", bankId)
                putExtra("stageEnum", stageEnum)
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }
    var answerFlag:Boolean = false

    /**
     * Index of the page the pager last reported as selected; the subject menu opens at this
     * position.
     */
    private var currentPage: Int = 0
    /**
     * Seconds left as last reported by a tick; it stays 0 until the first tick, which makes
     * setupCountdown show 0:00 and start no countdown job.
     */
    private var remainingTime: Long = 0L
    /**
     * String form of the selected question id, compared as text against the favorite ids; it stays
     * "0" until a page is selected.
     */
    private var currentBankId: String = "0"
    /**
     * The running countdown, kept so that submit, the exit path and setupCountdown can cancel it
     * before another one starts.
     */
    private var countdownJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_answer

    override fun initDataObserver() {
        // 题库数据
        mViewModel.questionList.observe(this) { ids ->

            mDataBinding.vpQuestions.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // Each page holds its own fragment built from the id at that position, so the page
                // order follows the order of the list the view model emits.
                override fun createFragment(position: Int): Fragment = AnswerFragment.createWithSubjectId(ids[position])
                override fun getItemCount(): Int = ids.size
            }
            mDataBinding.vpQuestions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    currentBankId = ids[position]
                    // The view model is told about every selection, including the first one the
                    // pager reports after the adapter is set.
                    mViewModel.onQuestionSelected(ids[position],this@AnswerActivity)

                    val markedIds = mViewModel.selectedMarks.value
                    // Cleared first, so the icon ends up selected only when some marked id equals
                    // currentBankId; a null mark list leaves it unselected.
                    mDataBinding.ivFavorite.isSelected = false

                    //收藏
                    if (markedIds != null) {
                        markedIds.forEach {
                            if (currentBankId == it.toString()) {
                                mDataBinding.ivFavorite.isSelected = true
                            }
                        }
                    }

                    // Style one shows no page counter here; style five colors only the current
                    // number, for example "3" in color followed by "/20" for the third of twenty
                    // questions.
                    if (!AdSwitchUtil.isStyleOne()) {
                        if (AdSwitchUtil.isStyleFive()){
                            mDataBinding.tvMenu.text = SpanTextHelper.build {
                                append("${position + 1}") {
                                    color(ColorUtil.parse("#00A5E5"))
                                }
                                append("/${ids.size}")
                            }
                        }else {
                            mDataBinding.tvMenu.text = "${position + 1}/${ids.size}"
                        }
                    }
                    // The first page hides the previous button and the last page hides the next
                    // button. With a single question, position 0 is both, so both are hidden.
                    when (position) {
                        // With one question, position 0 is also the last page, so this branch must
                        // also hide tvNext; when ids is empty no page is ever selected.
                        0 -> {
                            ViewVisibility.invisible(mDataBinding.tvPre)
                            if (ids.size > 1) ViewVisibility.show(mDataBinding.tvNext) else ViewVisibility.invisible(mDataBinding.tvNext)
                        }

                        ids.size - 1 -> {
                            ViewVisibility.show(mDataBinding.tvPre)
                            ViewVisibility.invisible(mDataBinding.tvNext)
                        }

                        else -> {
                            ViewVisibility.show(mDataBinding.tvPre)
                            ViewVisibility.show(mDataBinding.tvNext)
                        }
                    }
                }
            })
            // Sets the counter before the first onPageSelected arrives; with 20 ids it reads
            // "1/20".
            if (!AdSwitchUtil.isStyleOne()) {
                mDataBinding.tvMenu.text = "1/${ids.size}"
            }
        }

        // Posts the jump 200 ms later rather than making it at once, and passes false so the pager
        // moves straight to the page without scrolling through the pages in between.
        mViewModel.pageIndex.observe(this) {
            mDataBinding.vpQuestions.postDelayed(Runnable {
                mDataBinding.vpQuestions.setCurrentItem(it, false)
            }, 200L)
        }

        // Called with true when answers are shown (recite tab) and false for answer mode; only one
        // style branch runs, chosen by AdSwitchUtil in the order one, two, four, five, then the
        // default.
        mViewModel.tabStyle.observe(this) { select ->
            val binding = mDataBinding
            // Each layout style marks the selected tab differently. select set to true highlights
            // tvReciteMode, and false highlights tvAnswerMode.
            if (AdSwitchUtil.isStyleOne()) {
                if (select) {
                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#333333"))
                    TextStyler.bold(binding.tvReciteMode)

                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#7D787F"))
                    TextStyler.normal(binding.tvAnswerMode)
                } else {
                    TextStyler.normal(binding.tvReciteMode)
                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#333333"))

                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#7D787F"))
                    TextStyler.bold(binding.tvAnswerMode)
                }
            } else if (AdSwitchUtil.isStyleTwo()) {
                if (select) {
                    binding.tvReciteMode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    TextStyler.bold(binding.tvReciteMode)
                    binding.tvAnswerMode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    TextStyler.normal(binding.tvAnswerMode)
                } else {
                    binding.tvReciteMode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    TextStyler.normal(binding.tvReciteMode)
                    binding.tvAnswerMode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    TextStyler.bold(binding.tvAnswerMode)
                }
            }else if (AdSwitchUtil.isStyleFour()){
                if (select) {
                    // shapeBuilder may be null, in which case the safe calls skip the background
                    // change and only the text colors below apply.
                    binding.tvReciteMode.shapeBuilder?.setShapeSolidColor(Color.parseColor("#00C188"))
                        ?.setShapeStrokeColor(Color.parseColor("#00D88C"))
                        ?.into(binding.tvReciteMode)
                    binding.tvAnswerMode.shapeBuilder?.setShapeSolidColor(Color.parseColor("#F7F7F7"))
                        ?.setShapeStrokeColor(Color.parseColor("#F7F7F7"))
                        ?.into(binding.tvAnswerMode)
                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#ffffff"))
                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#666666"))
                }else {
                    binding.tvAnswerMode.shapeBuilder?.setShapeSolidColor(Color.parseColor("#00C188"))
                        ?.setShapeStrokeColor(Color.parseColor("#00D88C"))
                        ?.into(binding.tvAnswerMode)

                    binding.tvReciteMode.shapeBuilder?.setShapeSolidColor(Color.parseColor("#F7F7F7"))
                        ?.setShapeStrokeColor(Color.parseColor("#F7F7F7"))
                        ?.into(binding.tvReciteMode)
                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#ffffff"))
                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#666666"))
                }
            }  else if (AdSwitchUtil.isStyleFive()){
                if (select) {
                    // Style five switches between the two tab containers found by id in the root
                    // layout, showing one and hiding the other.
                    val fl_1 = binding.root.findViewById<View>(R.id.fl_tab1_view)
                    ViewVisibility.show(fl_1)
                    val fl_2 = binding.root.findViewById<View>(R.id.fl_tab2_view)
                    ViewVisibility.hide(fl_2)

                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#000000"))
                    binding.tvReciteMode.setTypeface(null,Typeface.BOLD)
                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#4d000000"))
                    binding.tvAnswerMode.setTypeface(null,Typeface.NORMAL)
                }else {
                    val fl_1 = binding.root.findViewById<View>(R.id.fl_tab1_view)
                    ViewVisibility.hide(fl_1)
                    val fl_2 = binding.root.findViewById<View>(R.id.fl_tab2_view)
                    ViewVisibility.show(fl_2)
                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#4d000000"))
                    binding.tvReciteMode.setTypeface(null,Typeface.NORMAL)
                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#000000"))
                    binding.tvAnswerMode.setTypeface(null,Typeface.BOLD)
                }
            }else {
                if (select) {
                    binding.tvReciteMode.shapeBuilder?.setShapeSolidColor(ColorUtil.parse("#ffffff"))?.into(binding.tvReciteMode)
                    binding.tvAnswerMode.shapeBuilder?.setShapeSolidColor(ColorUtil.parse("#F7F7F7"))?.into(binding.tvAnswerMode)

                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#1E1E35"))
                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#666666"))
                }else {
                    binding.tvAnswerMode.shapeBuilder?.setShapeSolidColor(ColorUtil.parse("#ffffff"))?.into(binding.tvAnswerMode)
                    binding.tvReciteMode.shapeBuilder?.setShapeSolidColor(ColorUtil.parse("#F7F7F7"))?.into(binding.tvReciteMode)

                    binding.tvAnswerMode.setTextColor(ColorUtil.parse("#1E1E35"))
                    binding.tvReciteMode.setTextColor(ColorUtil.parse("#666666"))
                }
            }
        }

        //收藏
        mViewModel.selectedMarks.observe(this) { markedIds ->
            mDataBinding.ivFavorite.isSelected = false
            // Runs whenever the favorite set changes, such as after toggleFavorite, and
            // re-evaluates only the current question.
            markedIds.forEach {
                if (it.toString() == currentBankId) {
                    mDataBinding.ivFavorite.isSelected = true
                }
            }
        }

        mViewModel.examFinished.observe(this) {
            // Falls back to STAGE1 when the stage extra is missing, then the scores screen
            // replaces this one.
            val st:StageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum
                ?: StageEnum.STAGE1
            MockExamScroesActivity.startActivity(requireContext(),st)
            finish()
        }

        // 模拟考试数据
        // 分数
        mViewModel.scoreLive.observe(this) { score ->
            mDataBinding.tvRightCount.text = score.toString()
        }
        // 错题数
        mViewModel.errorCountLive.observe(this) { errorCount ->
            mDataBinding.tvErrorCount.text = errorCount.toString()
        }

    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.rl_toolbar))
            .statusBarDarkFont(true)
            .init()

        //练习考试类型
        val examType: ExamTypeEnum = intent?.getSerializableExtra("EXAM_TYPE") as? ExamTypeEnum
            ?: ExamTypeEnum.LIAN_XI
        // A missing or wrongly typed extra falls back to STAGE1, and the same fallback applies to
        // the exam type above.
        val st:StageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum
            ?: StageEnum.STAGE1
        val bankId:String = intent?.getStringExtra("bankId") ?: ""
        // The cast is unchecked, so an extra of another Serializable type that is still a List
        // passes through; a missing extra becomes an empty list.
        val  ids = intent?.getSerializableExtra("ids") as? List<Int>
        val notNullIds: List<Int> = ids ?: emptyList()

        mViewModel.initExam(bankId,notNullIds,examType,st)

        // Each tick stores the new remaining seconds and calls setupCountdown, which restarts the
        // on-screen countdown from that value; reaching zero in an exam submits through the same
        // click handler a user tap would use.
        mViewModel.setTickListener { sec ->
            remainingTime = sec
            if (sec <= 0 && examType == ExamTypeEnum.KAO_SHI) {
                mDataBinding.tvSubmit.performClick()
            }
            setupCountdown()
        }

        mDataBinding.apply {
            ivAnswerBack.setOnClickListener {
                onBackPressed()
            }

            //解析按钮
            tvReciteMode.setOnClickListener {
                mViewModel.setShowAnswers(true)
            }

            tvAnswerMode.setOnClickListener {
                mViewModel.setShowAnswers(false)
            }

            // At the first page the button is invisible, so a tap cannot ask for index -1.
            tvPre.setOnClickListener {
                vpQuestions.setCurrentItem(vpQuestions.currentItem - 1)
            }

            tvNext.setOnClickListener {

                vpQuestions.setCurrentItem(vpQuestions.currentItem + 1)

                // Only non-VIP users in exam mode have a limit; after moving to the next page, the
                // answer count from checkAnswerLimit is compared with the threshold that
                // ScoreCalculator derives from examLimit, and going over it submits the exam.
                if (mViewModel.examType() == ExamTypeEnum.KAO_SHI && !mViewModel.isVip()) {

                    mViewModel.checkAnswerLimit {
                        if (it > ScoreCalculator.passThreshold(mViewModel.examLimit())){
                          tvSubmit.performClick()
                        }
                    }

                }

            }

            // 收藏
            ivFavorite.setOnClickListener {
                // Sends 0 to remove the mark when the icon is already selected and 1 to add it; a
                // non-numeric currentBankId is sent as 0.
                mViewModel.toggleFavorite(
                    currentBankId.toIntOrNull() ?: 0,
                    if (ivFavorite.isSelected) 0 else 1
                )
            }


            // Until sbjMenuList has loaded, this only shows a loading toast and does not open the
            // sheet.
            ViewClickUtil.onClick(tvMenu) {

                val list = mViewModel.sbjMenuList.value

                if (list == null){
                    ToastUtil.showShort("加载中，请稍后...")
                }else {
                    // The sheet opens at currentPage, and its callbacks act on the pager and
                    // favorites of this activity.
                    val bottomSheetFragment = BottomSheetSbjMenu(mViewModel.bankId(),list,currentPage,false)
                    bottomSheetFragment.show(supportFragmentManager, BottomSheetSbjMenu::class.java.simpleName)
                    bottomSheetFragment.setListener(object : BottomSheetSbjMenu.PageActionListener {
                        override fun onFavoriteChanged(page: Int, checked: Int) {
                            mViewModel.toggleFavorite(page, checked)
                        }

                        override fun onItemSelected(page: Int) {
                            vpQuestions.setCurrentItem(page)
                        }

                        override fun onPrevious() {
                            // Previous and next go through the buttons' own handlers, so a move
                            // made from the sheet also gets the exam answer-limit check.
                            tvPre.performClick()
                        }

                        override fun next() {
                            tvNext.performClick()
                        }

                    })
                }
            }

            tvSubmit.setOnClickListener {
                // If remainingTime still equals the full exam time, nothing has been used yet and
                // submission is refused with a toast; in practice mode this is also the check that
                // runs when tvSubmit is clicked.
                if (mViewModel.totalTime() == remainingTime) {
                    ToastUtil.showShort("请前往做题")
                    return@setOnClickListener
                }
                // The countdown is stopped before submitting so a later tick cannot reach zero and
                // fire a second submit through tvSubmit.performClick(). The onBack callback restarts the
                // countdown from remainingTime.
                countdownJob?.cancel()

                // Submission runs first, and the result is fetched only from its callback, so the
                // dialog shows the saved totals.
                mViewModel.submitExam(remainingTime) {
                    mViewModel.fetchExamResult { r, w, score, tu ->
                        var second = tu % 86400 % 3600
                        val minute = second / 60
                        second = second % 60

                        LogUtil.d("exam_mock","minute:$minute-second:$second")
                        val timeStr = if (second < 10) {
                            "$minute:0$second"
                        } else {
                            "$minute:$second"
                        }
                        // The raw score is scaled by the stage's points per question, and a scaled
                        // value of 90 or more picks the pass text; for example 45 points at 2 per
                        // question gives 90, a pass.
                        val s  = score * ScoreCalculator.scorePerQuestion(st)
                        val result = if (s >= 90) "考试合格" else "考试不合格"
                        DialogHelper.showExamResultDialog(
                            activity = this@AnswerActivity,
                            result = result,
                            score = r.toString(),
                            total = w.toString(),
                            time =  s.toString(),
                            totalTime = timeStr,
                            isTimeup = tu <= 0,
                            onRestart = {
                                mViewModel.setTickListener { sec ->
                                    val now = mViewModel.totalTime()
                                    // Used time is the full exam time minus the seconds left when
                                    // the dialog was built.
                                    val usedTime = now - remainingTime
                                    mViewModel.setUsedTime(usedTime)
                                }
                            },
                            onNext = {
                                mViewModel.resetExam()
                            },
                            onBack = {
                                setupCountdown()
                            },
                            feedAd
                        )
                    }
                }
            }
        }

        // Loading starts only after every observer and listener above is in place, so the first
        // values reach the pager, the menu and the favorite icon.
        mViewModel.loadQuestions()
        mViewModel.loadSbjMenu()
        mViewModel.loadStatus()
    }

    /**
     * In exam mode, back asks confirmExit first; any other type leaves at once.
     */
    override fun onBackPressed() {
        // 处理返回按钮逻辑
        if (mViewModel.examType() == ExamTypeEnum.KAO_SHI) {
            // A result of 0 leaves without submitting; any other value stops the countdown,
            // submits, and then shows a dialog where the user can leave or stay.
            mViewModel.confirmExit {
                if (it == 0) {
                    callSuperOnBackPressed()
                } else {
                    countdownJob?.cancel()
                    mViewModel.submitExam(remainingTime) {
                        // Formats the time left the same way as the result dialog: remainingTime =
                        // 2700 gives minute 45 and second 0, shown as "45:00".
                        var second = remainingTime % 86400
                        second = second % 3600
                        val minute = second / 60
                        second = (remainingTime % 86400) % 3600 % 60
                        val timeStr = if (second < 10) {
                            "$minute:0$second"
                        } else {
                            "$minute:$second"
                        }
                        // Dismissing the dialog restarts the countdown from remainingTime, so
                        // choosing to continue answering carries on the exam clock.
                        DialogHelper.showExamTipDialog(
                            this@AnswerActivity, "确认离开", "继续答题", it, mViewModel.questionList.value.orEmpty().size, timeStr,
                            onSure = {
                                callSuperOnBackPressed()
                            }, onCancel = {

                            },
                            onDismiss = {
                                setupCountdown()
                            },
                            true, feedAd,
                        )
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Lets other code take the same path as tapping next, including the exam answer-limit check.
     */
    fun clickNext(){
        mDataBinding.tvNext.performClick()
    }
    // 提取单独的安全调用super.onBackPressed()的方法
    private fun callSuperOnBackPressed() {
        // Lambdas call this to run the default back behavior, so they do not go through the exam
        // confirmation in the override.
        super.onBackPressed()
    }

    /**
     * This shows either the practice counts or the countdown and submit button, depending on the exam
     * type.
     */
    private fun setupCountdown() = with(mDataBinding) {
        // Practice mode shows the practice counts and hides the timer and submit; exam mode does
        // the reverse, and any other exam type leaves the views as they are.
        when (mViewModel.examType()) {

            ExamTypeEnum.LIAN_XI -> {            // 练习
                ViewVisibility.show(llPracticeCount)
                ViewVisibility.hide(tvCountdown)
                ViewVisibility.hide(tvSubmit)
            }

            ExamTypeEnum.KAO_SHI -> {     // 模拟
                ViewVisibility.hide(llPracticeCount)
                ViewVisibility.show(tvCountdown)
                ViewVisibility.show(tvSubmit)

                // A countdown is only started while time remains; at zero the label is fixed to
                // 0:00 instead.
                if (remainingTime > 0) {
                    // Each call cancels the running job before it starts a new one, so two calls
                    // in a row (two dialogs dismissed) leave one countdown.
                    countdownJob?.cancel()
                    // The job is tied to lifecycleScope, so it ends when the activity is
                    // destroyed.
                    countdownJob = CountdownTimer.start(
                        totalSeconds = remainingTime,
                        onTick = { sec ->
                            remainingTime = sec
                            val days = sec / 86400
                            val hours = (sec % 86400) / 3600
                            val minutes = (sec % 3600) / 60
                            val seconds = sec % 60
                            if (seconds < 10) {
                                // Minutes count within the current hour only, with seconds padded
                                // to two digits: sec = 65 shows "倒计时1:05" and sec = 600 shows
                                // "倒计时10:00".
                                tvCountdown.text = "倒计时$minutes:0$seconds"
                            } else {
                                tvCountdown.text = "倒计时$minutes:$seconds"
                            }
                            if (sec <= 0) {
                                // At zero the exam submits automatically through the submit
                                // button's handler, which stops this job before submitting.
                                tvSubmit.performClick()
                            }

                        },
                        onComplete = {
                        },
                        scope = lifecycleScope
                    )
                } else {
                    tvCountdown.text = "倒计时0:00"
                }
            }

            else -> {}
        }
    }
}
