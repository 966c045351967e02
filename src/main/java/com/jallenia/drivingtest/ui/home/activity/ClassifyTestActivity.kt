/*
 * Builds the classified-practice screen for one exam stage, which arrives as a Serializable intent
 * extra. initView stores the stage, passes it to the view model, sets the title and entry click
 * handlers, and asks the view model for the category list and, for stage one, the local question
 * ids. initDataObserver reacts to the view model's LiveData by filling the adapter, the counts and
 * the local entry. Every entry follows the same path: the view model loads question ids for an id,
 * then a callback opens AnswerActivity in LIAN_XI mode with a key from ExamKeyBuilder.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.ClassifyAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ClassifyTestViewModel
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.ExamKeyBuilder
import unnamed.UserManager

/**
 * 分类练习
 *
 */
class ClassifyTestActivity : BusinessBaseActivity<ClassifyTestViewModel, ActivityClassifyTestBinding>() {

    companion object{
        /**
         * The stage travels under the "SUBJECTS_TYPE" key, so this key must match the one initView
         * reads back.
         */
        fun startActivity(context: Context, subjectsType: StageEnum) {
            val intent = Intent(context, ClassifyTestActivity::class.java)
            intent.putExtra("SUBJECTS_TYPE", subjectsType)
            context.startActivity(intent)
        }
    }

    // 当前科目类型
    var stage : StageEnum? = null
        /**
         * Set only in initView; it stays null if the extra is missing, and each later use falls
         * back to STAGE1.
         */
        private set
    // 分类适配器
    var classifyAdapter : ClassifyAdapter? = null
        /**
         * Created in initView; the observer uses a safe call, so a list emitted while this is null
         * is not shown.
         */
        private set

    override fun getLayoutId(): Int = R.layout.activity_classify_test

    override fun initDataObserver() {
        mViewModel.classifyList.observe(this){
            classifyAdapter?.setList(it)

            // Both counts come from the view model's two beans, not from the emitted list, so they
            // show whatever those beans hold when the list arrives.
            mDataBinding.tvNewRuleCount.text = "共${mViewModel.newQuestionBean?.question_num}题"
            mDataBinding.tvChapterCount.text = "共${mViewModel.chapterPracticeBean?.question_num}章"

        }
        mViewModel.subjectIds.observe(this){ ids ->
            mDataBinding.apply {
                // The entry is made visible only for a non-empty list, but its count and click
                // handler are set on every emission.
                if (ids.isNotEmpty()) {
                    // A city name of up to four characters is shown in full, e.g. a
                    // three-character name becomes that name plus "考题"; longer names use the
                    // generic title.
                    tvLocalTitle.text = if(UserManager.getCurrentCity().name.length <= 4){
                        "${UserManager.getCurrentCity().name}考题"
                    }else "本市考题"
                    localExamEntry.visibility = View.VISIBLE
                    if (AdSwitchUtil.isNewRuleStyle()) {
                        //新规则样式
                        newRuleEntry.setBackgroundResource(R.drawable.ic_test_new_rule)
                        chapterEntry.setBackgroundResource(R.drawable.ic_test_chapter)
                    }
                }
                tvLocalCount.text = "共${ids.size}题"
                // The listener is replaced on each emission, so a click always uses the latest
                // ids, copied into a new ArrayList.
                localExamEntry.setOnClickListener {
                    AnswerActivity.startActivity(
                        this@ClassifyTestActivity,
                        ExamTypeEnum.LIAN_XI,
                        ExamKeyBuilder.buildKey(
                            9, 0,
                            (stage ?: StageEnum.STAGE1).subject, UserManager.getCurrentCarType().categoryId
                        ),
                        ArrayList(ids),
                        stage ?: StageEnum.STAGE1
                    )
                }
            }
        }
    }

    override fun initView() {
        stage = intent.getSerializableExtra("SUBJECTS_TYPE") as StageEnum?
        mViewModel.stage = stage ?: StageEnum.STAGE1
        if (AdSwitchUtil.isWhiteStyle()) {
            mDataBinding.toolbar.apply {
                tvTitle.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                ivBack.setImageResource(R.drawable.ic_back_white)
            }
        }
        mDataBinding.apply {
            val city = UserManager.getCurrentCity()
            toolbar.apply {
                ivBack.setOnClickListener {
                    onBackPressed()
                }
                // In this activity, local ids are requested only for STAGE1 with a city whose id
                // is not 0.
                when (stage) {
                    StageEnum.STAGE1 -> {
                        tvTitle.text = "分类练习(科一)"
                        // 已选择城市时加载本市考题
                        if (city.id != 0) {
                            mViewModel.loadLocalSubjectIds()
                        }
                    }
                    StageEnum.STAGE4 -> {
                        tvTitle.text = "分类练习(科四)"
                    }

                    else -> {
                        tvTitle.text = "分类练习"
                    }
                }
            }
            // A click does nothing while newQuestionBean is null; otherwise ids are loaded for the
            // bean's id as a string and the callback opens the answer screen.
            newRuleEntry.setOnClickListener {
                mViewModel.newQuestionBean?.let {
                    mViewModel.loadSubjectIds(it.id.toString()) { ids ->
                        AnswerActivity.startActivity(
                            this@ClassifyTestActivity,
                            ExamTypeEnum.LIAN_XI,
                            ExamKeyBuilder.buildKey(
                                7, it.id ?: 0,
                                (stage ?: StageEnum.STAGE1).subject, UserManager.getCurrentCarType().categoryId
                            ),
                            ArrayList(ids),
                            stage ?: StageEnum.STAGE1
                        )
                    }
                }
            }
            // Same path as the new-rule entry, but it uses chapterPracticeBean's id.
            chapterEntry.setOnClickListener {
                mViewModel.chapterPracticeBean?.let {
                    mViewModel.loadSubjectIds(it.id.toString()) { ids ->
                        AnswerActivity.startActivity(
                            this@ClassifyTestActivity,
                            ExamTypeEnum.LIAN_XI,
                            ExamKeyBuilder.buildKey(
                                7, it.id ?: 0,
                                (stage ?: StageEnum.STAGE1).subject, UserManager.getCurrentCarType().categoryId
                            ),
                            ArrayList(ids),
                            stage ?: StageEnum.STAGE1
                        )
                    }
                }
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Each list item click loads ids for that item's id and opens the answer screen
                // with a key whose first argument is 7, matching the two fixed entries.
                classifyAdapter = ClassifyAdapter {
                    mViewModel.loadSubjectIds(it.id.toString()) { ids ->
                        AnswerActivity.startActivity(
                            this@ClassifyTestActivity,
                            ExamTypeEnum.LIAN_XI,
                            ExamKeyBuilder.buildKey(
                                7, it.id ?: 0,
                                (stage ?: StageEnum.STAGE1).subject, UserManager.getCurrentCarType().categoryId
                            ),
                            ArrayList(ids),
                            stage ?: StageEnum.STAGE1
                        )
                    }
                }
                adapter = classifyAdapter
            }
        }
        // Unlike the view model's stage, this load has no fallback, so a missing extra means the
        // category list is never requested.
        stage?.let { mViewModel.loadClassifyTest(it) }

    }

    /**
     * Supplies the toolbar's status bar view to the base class hook.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
