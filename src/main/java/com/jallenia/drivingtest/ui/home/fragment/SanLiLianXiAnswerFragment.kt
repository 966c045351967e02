/*
 * Shows one practice question inside a shared answer screen and turns the user's taps into
 * answers. newInstance stores the subject id in the arguments. initView passes that id to the
 * fragment's own view model, together with the bank, exam type and page read from the
 * activity-scoped model, and onResume starts the first load. After that the fragment only reacts
 * to LiveData. currentQuestion drives the stem, tags, media, page counter and correct answer in
 * one of several theme layouts, answerList fills the option list, and errorRate, answerResult and
 * buttonsVisible show the user's choice and verdict. Option taps and the confirm button send the
 * choice back through select, which closes the loop.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentSanLiLianXiAnswerBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DensityUtils
import unnamed.SpanTextHelper
import unnamed.TagStyle
import unnamed.TagType
import unnamed.TextStyler
import unnamed.ViewVisibility

class SanLiLianXiAnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentSanLiLianXiAnswerBinding>() {


    /**
     * The activity-scoped view model is shared with the host activity. It supplies mode, source
     * and filter, and it receives clearAnswer and the media loading calls.
     */
    private val activityViewModel: AnswerActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AnswerActivityViewModel::class.java)
    }


    /**
     * Created in initView and used with safe calls, so adapter work is skipped until the view
     * exists; isMultiSelect on it decides how option taps are handled.
     */
    private var subjectAdapter: SubjectItemAdapter? = null

    companion object {
        /**
         * Keeps the subject id in the arguments Bundle under "sbj_id" so it can be read again when
         * the fragment is recreated; initView reads the same key.
         */
        fun newInstance(sbjId: String): SanLiLianXiAnswerFragment {
            val fragment = SanLiLianXiAnswerFragment()
            val bundle = Bundle()
            bundle.putString("sbj_id", sbjId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_san_li_lian_xi_answer

    override fun initView() {
        // If the argument is missing or is not a String, an empty subject id is passed to
        // init.
        val sbjId = arguments?.get("sbj_id") as? String
        // The bank id, exam type and page come from the activity-scoped model, so every question
        // fragment in the screen starts from the same shared context.
        mViewModel.init(
            activityViewModel.bankId(),
            activityViewModel.examType(),
            sbjId ?: "",
            activityViewModel.currentPage()
        )
        val mRecyclerView = mDataBinding.recycleView
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Uses a 10 dp divider with colour 0, which is fully transparent, so the options are
        // spaced apart without a visible line.
        mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtils.dp2px(10))
                .color(0).build()
        )
        subjectAdapter = SubjectItemAdapter()
        mRecyclerView.adapter = subjectAdapter
        bindListeners()
    }


    override fun initDataObserver() {
        // Runs for each question emitted. It resets the activity's answer state first, and
        // everything below rebuilds the question views from that single bean.
        mViewModel.currentQuestion.observe(this, Observer {
            activityViewModel.clearAnswer()
            // Only question_type 3 turns this off. For every other type, including null, a tap
            // answers at once; for type 3, taps toggle choices that tvSure later submits.
            subjectAdapter?.isMultiSelect = it.question_type == null || it.question_type != 3
            // Media goes through the activity model only while no answer has been recorded
            // (errorRate still null) and the question has a URL with is_memory not equal to 0.
            // Setting pictureShown then stops the Glide fallback below from loading the same URL
            // again.
            if ((it.is_memory == null || it.is_memory != 0) && it.picturt_video_url != null && mViewModel.errorRate.value == null) {
                activityViewModel.loadQuestionMedia(
                    handler,
                    it.picturt_video_url!!,
                    it.qid, mDataBinding.recycleView, mDataBinding.iv,
                    requireActivity()
                )
                pictureShown = true
            }
            // The confirm button exists only for type 3, the one case where taps toggle choices
            // instead of answering.
            if (it.question_type == null || it.question_type != 3) {
                ViewVisibility.gone(mDataBinding.tvSure)
            } else {
                ViewVisibility.visible(mDataBinding.tvSure)
            }
            if (AdSwitchUtil.isGreenTheme()) {
                // The counter shows the 1-based position of this qid in the shared id list. For
                // example, index 4 in a list of 100 gives "5/100". An id that is missing gives
                // index -1 and shows "0/100", and a null list shows "1/1".
                val qidIndex =
                    activityViewModel.questionList.value?.indexOfFirst { id -> id == it.qid.toString() }
                ViewVisibility.visible(mDataBinding.root.findViewById(R.id.tv_page))
                mDataBinding.root.findViewById<TextView>(R.id.tv_page)?.text =
                    SpanTextHelper.buildSpan {
                        SpanTextHelper.appendStyled(
                            this,
                            String.format("%s", (qidIndex ?: 0) + 1)
                        ) {
                            this.textColor(ColorUtil.parseColor("#666666"))
                        }
                        SpanTextHelper.appendStyled(
                            this,
                            "/" + (activityViewModel.questionList.value?.size ?: 1),
                        ) {
                            this.textColor(ColorUtil.parseColor("#999999"))
                        }
                    }.build()

                ViewVisibility.visible(mDataBinding.root.findViewById(R.id.tv_title2))
                mDataBinding.root.findViewById<TextView>(R.id.tv_title2)?.text = it.stem ?: ""
                // In this layout the stem is shown in tv_title2, so tvTitle holds a single space
                // and serves only as the carrier for the tags added next.
                mDataBinding.tvTitle.text = " "

                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(it.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#21C17C"))
                    setMarginRight(DensityUtils.dp2px(5))
                })
                // A second tag is added only when is_xingui is exactly 1; null or any other value
                // leaves only the type tag.
                if (it.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundColor(Color.parseColor("#B620E0"))
                        setMarginRight(DensityUtils.dp2px(5))
                    })
                }
            } else if (AdSwitchUtil.isBlueTheme()) {
                // Same counter as the green branch, except that a null list shows "/0" instead of
                // "/1".
                val qidIndex =
                    activityViewModel.questionList.value?.indexOfFirst { id -> id == it.qid.toString() }
                ViewVisibility.visible(mDataBinding.root.findViewById(R.id.tv_page))
                mDataBinding.root.findViewById<TextView>(R.id.tv_page)?.text =
                    SpanTextHelper.buildSpan {
                        SpanTextHelper.appendStyled(
                            this,
                            ((qidIndex ?: 0) + 1).toString()
                        ) {
                            this.textColor(ColorUtil.parseColor("#666666"))
                        }
                        SpanTextHelper.appendStyled(
                            this,
                            "/" + (activityViewModel.questionList.value?.size ?: 0),
                        ) {
                            this.textColor(ColorUtil.parseColor("#999999"))
                        }
                    }.build()
                ViewVisibility.visible(mDataBinding.root.findViewById(R.id.tv_title2))
                mDataBinding.root.findViewById<TextView>(R.id.tv_title2)?.text = it.stem ?: ""
                mDataBinding.tvTitle.text = " "

                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(it.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#3D7EFF"))
                    setMarginRight(DensityUtils.dp2px(5))
                })
                if (it.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundColor(Color.parseColor("#B620E0"))
                        setMarginRight(DensityUtils.dp2px(5))
                    })
                }
            } else if (AdSwitchUtil.isGrayTheme()) {
                // The gray layout has no separate title view, so the stem goes into tvTitle after
                // a line break, with the tags added to it.
                mDataBinding.tvTitle.text = "\n" + (it.stem ?: "")
                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(it.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(6))
                    setRightPadding(DensityUtils.dp2px(6))
                    setTextColor(Color.parseColor("#999999"))
                    setBackgroundColor(Color.parseColor("#F8F8F8"))
                    setMarginRight(DensityUtils.dp2px(5))
                })
                if (it.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(6))
                        setRightPadding(DensityUtils.dp2px(6))
                        setTextColor(Color.parseColor("#999999"))
                        setBackgroundColor(Color.parseColor("#F8F8F8"))
                        setMarginRight(DensityUtils.dp2px(5))
                    })
                }

            } else {
                // The fallback layout puts the stem in tvTitle on the same line as the tags.
                mDataBinding.tvTitle.text = it.stem ?: ""
                mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                    setText(mViewModel.typeLabel(it.question_type))
                    setRadius(DensityUtils.dp2px(4).toFloat())
                    setLeftPadding(DensityUtils.dp2px(5))
                    setRightPadding(DensityUtils.dp2px(5))
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#3D7EFF"))
                    setMarginRight(DensityUtils.dp2px(5))
                })
                if (it.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(TagStyle(TagType.TEXT).apply {
                        setText("新规题")
                        setRadius(DensityUtils.dp2px(4).toFloat())
                        setLeftPadding(DensityUtils.dp2px(5))
                        setRightPadding(DensityUtils.dp2px(5))
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundColor(Color.parseColor("#B620E0"))
                        setMarginRight(DensityUtils.dp2px(5))
                    })
                }

            }
            // The correct-answer line is written only when right_key is non-null, so for a
            // question without a key, tvRightAnswer keeps whatever text it had before.
            it.right_key?.let { key ->
                val symbol = mViewModel.answerText(key)
                mDataBinding.tvRightAnswer.text = SpanTextHelper.buildSpan {
                    // isDarkTextTheme is tested before isGrayTheme, so if both were true the
                    // dark-text wording would win; the else branch colours the symbol only in the
                    // green theme.
                    when {
                        AdSwitchUtil.isDarkTextTheme() -> {
                            SpanTextHelper.appendText(this, "正确答案：")
                            SpanTextHelper.appendStyled(this, symbol.toString()) {
                                textColor(ColorUtil.parseColor("#21C17C"))
                            }
                        }

                        AdSwitchUtil.isGrayTheme() -> {
                            SpanTextHelper.appendText(this, "正确答案：" + symbol)
                        }

                        else -> {
                            SpanTextHelper.appendText(this, "答案：")
                            SpanTextHelper.appendStyled(this, symbol.toString()) {
                                if (AdSwitchUtil.isGreenTheme()) {
                                    textColor(ColorUtil.parseColor("#21C17C"))
                                }
                            }
                        }
                    }
                }
            }
            // Fallback load for questions that skipped the media path above. pictureShown is never
            // reset, so this runs at most once per fragment instance.
            if (!pictureShown) {// 若图片未展示完成，则再加载一次
                Glide.with(mDataBinding.iv).load(it.picturt_video_url)
                    .into(mDataBinding.iv)
                pictureShown = true
            }
            // A null skill clears the text instead of leaving the previous question's skill on
            // screen.
            mDataBinding.tvSkill.text = it.skill ?: ""
        })
        mViewModel.answerList.observe(this, Observer {
            // Replaces the whole option list on each emission, which also resets the adapter's
            // selected flags to those in the new beans.
            subjectAdapter?.setList(it)
        })

        mViewModel.errorRate.observe(this, Observer {
            // The emitted value is treated as the chosen answer code and is turned into display
            // text through the same answerText mapping used for right_key.
            val answerSymbol = mViewModel.answerText(it.toString())
            mDataBinding.tvYourAnswer.text = SpanTextHelper.buildSpan {
                when {
                    AdSwitchUtil.isBlueTheme() || AdSwitchUtil.isDarkTextTheme() -> {
                        SpanTextHelper.appendText(this, "您的答案：")
                    }

                    AdSwitchUtil.isGrayTheme() -> {
                        SpanTextHelper.appendText(this, "您的选择：")
                    }

                    else -> {
                        SpanTextHelper.appendText(this, "您选择：")
                    }
                }
                // The gray theme always uses one fixed dark colour; the other themes colour the
                // choice green or red.
                SpanTextHelper.appendStyled(this, answerSymbol.toString()) {
                    textColor(
                        when {
                            AdSwitchUtil.isGrayTheme() -> {
                                ColorUtil.parseColor("#ff1e1e35")
                            }

                            else -> {
                                // This reads the current value of answerResult when the selected
                                // answer changes. The colour therefore follows whatever
                                // correctness value was set before the selected answer was
                                // emitted.
                                if (mViewModel.answerResult.value == true) {
                                    ColorUtil.parseColor("#21C17C")
                                } else {
                                    ColorUtil.parseColor("#FF0010")
                                }
                            }
                        }
                    )
                }
            }
        })
        mViewModel.answerResult.observe(this, Observer {
            // Dark-text theme overrides the green or red colour set just before it, so there only
            // the icon shows whether the answer was correct.
            if (it) {
                mDataBinding.tvAnswerResult.text = "回答正确"
                mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parseColor("#21C17C"))
                when {
                    AdSwitchUtil.isBlueTheme() -> {
                        TextStyler.setDrawableLeft(mDataBinding.tvAnswerResult, R.drawable.icon_answer_correct_2)
                    }

                    AdSwitchUtil.isDarkTextTheme() -> {
                        mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parseColor("#333333"))
                        TextStyler.setDrawableLeft(mDataBinding.tvAnswerResult, R.drawable.icon_answer_correct_2)
                    }

                    else -> {

                        TextStyler.setDrawableLeft(mDataBinding.tvAnswerResult, R.drawable.icon_answer_correct)
                    }
                }
            } else {
                mDataBinding.tvAnswerResult.text = "回答错误"
                mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parseColor("#FF0010"))
                when {
                    AdSwitchUtil.isBlueTheme() -> {
                        TextStyler.setDrawableLeft(mDataBinding.tvAnswerResult, R.drawable.icon_answer_error_2)
                    }

                    AdSwitchUtil.isDarkTextTheme() -> {
                        mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parseColor("#333333"))
                        TextStyler.setDrawableLeft(mDataBinding.tvAnswerResult, R.drawable.icon_answer_error_2)
                    }

                    else -> {
                        TextStyler.setDrawableLeft(mDataBinding.tvAnswerResult, R.drawable.icon_answer_error)
                    }
                }
            }
        })
        // This is the view model's own switch for the result panels; the answerFlag observer below
        // checks its current value before applying the activity's flag.
        mViewModel.buttonsVisible.observe(this, Observer {
            with(mDataBinding) {
                if (it) {
                    ViewVisibility.visible(clAnswerResult)
                    ViewVisibility.visible(clOther)
                } else {
                    ViewVisibility.gone(clAnswerResult)
                    ViewVisibility.gone(clOther)
                }
            }
        })
        activityViewModel.answerFlag.observe(this) {
            with(mDataBinding) {
                // A shown result takes priority over the activity's hide-analysis flag. Once this
                // question has been answered, the result and the clOther panels stay visible
                // whatever answerFlag emits.
                if (mViewModel.buttonsVisible.value == true) {
                    ViewVisibility.visible(clAnswerResult)
                    ViewVisibility.visible(clOther)
                    return@observe
                }
                if (it) {
                    ViewVisibility.gone(clAnswerResult)
                    ViewVisibility.gone(clOther)
                } else {
                    ViewVisibility.visible(clAnswerResult)
                    ViewVisibility.visible(clOther)
                }
            }

        }

    }


    /**
     * Created on the main looper and handed to loadQuestionMedia; onDestroyView clears it so
     * queued media work does not touch the destroyed view.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Set once any media load has been started for this fragment, and never cleared afterwards.
     */
    private var pictureShown: Boolean = false

    /**
     * Left empty: the first load happens in onResume instead.
     */
    override fun lazyLoadData() {

    }

    private var isFirst = true
    override fun onResume() {
        super.onResume()
        // isFirst lives on the fragment instance and is not reset in onDestroyView, so load(false)
        // runs once per instance, even if the view is created again.
        if (isFirst) {
            isFirst = false
            mViewModel.load(false)
        }
    }


    private fun bindListeners() {
        // The tap handling depends on isMultiSelect, which the currentQuestion observer sets. A
        // true value (any type except 3) submits the tapped option's answerNumber at once; a false
        // value only flips that option's selected flag.
        subjectAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AnswerBean
            if (subjectAdapter?.isMultiSelect != false) {// 单选
                mViewModel.select(item.answerNumber)
            } else {
                item.selected = !item.selected
                // The mutated list is passed back to the adapter so the toggled selection is
                // redrawn.
                subjectAdapter?.setList(adapter.data as MutableList<AnswerBean>)
            }

        }
        mDataBinding.tvSure.setOnClickListener {
            // Builds the submitted code by joining the answerNumber of each selected option in
            // list order. For example, options 1 and 3 selected give "13", which is submitted as
            // 13.
            val sb = StringBuffer()
            subjectAdapter?.data?.forEachIndexed { index, answerBean ->
                if (answerBean.selected) {
                    sb.append(answerBean.answerNumber.toString())
                }
            }
            // The check is on character count, so with single-digit answer numbers it requires at
            // least two selected options before anything is sent.
            if (sb.isEmpty() || sb.length < 2) {
                ToastUtil.showShort("请至少选择两项")
                return@setOnClickListener
            }
            // A string that does not fit in an Int, such as eleven or more digits, makes
            // toIntOrNull return null, and 1 is submitted instead.
            mViewModel.select(sb.toString().toIntOrNull() ?: 1)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending callback and message on this handler, including any
        // that loadQuestionMedia posted.
        handler.removeCallbacksAndMessages(null)
    }

}
