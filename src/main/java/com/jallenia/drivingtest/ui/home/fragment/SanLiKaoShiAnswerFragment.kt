/*
 * Shows one practice question, identified by the id passed through its arguments, and lets the
 * user pick options in a list before submitting. initView configures the fragment's own view model
 * with bank, exam type and page read from the activity-scoped view model, then builds the list and
 * its listeners. onResume starts the first load, and initDataObserver renders whatever both view
 * models emit: stem, tags, correct answer, the user's choice, the result and the question image or
 * media. Styling is chosen per theme through AdSwitchUtil checks, and after a submission the
 * registered NextListener is asked to advance.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentSanLiKaoShiAnswerBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.ui.home.adapter.SanLiKaoShiSubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdSwitchUtil
import unnamed.DensityUtils
import unnamed.TagStyle
import unnamed.TagType
import unnamed.appendSpan
import unnamed.appendText
import unnamed.gone
import unnamed.setDrawableLeft
import unnamed.setOnClickViewListener
import unnamed.span
import unnamed.toColor
import unnamed.visible

/**
 * 三力考试答题界面
 */
class SanLiKaoShiAnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentSanLiKaoShiAnswerBinding>() {
    /**
     * Lazy, so requireActivity is first called from initView after attachment; an activity-scoped
     * provider hands this same instance to every caller using that activity, which is how answer
     * state is shared.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AnswerActivityViewModel::class.java)
    }

    /**
     * Called one second after a submitted answer, and only while this fragment still has a view.
     */
    interface NextListener {
        fun next()
    }

    companion object {
        /**
         * Stores the question id under "sbj_id", the key initView reads back; without it initView
         * passes an empty string.
         */
        fun newInstance(sbjId: String) = SanLiKaoShiAnswerFragment().apply {
            arguments = Bundle().apply { putString("sbj_id", sbjId) }
        }
    }

    /**
     * Main-looper handler given to loadQuestionMedia, so that queued work can be dropped in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var adapter: SanLiKaoShiSubjectItemAdapter? = null
    private var nextListener: NextListener? = null
    /**
     * Makes onResume trigger load(false) once per fragment instance instead of on every resume.
     */
    private var dataRequested = false
    /**
     * Set once either the media loader or the Glide load has claimed the image view, so the other
     * is skipped.
     */
    private var videoStarted = false

