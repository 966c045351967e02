/*
 * Renders one question from AnswerFragmentViewModel inside AnswerActivity and turns taps into
 * answers and skill-unlock flows. initView configures the ViewModel with the bank, exam type,
 * subject id and page taken from the activity-scoped AnswerActivityViewModel, starts loading,
 * builds the option and difficulty lists and only then attaches listeners. initDataObserver maps
 * each LiveData onto views, with currentQuestion feeding observeEntity for a full redraw. Option
 * taps and the submit button call select, and the resulting submitState either advances the
 * activity or opens the skill explanation. Skill explanations are gated by VIP status, an unlocked
 * flag and a free count capped at 5 that each rewarded video raises, while styling branches on
 * AdSwitchUtil's A, B, C and D variants.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.toSpanned
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentAnswerBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.adapter.DifficultyAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.csxa.drivingtest.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DialogHelper
import unnamed.SpanTextHelper
import unnamed.TagStyle
import unnamed.TagType
import unnamed.TextStyler
import unnamed.UserManager
import unnamed.VoicePlayer
import unnamed.dp
import unnamed.hide
import unnamed.show
import unnamed.visible

class AnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentAnswerBinding>() {

    //viewmodel
    private val activityViewModel: AnswerActivityViewModel by lazy { ViewModelProvider(requireActivity()).get(AnswerActivityViewModel::class.java) }
    /**
     * isMultiSelect is reassigned in observeEntity on every question: false for question_type 3,
     * true for all other types.
     */
    private var subjectAdapter: SubjectItemAdapter?= null    // 选项列表适配器
    private var difficultyAdapter: DifficultyAdapter?= null    // 难度星级适配器

    /**
     * Both dialogs are kept only so onDestroyView can dismiss them; each new show overwrites the
     * stored reference.
     */
    private var skillDialog: Dialog? = null
    private var rewardDialog: Dialog? = null

    // 记忆图片是否已加载
    private var memoryShown = false


    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        // Runs from initView after subjectAdapter has been created; called earlier, the safe call
        // would attach nothing.
        subjectAdapter?.setOnItemClickListener { adapter, view, position ->
            onOptionItemClick(adapter, view, position)
        }
        mDataBinding.tvSure.setOnClickListener { onSubmitClicked(it) }
        // tvSkillButton is also clicked programmatically by the submitState observer, so that path
        // runs showSkillDialog as well.
        mDataBinding.tvSkillButton.setOnClickListener { onSkillButtonClick(it) }
        mDataBinding.ivVoice.setOnClickListener { onVoiceClick(it) }
        mDataBinding.tvSkillCover.setOnClickListener { onSkillCoverClick(it) }
    }

    /** 点击技巧封面(激活) */
    private fun onSkillCoverClick(v: View) {
        // 免费次数用完时弹出VIP弹窗，否则看激励视频解锁技巧
        var count = UserManager.getFreeCount()
        // At five or more used free unlocks the cover offers only VIP; the literal limit 5 also
        // appears in showUnlockChoice and the submitState observer, and they must change together.
        if (count >= 5) {
            DialogHelper.showAnswerVipDialog(requireActivity()) { openVip() }
            return
        }
        // The question is captured before the ad runs, so the reward callback shows the skill of
        // the question that was on screen when the cover was tapped.
        val q = mViewModel.currentQuestion.value ?: return
        startRewardVideoAD({
            // The callback records the use, re-reads the count and unlocks the skill before
            // showing it; the remaining figure is 5 minus the new count, floored at 0, so a count
            // of 3 shows 2 and a count of 6 shows 0.
            UserManager.gainFree()
            count = UserManager.getFreeCount()
            mViewModel.unlockSkill()
            skillDialog = DialogHelper.showExplainDialog(
                requireActivity(),
                if (5 - count >= 0) 5 - count else 0,
                q.skill_gif ?: "",
                {
                    // The dialog's replay action plays the skill voice with an empty completion,
                    // leaving ivVoice alone; the automatic play below clears ivVoice when it
                    // finishes.
                    q.skill_voice?.let { voice ->
                        mViewModel.playVoice(voice) { }
                    }
                },
                {
                    (requireActivity() as AnswerActivity).clickNext()
                })
            q.skill_voice?.let { voice ->
                mViewModel.playVoice(voice) { mDataBinding.ivVoice.isSelected = false }
            }
        })
    }

    /** 点击选项 */
    private fun onOptionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only an explicit false blocks input; a null answerFlag still lets the tap through.
        if (activityViewModel.answerFlag.value == false) return
        val list = adapter.data as List<AnswerBean>
        val ab = list[position]
        // isMultiSelect is false only for question_type 3, where a tap just toggles the option and
        // redraws the list, leaving submission to tvSure; for other types the tapped option's
        // number is submitted at once.
        if (subjectAdapter?.isMultiSelect == false) {
            ab.selected = !ab.selected
            subjectAdapter?.setList(list)
        } else {
            mViewModel.select(ab.answerNumber)
        }
    }

    /** 点击提交(多选) */
    private fun onSubmitClicked(v: View) {
        // Same gate as option taps: only an explicit false answerFlag ignores the click.
        if (activityViewModel.answerFlag.value == false) return
        val list = subjectAdapter?.data as? List<AnswerBean>
        // Selected answerNumbers are concatenated in list order, so choosing options 1, 2 and 4
        // gives "124".
        val sb = StringBuffer()
        list?.forEach {
            if (it.selected) {
                sb.append("${it.answerNumber}")
            }
        }
        // The condition reduces to fewer than two characters, which rejects an empty selection or
        // a single one-digit option.
        if (sb.isEmpty() || sb.isNotEmpty() && sb.length < 2){
            ToastUtil.showShort("请至少选择两项")
            return
        }
        // The digit string is submitted as one Int, so "124" becomes 124; a string that
        // toIntOrNull cannot parse falls back to 1.
        mViewModel.select(sb.toString().toIntOrNull() ?: 1)
    }

    /** 点击技能按钮 */
    private fun onSkillButtonClick(v: View) {
        showSkillDialog()
    }

    /** 点击语音 */
    private fun onVoiceClick(v: View) {
        // Cleared first, so a question without stem_voice leaves the icon unselected.
        mDataBinding.ivVoice.isSelected = false
        val q = mViewModel.currentQuestion.value ?: return
        val voice = q.stem_voice ?: return
        mDataBinding.ivVoice.isSelected = true
        // The icon stays selected until the player's completion callback runs.
        mViewModel.playVoice(voice) { mDataBinding.ivVoice.isSelected = false }
    }

    /** 展示技巧弹窗（未解锁时先弹出解锁选择） */
    private fun showSkillDialog() {

        // The explanation opens directly when isVipOrFree accepts vipFlag or skillFlag is already
        // true; otherwise the unlock choice is offered instead.
        if (UserManager.isVipOrFree(mViewModel.vipFlag()) || mViewModel.skillFlag().value == true) {
            val q = mViewModel.currentQuestion.value ?: return
            // -1 is passed in the position where the unlock paths pass the remaining free count.
            skillDialog = DialogHelper.showExplainDialog(requireActivity(), -1, q.skill_gif ?: "", {
                q.skill_voice?.let { voice ->
                    mViewModel.playVoice(voice) { }
                }
            }, {
                (requireActivity() as AnswerActivity).clickNext()
            })

            // Playback starts as soon as the dialog is shown, and its completion clears ivVoice.
            q.skill_voice ?.let { voice ->
                mViewModel.playVoice(voice) { mDataBinding.ivVoice.isSelected = false }
            }
        } else {
            val q = mViewModel.currentQuestion.value?: return
            // ivVoice is cleared so it does not stay selected while the unlock choice is open.
            mDataBinding.ivVoice.isSelected = false
            showUnlockChoice(q)
        }
    }

    /** 展示“开通VIP + 解锁技巧弹框”选择 */
    private fun showUnlockChoice(q: QuestionBankEntity) {
        // Same five-use limit as onSkillCoverClick: at 5 or more only the VIP dialog appears.
        val free = UserManager.getFreeCount()
        if (free >= 5) {
            DialogHelper.showAnswerVipDialog(requireActivity()) { openVip() }
            return
        }
        // The dialog receives the total of 5 and the remaining uses, e.g. 3 used gives 2; its
        // first action plays a rewarded video with a loading indicator, its second opens VIP.
        rewardDialog = DialogHelper.showFreeNumExplainDialog(
            requireActivity(),
            5,
            (5 - free).takeIf { it >= 0 } ?: 0,
            {
            startRewardVideoAD({
                // The choice dialog is dismissed before the use is recorded and the explanation is
                // shown, so only one dialog is left open.
                rewardDialog?.dismiss()
                UserManager.gainFree()
                mViewModel.unlockSkill()
                // Remaining uses are recomputed after gainFree and floored at 0 before being shown
                // in the explanation dialog.
                val used = UserManager.getFreeCount()
                val remain = 5 - used
                skillDialog = DialogHelper.showExplainDialog(
                    requireActivity(),
                    if (remain >= 0) remain else 0,
                    q.skill_gif ?: "",
                    {
                        q.skill_voice?.let { voice ->
                            mViewModel.playVoice(voice) { }
                        }
                    },
                    {
                        (requireActivity() as AnswerActivity).clickNext()
                    })
                q.skill_voice?.let { voice ->
                    mViewModel.playVoice(voice) { mDataBinding.ivVoice.isSelected = false }
                }
            }, showLoading = true)
        },
            { openVip() })
    }

    /** 开通 VIP：跳转 VipActivity */
    private fun openVip() {
        // vipFlag from the fragment ViewModel is passed on to VipActivity.
        VipActivity.startActivity(requireContext(), mViewModel.vipFlag())
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_answer
    }

    /**
     * currentQuestion drives a full redraw through observeEntity; every other observer updates
     * only the views tied to its own value.
     */
    override fun initDataObserver() {
        mViewModel.currentQuestion.observe(this) { q ->
            observeEntity(q)
        }

        mViewModel.answerList.observe(this) { list: List<AnswerBean> ->
            subjectAdapter?.setList(list)
        }

        mViewModel.errorRate.observe(this) { int ->
            val text = mViewModel.answerText("$int")
            // The observed value goes through answerText and is shown as the user's answer; A and
            // C share one label, D and the default use their own.
            mDataBinding.tvYourAnswer.text = SpanTextHelper.build {
                if (AdSwitchUtil.isA()) {
                    SpanTextHelper.span(this, "您的答案：")
                } else if (AdSwitchUtil.isC()) {
                    SpanTextHelper.span(this, "您的答案：")
                } else if (AdSwitchUtil.isD()) {
                    SpanTextHelper.span(this, "您的选择：")
                } else {
                    SpanTextHelper.span(this, "您选择：")
                }
                SpanTextHelper.span(this, text.toString()) {
                    // D always uses a fixed dark colour; otherwise the current value of
                    // answerResult picks green or red, so the colour reflects whatever
                    // answerResult held when this value arrived.
                    color = if (AdSwitchUtil.isD()) {
                        ColorUtil.parse("#ff1e1e35")
                    } else if (mViewModel.answerResult.value == true) {
                        ColorUtil.parse("#21C17C")
                    } else {
                        ColorUtil.parse("#FF0010")
                    }
                }
            }
        }

        // The text colour is set first and variant C then overrides it with grey, so that order
        // must stay; A and C use the _2 icons, the rest the plain ones.
        mViewModel.answerResult.observe(this) { flag ->
            if (flag) {
                mDataBinding.tvAnswerResult.text = "回答正确"
                mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parse("#21C17C"))
                when {
                    AdSwitchUtil.isA() -> {
                        TextStyler.setDrawable(mDataBinding.tvAnswerResult, R.drawable.icon_answer_correct_2)
                    }

                    AdSwitchUtil.isC() -> {
                        mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parse("#333333"))
                        TextStyler.setDrawable(
                            mDataBinding.tvAnswerResult,
                            R.drawable.icon_answer_correct_2
                        )
                    }

                    else -> {
                        TextStyler.setDrawable(mDataBinding.tvAnswerResult, R.drawable.icon_answer_correct)
                    }
                }
            } else {
                mDataBinding.tvAnswerResult.text = "回答错误"
                mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parse("#FF0010"))
                when {
                    AdSwitchUtil.isA() -> {
                        TextStyler.setDrawable(mDataBinding.tvAnswerResult, R.drawable.icon_answer_error_2)
                    }

                    AdSwitchUtil.isC() -> {
                        mDataBinding.tvAnswerResult.setTextColor(ColorUtil.parse("#333333"))
                        TextStyler.setDrawable(mDataBinding.tvAnswerResult, R.drawable.icon_answer_error_2)
                    }

                    else -> {
                        TextStyler.setDrawable(mDataBinding.tvAnswerResult, R.drawable.icon_answer_error)
                    }
                }
            }
        }

        // In the KAO_SHI exam type every submit, right or wrong, advances to the next question
        // after 500 ms; other types advance only when b is true.
        mViewModel.submitState.observe(this) { b ->
            if (activityViewModel.examType() == ExamTypeEnum.KAO_SHI) {
                // A fragment detached within those 500 ms has no activity, and the action does
                // nothing.
                mDataBinding.tvAnswerResult.postDelayed({
                    (activity as? AnswerActivity)?.clickNext()
                }, 500)
            } else {
                if (b) {
                    mDataBinding.tvAnswerResult.postDelayed({
                        (activity as? AnswerActivity)?.clickNext()
                    }, 500)
                } else {
                    // On a wrong answer with fewer than five free uses the skill opens every time
                    // through a programmatic click; from five on it opens only while
                    // AnswerActivity's own answerFlag property is false, which is then set, so it
                    // happens once per activity; this is not the LiveData in activityViewModel.
                    val activity = requireActivity() as AnswerActivity
                    if (UserManager.getFreeCount() < 5) {
                        mDataBinding.tvSkillButton.performClick()
                    } else {
                        if (!activity.answerFlag) {
                            mDataBinding.tvSkillButton.performClick()
                            activity.answerFlag = true
                        }
                    }
                }
            }
        }

        // A true buttonsVisible shows both the answer and analysis panels, a false one hides them.
        mViewModel.buttonsVisible.observe(this) { v ->
            (if (v) {
                mDataBinding.llAnswer.show()
                mDataBinding.llAnalysis.show()
            } else {
                mDataBinding.llAnswer.hide()
                mDataBinding.llAnalysis.hide()
            })
        }

        // A true buttonsVisible overrides the flag; otherwise a true answerFlag hides the panels
        // and a false one shows them.
        activityViewModel.answerFlag.observe(this) { flag ->
            if (mViewModel.buttonsVisible.value == true) {
                mDataBinding.llAnswer.show()
                mDataBinding.llAnalysis.show()
            } else {
                if (flag) {
                    mDataBinding.llAnswer.hide()
                    mDataBinding.llAnalysis.hide()
                } else {
                    mDataBinding.llAnswer.show()
                    mDataBinding.llAnalysis.show()
                }
            }
        }

        mViewModel.remainCount.observe(this) { c ->
            mDataBinding.tvRemainCount.text = "还剩余${c}次"
        }

        // Only a true flag changes anything; false leaves the lock views with their current
        // visibility.
        mViewModel.skillFlag().observe(this) { flag ->
            if (flag) {
                mDataBinding.llSkillLock.visible()
                mDataBinding.tvRemainCount.visible()
                mDataBinding.tvSkillCover.visible()
            }
        }
    }

    /**
     * Runs for each currentQuestion emission and rewrites every view that depends on the question.
     */
    private fun observeEntity(q: QuestionBankEntity) {
        // The panels are forced visible when answerFlag is false; a null or true value leaves them
        // as the observers last set them.
        activityViewModel.answerFlag.value .let {
            if (it == false) {
                mDataBinding.llAnswer.show()
                mDataBinding.llAnalysis.show()
            }
        }
        // Cleared on every question change so answer state held by the activity never carries over
        // to the next question.
        activityViewModel.clearAnswer()
        // 切换题目时更新选择模式
        subjectAdapter?.isMultiSelect = (q.question_type != 3)
        q.apply {

            // tvSure is offered only for question_type 3, matching the toggle mode in
            // onOptionItemClick.
            if (question_type == 3) {
                mDataBinding.tvSure.show()
            } else {
                mDataBinding.tvSure.hide()
            }
            if (AdSwitchUtil.isA()) {
                // The index comes from comparing string ids: qid 57 at position 4 of 20 shows
                // "5/20", a qid missing from the list gives -1 and shows "0/20", and a null list
                // shows "1/0".
                val ids = activityViewModel.questionList.value
                val index = ids?.indexOfFirst { it == qid.toString() }
                // tv_page and tv_title2 are looked up by id on the root and may be absent, hence
                // the safe calls.
                mDataBinding.root.findViewById<TextView>(R.id.tv_page)?.visible()
                mDataBinding.root.findViewById<TextView>(R.id.tv_page)?.text = SpanTextHelper.build {
                    SpanTextHelper.span(this, "${(index ?: 0) + 1}") {
                        color = ColorUtil.parse("#666666")
                    }
                    SpanTextHelper.span(this, "/${ids?.size ?: 0}") {
                        color = ColorUtil.parse("#999999")
                    }
                }.toSpanned()
                mDataBinding.root.findViewById<TextView>(R.id.tv_title2)?.visible()
                mDataBinding.root.findViewById<TextView>(R.id.tv_title2)?.text = stem.orEmpty()

                // Layout A shows the stem in tv_title2, so tvStem holds only a space for the tags to
                // attach to.
                mDataBinding.tvStem.text = " "
                // 标签
                mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                    text = mViewModel.typeLabel(question_type)
                    size = 4.dp.toFloat()
                    paddingH = 5.dp
                    paddingV = 5.dp
                    textColor = Color.parseColor("#ffffff")
                    background = Color.parseColor("#2065EC")
                    radius = 5.dp
                })
                if (q.is_xingui == 1) {
                    mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                        text = "新规题"
                        size = 4.dp.toFloat()
                        paddingH = 5.dp
                        paddingV = 5.dp
                        textColor = Color.parseColor("#ffffff")
                        background = Color.parseColor("#2065EC")
                        radius = 5.dp
                    })
                }
            } else if (AdSwitchUtil.isB()) {
                // In B, question types 2 and 1 get fixed labels on green while every other type
                // gets the ViewModel label on orange; the new-rule tag for is_xingui == 1 follows
                // on orange.
                mDataBinding.tvStem.text = stem ?: " "
                // 标签
                mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                    if(q.question_type == 2){
                        text = "单选题"
                    }else if(q.question_type == 1){
                        text = "判断题"
                    }else{
                        text = mViewModel.typeLabel(question_type)
                    }
                    size = 4.dp.toFloat()
                    paddingH = 5.dp
                    paddingV = 5.dp
                    textColor = Color.parseColor("#ffffff")
                    background = if (q.question_type == 2 || q.question_type == 1) {
                        Color.parseColor("#21C17C")
                    } else {
                        Color.parseColor("#FF5919")
                    }
                    radius = 5.dp
                })

                if (q.is_xingui == 1) {
                    mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                        text = "新规题"
                        size = 4.dp.toFloat()
                        paddingH = 5.dp
                        paddingV = 5.dp
                        textColor = Color.parseColor("#ffffff")
                        background = Color.parseColor("#FF5919")
                        radius = 5.dp
                    })
                }
            } else if (AdSwitchUtil.isD()) {
                // The leading newline starts the stem on a second line of tvStem.
                mDataBinding.tvStem.text = "\n" + (stem ?: " ")
                // 标签
                mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                    text = mViewModel.typeLabel(question_type)
                    size = 4.dp.toFloat()
                    paddingH = 6.dp
                    paddingV = 6.dp
                    textColor = Color.parseColor("#999999")
                    background = Color.parseColor("#F8F8F8")
                    radius = 5.dp
                })

                if (q.is_xingui == 1) {
                    mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                        text = "新规题"
                        size = 4.dp.toFloat()
                        paddingH = 6.dp
                        paddingV = 6.dp
                        textColor = Color.parseColor("#999999")
                        background = Color.parseColor("#F8F8F8")
                        radius = 5.dp
                    })

                }
            } else {
                // Variant C has no branch of its own here and falls into this default styling.
                mDataBinding.tvStem.text = stem ?: " "
                // 标签
                mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                    text = mViewModel.typeLabel(question_type)
                    size = 4.dp.toFloat()
                    paddingH = 5.dp
                    paddingV = 5.dp
                    textColor = Color.parseColor("#ffffff")
                    background = Color.parseColor("#3D7EFF")
                    radius = 5.dp
                })
                if (q.is_xingui == 1) {
                    mDataBinding.tvStem.addTag(TagStyle(TagType.TEXT).apply {
                        text = "新规题"
                        size = 4.dp.toFloat()
                        paddingH = 5.dp
                        paddingV = 5.dp
                        textColor = Color.parseColor("#ffffff")
                        background = Color.parseColor("#B620E0")
                        radius = 5.dp
                    })
                }
            }

            // When right_key is null, tvRightAnswer is left untouched and keeps the previous
            // question's text.
            right_key?.let { key: String ->
                val answer = mViewModel.answerText(key)
                if (AdSwitchUtil.isA()) {
                    mDataBinding.tvRightAnswer.text = SpanTextHelper.build {
                        SpanTextHelper.span(this, "正确答案：")
                        SpanTextHelper.span(this, answer.toString()) {
                            color = ColorUtil.parse("#43AD6E")
                        }
                    }
                } else if (AdSwitchUtil.isB()) {
                    mDataBinding.tvRightAnswer.text = SpanTextHelper.build {
                        SpanTextHelper.span(this, "答案：")
                        SpanTextHelper.span(this, answer.toString()) {
                            color = ColorUtil.parse("#21C17C")
                        }
                    }
                }else if (AdSwitchUtil.isC()) {
                    mDataBinding.tvRightAnswer.text = SpanTextHelper.build {
                        SpanTextHelper.span(this, "正确答案：")
                        SpanTextHelper.span(this, answer.toString()) {
                            color = ColorUtil.parse("#21C17C")
                        }
                    }
                } else if (AdSwitchUtil.isD()) {
                    mDataBinding.tvRightAnswer.text = "正确答案：${answer}"
                } else {
                    mDataBinding.tvRightAnswer.text = "答案：${answer}"
                }

            }

            // error_rate is scaled to a percentage and truncated, so 0.237 shows 23% and a null
            // rate shows 0%.
            val rate = error_rate ?: 0f
            mDataBinding.tvErrorRate.text = when {
                AdSwitchUtil.isA() -> {
                    SpanTextHelper.build {
                        SpanTextHelper.span(this, "答错率：") {
                            color = ColorUtil.parse("#999999")
                        }
                        SpanTextHelper.span(this, "${(rate * 100).toInt()}%") {
                            color = ColorUtil.parse("#333333")
                        }
                    }
                }

                AdSwitchUtil.isC() -> {
                    SpanTextHelper.build {
                        SpanTextHelper.span(this, "答错率：") {
                            color = ColorUtil.parse("#999999")
                        }
                        SpanTextHelper.span(this, "${(rate * 100).toInt()}%") {
                            color = ColorUtil.parse("#333333")
                        }
                    }
                }

                AdSwitchUtil.isD() -> {
                    SpanTextHelper.build {
                        SpanTextHelper.span(this, "答错率：")
                        SpanTextHelper.span(this, "${(rate * 100).toInt()}%") {
                            color = ColorUtil.parse("#FEB301")
                        }
                    }
                }

                else -> {
                    "答错率：${(rate * 100).toInt()}%"
                }
            }

            // A null difficulty_star is passed as 0.
            difficultyAdapter?.setStar(difficulty_star?: 0)

            //显示记忆口诀图片
            if (!memoryShown && q.is_memory == 0) {
                // memoryShown is set on the first load and never reset, so in one fragment
                // instance only the first question with is_memory == 0 loads picturt_video_url
                // into ivQuestion; later questions keep that image.
                Glide.with(mDataBinding.ivQuestion).load(q.picturt_video_url).into(mDataBinding.ivQuestion)
                memoryShown = true
            }

            // Null skill or analysis text clears the view instead of leaving the previous
            // question's text.
            mDataBinding.tvSkill.text = skill?: ""
            mDataBinding.tvAnalysis.text = analysis?: ""
        }
    }

    override fun initView() {
        // sbj_id comes from the arguments written by createWithSubjectId; without it an empty
        // string is used.
        val sbj_id = arguments?.get("sbj_id") as? String
        // init must run before load so the ViewModel already has the bank, exam type, subject and
        // page.
        mViewModel.init(
            activityViewModel.bankId(),
            activityViewModel.examType(),
            sbj_id?:"",
            activityViewModel.currentPage()
        )
        mViewModel.load(false)

        mDataBinding.rvOptions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Colour 0 is fully transparent, so the divider only adds 10 dp gaps between options.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(10.dp)
                    .color(0)
                    .build()
            )
            subjectAdapter = SubjectItemAdapter()
            adapter = subjectAdapter
        }

        mDataBinding.rvDifficulty.apply {
            addItemDecoration(VerticalDividerItemDecoration.Builder(requireContext())
                .size(4.dp).color(0).build())
            difficultyAdapter = DifficultyAdapter()
            adapter = difficultyAdapter
        }
        // Five placeholder items give the row five star slots; observeEntity then passes the
        // question's difficulty to setStar.
        difficultyAdapter?.setList(listOf("", "", "", "", ""))

        // Called last so subjectAdapter exists when its click listener is attached.
        bindListeners()
    }

    /**
     * Nothing is deferred here; loading is started in initView.
     */
    override fun lazyLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback started from this page, whose completion callbacks write to ivVoice, once
        // the view is gone.
        VoicePlayer.get().stop()
        // The dialogs are dismissed with the view, and their references dropped.
        rewardDialog?.apply {
            dismiss()
            rewardDialog = null
        }
        skillDialog?.apply {
            dismiss()
            skillDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from VipActivity opened by openVip.
        mViewModel.refresh()
        mViewModel.refreshCount()

        mDataBinding.tvUnlockAd.apply {
            // VIP users get no ad icon on tvUnlockAd; everyone else sees it.
            if (UserManager.isVip()){
                TextStyler.clear(this)
            }else{
                TextStyler.setDrawable(this, R.drawable.icon_answer_ad)
            }
        }
    }


    companion object {
        /** 创建带科目参数的实例（key="sbj_id"） */
        fun createWithSubjectId(id: String): AnswerFragment {
            // The subject id travels in arguments under "sbj_id", which initView reads back.
            return AnswerFragment().apply {
                arguments = Bundle().apply { putString("sbj_id", id) }
            }
        }
    }
}
