/*
 * Runs a timed exam screen that pages through questions in a ViewPager2, with one fragment per
 * item of the view model's question list. initView reads the launch extras, configures the view
 * model, wires the buttons and then asks it to load questions and status. The observers in
 * initDataObserver build the pager, update the progress text and mirror the right and wrong
 * counts. The remaining time is held in countdownSeconds, which is shared by the view model's tick
 * listener, the CountdownUtil job and both result dialogs. A manual submit, the last question, or
 * a count above two from checkAnswerLimit cancels the timer and opens a result dialog; confirming
 * it saves the score and moves on to the scores screen.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeExamScoresActivity
import com.csxa.drivingtest.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import unnamed.AdSwitchUtil
import unnamed.CollectionUtils
import unnamed.ColorUtil
import unnamed.CountdownUtil
import unnamed.DialogHelper
import unnamed.SpanTextHelper
import unnamed.ViewVisibility

class SanLiKaoShiAnswerActivity :
    AdBaseActivity<AnswerActivityViewModel, ActivitySanLiAnswerBinding>() {
    /**
     * Index of the page last selected, set in onPageSelected.
     */
    private var currentPosition: Int = 0
    /**
     * Handle to the running countdown; both result dialogs cancel it first so ticks stop while a
     * dialog is open.
     */
    private var timerJob: Job? = null
    /**
     * Remaining exam seconds; the tick handlers auto-submit at zero, and the dialogs derive the
     * time used from it.
     */
    private var countdownSeconds: Long = 0L

    override fun getLayoutId(): Int = R.layout.activity_san_li_answer

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).titleBar(findViewById(R.id.rl_toolbar)).statusBarDarkFont(true).init()
        // Each extra falls back to a default when it is missing or of the wrong type, so a bare
        // intent opens practice mode on stage one with no ids.
        val examType = intent?.getSerializableExtra("EXAM_TYPE") as? ExamTypeEnum ?: ExamTypeEnum.LIAN_XI
        val bankId = intent?.getStringExtra("bankId") ?: "0"
        val ids = intent?.getSerializableExtra("ids") as? List<Int> ?: CollectionUtils.emptyList()
        val stageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum ?: StageEnum.STAGE1
        // The view model is configured here, before the tick listener and the load calls below.
        mViewModel.initExam(bankId, ids, examType, stageEnum)
        // On every tick the remaining seconds are stored; zero or less triggers a submit, and
        // setupQuizUi then starts a local countdown from the stored value.
        mViewModel.setTickListener { seconds ->
            countdownSeconds = seconds
            if (seconds <= 0L) {
                // performClick sends expiry through the same handleSubmitClick path as a manual
                // submit.
                mDataBinding.tvSubmit.performClick()
            }
            setupQuizUi()
        }

        val binding = mDataBinding
        binding.ivBack.setOnClickListener { handleBackClick(it) }
        binding.tvPre.setOnClickListener { handlePrevClick(binding, it) }
        binding.tvNext.setOnClickListener { handleNextClick(binding, it) }
        // Pages therefore change only through the prev and next buttons, the pageIndex observer
        // and the fragment's next callback.
        binding.viewPager2.apply {
            //关闭viewPager2的滑动切换功能
            isUserInputEnabled = false
        }
        binding.tvSubmit.setOnClickListener {handleSubmitClick(it) }

        // The loaded list reaches the questionList observer, which builds the adapter.
        mViewModel.loadQuestions()
        mViewModel.loadStatus()
    }

    private fun handleBackClick(v: View) {
        onBackPressed()
    }

    private fun handlePrevClick(binding: ActivitySanLiAnswerBinding, v: View) {
        // ViewPager2 clamps currentItem to the adapter range, so pressing previous on page zero
        // leaves the pager where it is.
        binding.viewPager2.currentItem = binding.viewPager2.currentItem - 1
    }

    private fun handleNextClick(binding: ActivitySanLiAnswerBinding, v: View) {
        binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
    }

    @SuppressLint("SetTextI18n")
    private fun handleSubmitClick(v: View) {
        timerJob?.cancel()
        mViewModel.fetchExamResult { correctCount, wrongCount, score, _ ->
            val usedSeconds = if (AdSwitchUtil.isAltStyle()) countdownSeconds else 1200L - countdownSeconds
            // The modulo steps drop whole days and hours, so 3725 seconds used is shown as 2:05.
            val minutes = (usedSeconds % 86400 % 3600) / 60
            val seconds = (usedSeconds % 86400 % 3600) % 60
            val useTimeStr =
                if (seconds < 10) "$minutes:0$seconds" else "$minutes:$seconds"
            // The pass mark is a raw score of 18, and the dialog shows score times five, so 18 is
            // displayed as 90.
            val resultText = if (score >= 18) "考试合格" else "考试不合格"

            DialogHelper.instance.showSanLiExamSubmitDialog(
                this,
                resultText,
                correctCount.toString(),
                wrongCount.toString(),
                (score * 5).toString(),
                useTimeStr,
                isTimeout = countdownSeconds <= 0L,
                onConfirm = {
                    val scoreMillis = mViewModel.totalTime() - countdownSeconds
                    mViewModel.saveExamScore(
                        mViewModel.questionList.value.orEmpty().size,
                        score,
                        wrongCount,
                        scoreMillis,
                    )
                    startActivity(Intent(this, ThreeExamScoresActivity::class.java))
                    finish()
                },
                onContinue = {
                    setupQuizUi()
                },
                onSpeech = {
                    setupQuizUi()
                }
            )
        }
    }

    /**
     * Shows submit, hides prev and next outside alt style, and starts a new countdown job from
     * countdownSeconds; with nothing left it only shows 0:00.
     */
    private fun setupQuizUi() {
        val binding = mDataBinding
        ViewVisibility.show(binding.tvSubmit)
        if (!AdSwitchUtil.isAltStyle()) {
            ViewVisibility.hide(binding.tvPre)
            ViewVisibility.hide(binding.tvNext)
        }
        binding.tvTitle.text = "三力测试-考试"
        // Continue and speech in the dialogs call this, so the timer cancelled on submit resumes
        // from the seconds that remained.
        if (countdownSeconds > 0L) {
            timerJob = CountdownUtil.start(
                endTimeMillis = countdownSeconds,
                onTick = { remaining ->
                    countdownSeconds = remaining
                    val minute = (remaining % 86400 % 3600) / 60
                    val second = (remaining % 86400 % 3600) % 60
                    if (second < 10) {
                        binding.tvCountdown.text = "倒计时$minute:0$second"
                    } else {
                        binding.tvCountdown.text = "倒计时$minute:$second"
                    }
                    if (remaining <= 0L) {
                        // As in the view model's tick listener, reaching zero submits
                        // automatically.
                        binding.tvSubmit.performClick()
                    }
                },
                onFinish = {},
                scope = lifecycleScope
            )
        } else {
            binding.tvCountdown.text = "倒计时0:00"
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initDataObserver() {
        with(mViewModel) {
            // Each emission installs a new adapter whose item count and pages come from the
            // emitted list.
            mViewModel.questionList.observe(this@SanLiKaoShiAnswerActivity) { list ->
                mDataBinding.viewPager2.adapter = object : FragmentStateAdapter(
                    supportFragmentManager,
                    lifecycle
                ) {
                    override fun getItemCount(): Int {
                        return list.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return SanLiKaoShiAnswerFragment.newInstance(list[position]).apply {
                            // The fragment's next callback first advances the pager and then
                            // decides whether the exam ends.
                            setNextListener(object : SanLiKaoShiAnswerFragment.NextListener {
                                override fun next() {
                                    this@SanLiKaoShiAnswerActivity.mDataBinding.tvNext.performClick()
                                    // With 20 questions, position 19 opens the result at once and
                                    // skips the answer-limit check.
                                    if (position == questionList.value.orEmpty().size - 1) {
                                        showResultDialog()
                                        return
                                    }
                                    checkAnswerLimit { count ->
                                        // too many wrong answers ends the exam
                                        if (count > 2) {
                                            showResultDialog()
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                mDataBinding.viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        // Progress is shown as a 1-based position over the total, for example
                        // 3/20, and alt style colours the current number.
                        if (!AdSwitchUtil.isProgressHidden()) {
                            if (AdSwitchUtil.isAltStyle()) {
                                mDataBinding.tvProgress.text = SpanTextHelper.buildSpan {
                                    SpanTextHelper.styledText(this, (position + 1).toString()) {
                                        setTextColor(ColorUtil.parseColor("#00A5E5"))
                                    }
                                    SpanTextHelper.plainText(this, "/${list.size}")
                                }
                            } else {
                                mDataBinding.tvProgress.text = "${position + 1}/${list.size}"
                            }
                        }
                        // Tells the view model which question is now shown, passing the activity
                        // along.
                        mViewModel.onQuestionSelected(list[position], this@SanLiKaoShiAnswerActivity)
                    }
                })
                // Sets 1/N before any page-selected event has arrived.
                if (!AdSwitchUtil.isProgressHidden()) {
                    mDataBinding.tvProgress.text = "1/${list.size}"
                }
            }
            mViewModel.pageIndex.observe(this@SanLiKaoShiAnswerActivity) {
                // The jump to the emitted index is posted 200 ms later and is not animated.
                mDataBinding.viewPager2.postDelayed({
                    mDataBinding.viewPager2.setCurrentItem(it, false)
                }, 200L)
            }

            mViewModel.scoreLive.observe(this@SanLiKaoShiAnswerActivity) {
                mDataBinding.tvRightCount.text = it.toString()
            }

            mViewModel.errorCountLive.observe(this@SanLiKaoShiAnswerActivity) {
                mDataBinding.tvWrongCount.text = it.toString()
            }
        }
    }

    private fun showResultDialog() {
        timerJob?.cancel()
        mViewModel.fetchExamResult { correctCount, wrongCount, score, _ ->
            val usedSeconds = if (AdSwitchUtil.isAltStyle()) countdownSeconds else 1200L - countdownSeconds
            val minutes = (usedSeconds % 86400 % 3600) / 60
            val seconds = (usedSeconds % 86400 % 3600) % 60
            val useTimeStr = if (seconds < 10) "$minutes:0$seconds" else "$minutes:$seconds"
            // Unlike the submit dialog, which uses the score, a pass here depends only on having
            // two or fewer wrong answers.
            val passed = wrongCount <= 2

            DialogHelper.instance.showSanLiExamResultDialog(
                this,
                passed,
                correctCount.toString(),
                wrongCount.toString(),
                (score * 5).toString(),
                useTimeStr,
                onConfirm = {
                    val scoreMillis = mViewModel.totalTime() - countdownSeconds
                    mViewModel.saveExamScore(
                        mViewModel.questionList.value.orEmpty().size,
                        score,
                        wrongCount,
                        scoreMillis,
                    )
                    startActivity(Intent(this, ThreeExamScoresActivity::class.java))
                    finish()
                },
                onSpeech = {
                    setupQuizUi()
                }
            )
        }
    }

    override fun onBackPressed() {
        // Only the SAN_LI_KAO_SHI exam asks before leaving; a confirmExit result of 0 leaves
        // without saving, and any other value submits.
        if (mViewModel.examType() == ExamTypeEnum.SAN_LI_KAO_SHI) {
            mViewModel.confirmExit {
                if (it == 0) {
                    super.onBackPressed()
                } else {
                    mDataBinding.tvSubmit.performClick()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones initView reads, and ids is put as an
         * ArrayList so that it can be read back as a Serializable.
         */
        fun startActivity(
            context: Context,
            type: ExamTypeEnum,
            bankId: String,
            ids: ArrayList<Int>,
            stageEnum: StageEnum
        ) {
            val intent = Intent(context, SanLiKaoShiAnswerActivity::class.java)
            intent.putExtra("EXAM_TYPE", type)
            intent.putExtra("ids", ids)
            intent.putExtra("bankId", bankId)
            intent.putExtra("stageEnum", stageEnum);
            context.startActivity(intent)
        }
    }
}
