/*
 * Shows a set of practice questions as swipeable pages, one fragment per question, with previous
 * and next buttons, a position counter and a bottom-sheet menu for jumping to any question.
 * initView reads the launch extras, passes them to the view model through initExam and wires the
 * buttons, then starts loading the questions and the menu. initDataObserver reacts as the view
 * model publishes the question list, a page to jump to, the score and the error count. currentPage
 * is updated on every page change and passed to the menu so it opens at the shown question. The
 * companion Launcher writes the same extra keys that initView reads.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu
import com.jallenia.drivingtest.ui.home.fragment.SanLiLianXiAnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.SpanTextHelper
import unnamed.ViewClickHelper
import unnamed.ViewVisibility

class SanLiLianXiAnswerActivity : AdBaseActivity<AnswerActivityViewModel, ActivitySanLiLianXiAnswerBinding>() {

    /**
     * Index last reported by onPageSelected. It starts at 0 and is handed to the menu as its
     * opening position.
     */
    private var currentPage = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_san_li_lian_xi_answer
    }

    override fun initDataObserver() {
        // The adapter and callback capture the list emitted here, so page count, fragments and
        // counter totals all come from that list.
        mViewModel.questionList.observe(this) { pages ->
            mDataBinding.viewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return SanLiLianXiAnswerFragment.newInstance(pages[position])
                }

                override fun getItemCount(): Int = pages.size
            }
            mDataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // For each selection, it records the index, reports the question to the view
                // model, refreshes the counter and sets which navigation buttons show.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    mViewModel.onQuestionSelected(pages[position], this@SanLiLianXiAnswerActivity)
                    // The counter is written only when ads are not disabled. In split mode,
                    // position 4 of 20 gives a coloured "5" followed by plain "/20". Otherwise it
                    // gives the plain text "5/20".
                    if (!AdSwitchUtil.isAdDisabled()) {
                        if (AdSwitchUtil.isSplitMode()) {
                            mDataBinding.tvMenu.text = SpanTextHelper.buildSpan {
                                SpanTextHelper.appendStyled(this, "${position + 1}") {
                                    setColor(ColorUtil.color("#00A5E5"))
                                }
                                SpanTextHelper.appendPlain(this, "/${pages.size}")
                            }
                        } else {
                            mDataBinding.tvMenu.text = (position + 1).toString() + "/" + pages.size.toString()
                        }
                    }
                    // With a single page, position 0 is also the last, and neither button shows.
                    if(position==0){
                        ViewVisibility.hide(mDataBinding.tvPre)
                        if (pages.size > 1) ViewVisibility.show(mDataBinding.tvNext) else ViewVisibility.hide(mDataBinding.tvNext)
                    }else if(position==pages.size-1){
                        ViewVisibility.show(mDataBinding.tvPre)
                        ViewVisibility.hide(mDataBinding.tvNext)
                    }else{
                        ViewVisibility.show(mDataBinding.tvPre)
                        ViewVisibility.show(mDataBinding.tvNext)
                    }
                }
            })
            // Sets the counter to the first page as soon as the adapter is attached, e.g. "1/20".
            if (!AdSwitchUtil.isAdDisabled()) {
                mDataBinding.tvMenu.text = "1/" + pages.size.toString()
            }
        }
        // The jump is posted with a 200 ms delay and made without smooth scrolling. Changing the
        // item fires onPageSelected, which then updates currentPage, the counter and the buttons.
        mViewModel.pageIndex.observe(this) { page ->
            mDataBinding.viewPager2.postDelayed(Runnable {
                mDataBinding.viewPager2.setCurrentItem(page, false)
            }, 200)
        }
        // scoreLive is shown in tvCurrentNumber, and errorCountLive below is shown in
        // tvTotalNumber.
        mViewModel.scoreLive.observe(this){
            mDataBinding.tvCurrentNumber.text = it.toString()
        }
        mViewModel.errorCountLive.observe(this){
            mDataBinding.tvTotalNumber.text = it.toString()
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.rl_toolbar))
            .statusBarDarkFont(true)
            .init()
        // Missing or mistyped extras fall back to LIAN_XI, bank "0", an empty id list and STAGE1.
        val type = intent?.getSerializableExtra("EXAM_TYPE") as? ExamTypeEnum ?: ExamTypeEnum.LIAN_XI
        val bankId = intent?.getStringExtra("bankId") ?: "0"
        val ids =
            intent?.getSerializableExtra("ids") as? List<Int> ?: emptyList()
        val stageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum ?: StageEnum.STAGE1
        // initExam runs before loadQuestions and loadSbjMenu, because those loads use the bank, ids,
        // type and stage set here.
        mViewModel.initExam(bankId, ids, type, stageEnum)
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Both buttons move one page from the current item. onPageSelected hides them at the ends,
        // and the menu's onPrevious and next reuse them through performClick.
        mDataBinding.tvPre.setOnClickListener {
            mDataBinding.viewPager2.currentItem = mDataBinding.viewPager2.currentItem - 1
        }
        mDataBinding.tvNext.setOnClickListener {
            mDataBinding.viewPager2.currentItem = mDataBinding.viewPager2.currentItem + 1
        }
        ViewClickHelper.click(mDataBinding.tvMenu) {
            // The menu cannot open until loadSbjMenu has filled sbjMenuList, so taps before that only
            // show a toast.
            if (mViewModel.sbjMenuList.value == null) {
                // 加载中 稍后
                ToastUtil.showShort("加载中，请稍后...")
            } else {
                mViewModel.sbjMenuList.value?.let {
                    // The sheet receives the bank id, the loaded menu list, the current page and
                    // the flag true.
                    BottomSheetSbjMenu(
                        mViewModel.bankId(),
                        it,
                        currentPage, true
                    ).apply {
                        show(
                            supportFragmentManager,
                            BottomSheetSbjMenu::class.java.simpleName
                        )

                        // The listener is attached right after show is called. onItemSelected
                        // jumps straight to the chosen page, and onFavoriteChanged does nothing
                        // here.
                        setListener(object: BottomSheetSbjMenu.PageActionListener {
                            override fun onFavoriteChanged(position: Int, newState: Int) {
                            }

                            override fun onItemSelected(position: Int) {
                                mDataBinding.viewPager2.currentItem = position
                            }

                            override fun onPrevious() {
                                mDataBinding.tvPre.performClick()
                            }

                            override fun next() {
                                mDataBinding.tvNext.performClick()
                            }

                        })
                    }
                }
            }

        }
        // Both loads run after the click handlers are set, so results that arrive later still
        // reach the observers and the menu check.
        mViewModel.loadQuestions()
        mViewModel.loadSbjMenu()
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Puts the exam type, ids, bank id and stage under the keys initView reads. The ids are passed
     * as an ArrayList, which can be stored as a serializable extra.
     */
    companion object Launcher {
        fun startActivity(
            context: Context,
            type: ExamTypeEnum,
            bankId: String,
            ids: ArrayList<Int>,
            stageEnum: StageEnum
        ) {
            val intent = Intent(context, SanLiLianXiAnswerActivity::class.java)
            intent.putExtra("EXAM_TYPE", type)
            intent.putExtra("ids", ids)
            intent.putExtra("bankId", bankId)
            intent.putExtra("stageEnum", stageEnum)
            context.startActivity(intent)

        }
    }
}
