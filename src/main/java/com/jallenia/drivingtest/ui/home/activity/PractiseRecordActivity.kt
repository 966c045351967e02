/*
 * Shows practice and exam records as two pages of a ViewPager2, each with its own tab label. The
 * Launcher companion packs the stage, bank id and id list into the intent. initView reads them
 * back with fallbacks and builds one PractiseFragment and one ExamFragment that share those
 * arguments. Tab clicks and page swipes both go through selectTab, so the pager position and the
 * tab styling stay in step. practiseSelected records the outcome.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsadex.drivingtest.databinding.ActivityPractiseRecordBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.ExamFragment
import com.jallenia.drivingtest.ui.home.fragment.PractiseFragment
import com.csxa.drivingtest.R
import unnamed.ColorUtil
import unnamed.CollectionUtils

/**
 * 练习记录页面
 */
class PractiseRecordActivity :
    BusinessBaseActivity<BaseViewModel<*>, ActivityPractiseRecordBinding>() {
    companion object Launcher {
        fun startActivity(
            context: Context,
            stageEnum: StageEnum,
            bankId: String,
            ids: List<Int>
        ) {
            val intent = Intent(context, PractiseRecordActivity::class.java)
            // StageEnum travels as a Serializable extra, because Kotlin enums are Serializable.
            // initView reads it back with getSerializableExtra under the same key.
            intent.putExtra("INTENT_KEY_STAGE_ENUM", stageEnum)
            // The list is copied into an ArrayList so that it goes through the Serializable
            // putExtra overload. It is read back the same way under "ids".
            intent.putExtra("ids", ArrayList(ids))
            intent.putExtra("bankId", bankId)
            context.startActivity(intent)
        }
    }

    /**
     * STAGE1 is only the starting value. initView replaces it with the intent's stage, or keeps
     * STAGE1 if that extra is missing or of another type.
     */
    private var stage: StageEnum = StageEnum.STAGE1

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_practise_record
    }

    override fun initView() {
        stage = intent.getSerializableExtra("INTENT_KEY_STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
        val ids = intent.getSerializableExtra("ids") as? ArrayList<Int>
        // A missing bank id becomes an empty string before it is passed to both fragments.
        val bankId = intent.getStringExtra("bankId") ?: ""
        mDataBinding.run {
            backIv.setOnClickListener {
                onBackClicked(it)
            }
            practiseTv.setOnClickListener {
                onPractiseTabClicked(it)
            }
            examTv.setOnClickListener {
                onExamTabClicked(it)
            }

            // This list order fixes the page indices: 0 is practice and 1 is exam. selectTab and
            // onPageSelected both depend on that mapping.
            val fragments = CollectionUtils.listOf(
                PractiseFragment.newInstance(stage, bankId = bankId, ids = ids as ArrayList<Int>),
                ExamFragment.newInstance(stage, bankId = bankId, ids = ids)
            )
            // The adapter hands out the two prebuilt instances, so getItemCount is 2.
            viewPager.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

            viewPager.registerOnPageChangeCallback(object :
                androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swiping keeps the tabs in step with the pages. For example, landing on page
                    // 1 gives selectTab(false), which styles the exam tab as active.
                    selectTab(position == 0)
                }

            })
        }
    }

    /**
     * Holds the flag from the last selectTab call: true for the practice tab, false for the exam
     * tab.
     */
    private var practiseSelected = true

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    private fun onPractiseTabClicked(view: View) {
        selectTab(true)
    }

    private fun onExamTabClicked(view: View) {
        selectTab(false)
    }

    /**
     * True moves to page 0, and false moves to page 1. The active tab gets the selected
     * background, dark text and bold type, and the other tab gets the unselected look. A null
     * shape builder skips only that background update, so text color and typeface still change.
     */
    private fun selectTab(b: Boolean) {
        practiseSelected = b
        mDataBinding.run {
            if (b) {
                // Changing currentItem fires onPageSelected, which calls back into selectTab with
                // the same flag.
                viewPager.currentItem = 0
                practiseTv.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#ffffff"))
                    ?.into(practiseTv)

                examTv.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#F7F7F7"))
                    ?.into(examTv)
                practiseTv.setTextColor(ColorUtil.parseColor("#1E1E35"))
                examTv.setTextColor(ColorUtil.parseColor("#666666"))
                practiseTv.setTypeface(null, Typeface.BOLD)
                examTv.setTypeface(null, Typeface.NORMAL)
            } else {
                viewPager.currentItem = 1
                examTv.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#ffffff"))?.into(examTv)

                practiseTv.getShapeBuilder()?.setShapeSolidColor(ColorUtil.parseColor("#F7F7F7"))
                    ?.into(practiseTv)
                examTv.setTextColor(ColorUtil.parseColor("#1E1E35"))
                practiseTv.setTextColor(ColorUtil.parseColor("#666666"))
                examTv.setTypeface(null, Typeface.BOLD)
                practiseTv.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
