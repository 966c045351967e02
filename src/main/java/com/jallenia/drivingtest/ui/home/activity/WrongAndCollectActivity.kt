/*
 * Hosts one WrongAndCollectFragment for a stage and swaps it when the wrong or favourites tab is
 * tapped. The stage and the starting tab come from the Intent built by startActivity. Every switch
 * goes through showTab, which keeps the two tab states opposite and replaces the container's
 * fragment.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.WrongAndCollectFragment
import com.obsadex.drivingtest.databinding.ActivityWrongAndCollectBinding

/** 错题与收藏 of a stage: a tab for the wrong answers and one for the favourites. */
class WrongAndCollectActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWrongAndCollectBinding>() {

    companion object {
        /**
         * Because wrong has a default but stageEnum follows it, callers that skip wrong must name
         * stageEnum.
         */
        fun startActivity(context: Context, wrong: Boolean = true, stageEnum: StageEnum) {
            context.startActivity(
                Intent(context, WrongAndCollectActivity::class.java).putExtra("wrong", wrong).putExtra("stageEnum", stageEnum)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wrong_and_collect

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        // A missing extra falls back to STAGE1.
        val stage = intent.getSerializableExtra("stageEnum") as? StageEnum ?: StageEnum.STAGE1
        mDataBinding.toolbar.tvTitle.text = "${stage.title}错题与收藏"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvWrong.setOnClickListener { showTab(true, stage) }
        mDataBinding.tvCollect.setOnClickListener { showTab(false, stage) }
        showTab(intent.getBooleanExtra("wrong", true), stage)
    }

    override fun initDataObserver() {}

    private fun showTab(wrong: Boolean, stage: StageEnum) {
        mDataBinding.tvWrong.isSelected = wrong
        mDataBinding.tvCollect.isSelected = !wrong
        // Each call builds a new fragment, even for the tab already shown, so its list loads
        // again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, WrongAndCollectFragment.newInstance(wrong, stage)).commit()
    }
}