    override fun initView() {
        // A missing or non-String argument becomes null here and then "" below.
        val sbjId = arguments?.get("sbj_id") as? String
        // Bank, exam type and current page are read from the activity view model at this moment
        // and are not refreshed later.
        mViewModel.init(
            activityViewModel.bankId(),
            activityViewModel.examType(),
            sbjId ?: "",
            activityViewModel.currentPage()
        )

        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Colour 0 is fully transparent, so the divider only adds 10dp of spacing between
            // rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtils.dp2px(10))
                    .color(0)
                    .build()
            )
            // Inside apply, plain adapter is the RecyclerView property; the qualified this also
            // stores the instance in the fragment field that the listeners and observers use.
            adapter = SanLiKaoShiSubjectItemAdapter().also { this@SanLiKaoShiAnswerFragment.adapter = it }
        }

        initListeners()
    }

    private fun initListeners() {
        // The lambda's adapter parameter shadows the field, which is why the field is reached as
        // this.adapter below.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as List<AnswerBean>
            val item = data[position]
            val itemAdapter = this.adapter
            // Without single-choice mode each click toggles the item; otherwise only the clicked item stays selected
            if (itemAdapter != null && !itemAdapter.getSelectionEnabled()) {
                item.selected = !item.selected
            } else {
                data.forEach { it.selected = false }
                item.selected = true
            }
            // The same list, with its selected flags changed in place, is set again to refresh the
            // rows.
            this.adapter?.setList(data)
        }

        mDataBinding.tvSure.setOnClickViewListener(2000L) { _ ->
            val data = adapter?.data
            val sb = StringBuffer()
            // Selected answer numbers are concatenated in list order; for example selecting items
            // with answerNumber 1 and 3 builds "13", which is submitted as 13.
            data?.forEachIndexed { _, answerBean ->
                if (answerBean.selected) {
                    sb.append(answerBean.answerNumber.toString())
                }
            }
            // With nothing selected a toast is shown and nothing is submitted.
            if (sb.isEmpty()) {
                ToastUtil.showShort("请选择答案")
                return@setOnClickViewListener
            }
            // If the concatenated digits do not parse as an Int, for example when too long to fit,
            // 1 is submitted instead.
            mViewModel.select(sb.toString().toIntOrNull() ?: 1)
            // This is posted through the button's view rather than the fragment handler, so
            // onDestroyView does not cancel it; the view check skips advancing once the view is
            // gone.
            mDataBinding.tvSure.postDelayed({ if (view != null) nextListener?.next() }, 1000)
        }
    }

    /**
     * Until this is called, submissions are recorded but next is never triggered.
     */
    fun setNextListener(listener: NextListener) {
        this.nextListener = listener
    }

    override fun initDataObserver() {
        // Each emitted question resets the shared activity state through clearAnswer before
        // the views are filled.
        mViewModel.currentQuestion.observe(this) { questionBank ->
            activityViewModel.clearAnswer()
            // Question type 3 turns single-choice mode off, so clicks toggle items independently.
            adapter?.setSelectionEnabled(questionBank.question_type != 3)
            // Media goes through the activity view model only when is_memory is non-zero, a URL is
            // present, and errorRate has not yet emitted a value.
            if (questionBank.is_memory != 0 && questionBank.picturt_video_url != null) {
                if (mViewModel.errorRate.value == null) {
                    activityViewModel.loadQuestionMedia(
                        handler,
                        questionBank.picturt_video_url!!,
                        questionBank.qid,
                        mDataBinding.recycleView,
                        mDataBinding.iv,
                        requireActivity()
                    )
                    // Marks the image view as claimed so the Glide load further down is skipped.
                    videoStarted = true
                }
            }

            // The button is shown and relabelled for every emitted question.
            mDataBinding.tvSure.visible()
            mDataBinding.tvSure.text = "下一题"

            // Blue and green themes differ only in the type tag's background; both put the stem in
            // tv_title2 and leave tvTitle as a single space so it carries just the tags.
            if (AdSwitchUtil.isBlueTheme()) {
                val ids = activityViewModel.questionList.value
                // indexOf gives -1 when the qid is absent; with 20 ids and the qid at position 4
                // the counter reads "5/20", and an absent qid reads "0/20". A null list shows
                // "0/1".
                val index = ids?.indexOf(questionBank.qid.toString())
                // findViewById returns null when the layout lacks these ids, so the safe calls
                // skip them in that case.
                val tvPage = mDataBinding.root.findViewById<TextView>(R.id.tv_page)
                tvPage?.visible()
                tvPage?.text = span {
                    appendSpan(((index ?: 0) + 1).toString()) { setTextColor("#666666".toColor()) }
                    appendSpan("/${ids?.size ?: 1}") { setTextColor("#999999".toColor()) }
                }.build()

                val tvTitle2 = mDataBinding.root.findViewById<TextView>(R.id.tv_title2)
                tvTitle2?.visible()
                tvTitle2?.text = questionBank.stem ?: ""
                mDataBinding.tvTitle.text = " "

                val tvTag = mDataBinding.tvTitle
                tvTag.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(questionBank.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#3D7EFF"))
                    setRightMargin(DensityUtils.dp2px(5))
                })

                // Only an is_xingui value of exactly 1 adds the extra purple tag.
                if (questionBank.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundColor(Color.parseColor("#B620E0"))
                        setRightMargin(DensityUtils.dp2px(5))
                    })
                }

            } else if (AdSwitchUtil.isGreenTheme()) {
                val ids = activityViewModel.questionList.value
                val index = ids?.indexOf(questionBank.qid.toString())
                val tvPage = mDataBinding.root.findViewById<TextView>(R.id.tv_page)
                tvPage?.visible()
                tvPage?.text = span {
                    appendSpan(((index ?: 0) + 1).toString()) { setTextColor("#666666".toColor()) }
                    appendSpan("/${ids?.size ?: 1}") { setTextColor("#999999".toColor()) }
                }.build()

                val tvTitle2 = mDataBinding.root.findViewById<TextView>(R.id.tv_title2)
                tvTitle2?.visible()
                tvTitle2?.text = questionBank.stem ?: ""
                mDataBinding.tvTitle.text = " "

                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(questionBank.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#21C17C"))
                    setRightMargin(DensityUtils.dp2px(5))
                })

                if (questionBank.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundColor(Color.parseColor("#B620E0"))
                        setRightMargin(DensityUtils.dp2px(5))
                    })
                }

            } else if (AdSwitchUtil.isGrayTheme()) {
                // The gray theme keeps the stem in tvTitle itself after a newline, placing the
                // text below the tags, with gray tag styling.
                mDataBinding.tvTitle.text = "\n" + (questionBank.stem ?: "")
                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(questionBank.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#999999"))
                    setBackgroundColor(Color.parseColor("#F8F8F8"))
                    setRightMargin(DensityUtils.dp2px(5))
                })

                if (questionBank.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#999999"))
                        setBackgroundColor(Color.parseColor("#F8F8F8"))
                        setRightMargin(DensityUtils.dp2px(5))
                    })
                }

            } else {
                // Any other theme shows the stem directly in tvTitle with the blue type tag.
                mDataBinding.tvTitle.text = questionBank.stem ?: ""
                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(questionBank.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#3D7EFF"))
                    setRightMargin(DensityUtils.dp2px(5))
                })

                if (questionBank.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundColor(Color.parseColor("#B620E0"))
                        setRightMargin(DensityUtils.dp2px(5))
                    })
                }
            }

            // With a null right_key the correct-answer text is left as it was.
            questionBank.right_key?.let { right_key ->
                val right_key_result = mViewModel.answerText(right_key)

                mDataBinding.tvRightAnswer.text = span {
                    when {
                        // Checks run in order, so the dark-text theme wins over the gray and green
                        // checks.
                        AdSwitchUtil.isDarkTextTheme() -> {
                            appendText("正确答案：")
                            appendSpan(right_key_result.toString()) {
                                setTextColor("#21C17C".toColor())
                            }
                        }
                        AdSwitchUtil.isGrayTheme() -> {
                            appendText("正确答案：$right_key_result")
                        }
                        else -> {
                            appendText("答案：")
                            appendSpan(right_key_result.toString()) {
                                // Outside the dark-text and gray themes, only the green theme
                                // colours the answer; the rest leave the default text colour.
                                if (AdSwitchUtil.isGreenTheme()) {
                                    setTextColor("#21C17C".toColor())
                                }
                            }
                        }
                    }
                }
            }

            // This runs at most once per fragment instance. Either loadQuestionMedia or this Glide
            // load claims the image view, and videoStarted stops the other from running too.
            if (!videoStarted) {
                // The URL may be null here when the question has none; the view is still claimed
                // so this load does not repeat.
                Glide.with(mDataBinding.iv)
                    .load(questionBank.picturt_video_url)
                    .into(mDataBinding.iv)
                videoStarted = true
            }

            // A null skill clears the text.
            mDataBinding.tvSkill.text = questionBank.skill ?: ""
        }

        mViewModel.answerList.observe(this) {
            // Selection lives on the AnswerBean objects, so the emitted list decides which rows
            // appear selected.
            adapter?.setList(it)
        }

        mViewModel.errorRate.observe(this) {
            // The recorded value is formatted with the same answerText conversion as the correct
            // key, so both lines read alike.
            val userChoice = mViewModel.answerText(it.toString())
            mDataBinding.tvUserAnswer.text = span {
                when {
                    // Only the label prefix varies by theme; blue and dark-text share one label.
                    AdSwitchUtil.isBlueTheme() || AdSwitchUtil.isDarkTextTheme() -> appendText("您的答案：")
                    AdSwitchUtil.isGrayTheme() -> appendText("您的选择：")
                    else -> appendText("您选择：")
                }

                appendSpan(userChoice.toString()) {
                    // The gray theme uses one colour regardless of correctness. In the other
                    // themes, the colour comes from answerResult's value at the moment this runs.
                    // If that value is not yet true, including when it is unset, the answer is
                    // shown in red.
                    val color = when {
                        AdSwitchUtil.isGrayTheme() -> "#ff1e1e35".toColor()
                        mViewModel.answerResult.value == true -> "#21C17C".toColor()
                        else -> "#FF0010".toColor()
                    }
                    setTextColor(color)
                }
            }
        }

        // The result text is coloured green or red first; the dark-text theme then overrides that
        // colour with #333333 while keeping its own icon.
        mViewModel.answerResult.observe(this) {
            if (it) {
                mDataBinding.tvAnswerResult.text = "回答正确"
                mDataBinding.tvAnswerResult.setTextColor("#21C17C".toColor())

                when {
                    AdSwitchUtil.isBlueTheme() -> mDataBinding.tvAnswerResult.setDrawableLeft(R.drawable.icon_answer_correct_2)
                    AdSwitchUtil.isDarkTextTheme() -> {
                        mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                        mDataBinding.tvAnswerResult.setDrawableLeft(R.drawable.icon_answer_correct_2)
                    }
                    else -> mDataBinding.tvAnswerResult.setDrawableLeft(R.drawable.icon_answer_correct)
                }
            } else {
                mDataBinding.tvAnswerResult.text = "回答错误"
                mDataBinding.tvAnswerResult.setTextColor("#FF0010".toColor())

                when {
                    AdSwitchUtil.isBlueTheme() -> mDataBinding.tvAnswerResult.setDrawableLeft(R.drawable.icon_answer_error_2)
                    AdSwitchUtil.isDarkTextTheme() -> {
                        mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                        mDataBinding.tvAnswerResult.setDrawableLeft(R.drawable.icon_answer_error_2)
                    }
                    else -> mDataBinding.tvAnswerResult.setDrawableLeft(R.drawable.icon_answer_error)
                }
            }
        }

        // Both result panels are always shown or hidden together.
        mViewModel.buttonsVisible.observe(this) {
            if (it) {
                mDataBinding.clAnswerResult.visible()
                mDataBinding.clOther.visible()
            } else {
                mDataBinding.clAnswerResult.gone()
                mDataBinding.clOther.gone()
            }
        }

        // The fragment's own buttonsVisible takes priority. The activity's hide flag only
        // matters while this question's result is not being shown.
        activityViewModel.answerFlag.observe(this) {
            // For example, when buttonsVisible is true the panels stay visible even if answerFlag
            // is true; when buttonsVisible is false or unset, answerFlag true hides them and false
            // shows them.
            if (mViewModel.buttonsVisible.value == true) {
                mDataBinding.clAnswerResult.visible()
                mDataBinding.clOther.visible()
            } else {
                if (it) {
                    mDataBinding.clAnswerResult.gone()
                    mDataBinding.clOther.gone()
                } else {
                    mDataBinding.clAnswerResult.visible()
                    mDataBinding.clOther.visible()
                }
            }
        }
    }

    /**
     * Left empty; the first load is started from onResume instead.
     */
    override fun lazyLoadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Any posts still queued on the handler, including those passed to loadQuestionMedia, are
        // dropped so they cannot touch the view after it is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // load(false) is called here rather than in initView, and dataRequested keeps later
        // resumes from calling it again.
        if (!dataRequested) {
            mViewModel.load(false)
            dataRequested = true
        }
    }

    /**
     * Layout that the base fragment inflates for the binding used throughout this class.
     */
    override fun getLayoutId(): Int = R.layout.fragment_san_li_kao_shi_answer
}
