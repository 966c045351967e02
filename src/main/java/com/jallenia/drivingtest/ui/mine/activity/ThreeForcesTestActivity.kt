/*
 * Builds the 三力 test introduction screen: a fixed list of question-and-answer items in a
 * RecyclerView, and two buttons that start the practice or the exam activity with qids from
 * MineFragmentViewModel's questionBanks. initView wires the list and the buttons, then asks the
 * view model to load the banks. The buttons read the LiveData's current value when tapped, so
 * until the load has produced a value, tapping does nothing.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesAdapter
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesBean
import com.jallenia.drivingtest.ui.mine.viewmodel.MineFragmentViewModel
import com.obsadex.drivingtest.databinding.ActivityThreeForcesTestBinding

/** The 三力 test's introduction, with the entries to its practice (every question) and its exam (20 at random). */
class ThreeForcesTestActivity : BusinessBaseActivity<MineFragmentViewModel, ActivityThreeForcesTestBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_three_forces_test

    override fun initView() {
        val adapter = ThreeForcesAdapter()
        // Tapping the selected row sets -1, so nothing is selected; tapping any other row moves
        // the selection there. The whole list is refreshed so the previously selected row redraws
        // as well.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = if (adapter.selectedPosition == position) -1 else position
            adapter.notifyDataSetChanged()
        }
        adapter.setList(
            listOf(
                ThreeForcesBean("什么是三力测试", "三力测试考查驾驶人的记忆力、判断力和反应力，看其是否仍能安全驾驶。"),
                ThreeForcesBean("哪些人需要参加", "年满70周岁、持有或申请小型汽车、小型自动挡汽车等准驾车型的驾驶人，每年提交身体条件证明时参加。"),
                ThreeForcesBean("考试内容", "记住图片或数字后作答、判断交通情形、找出数字规律等，题目为单选题和判断题。"),
                ThreeForcesBean("考试规则", "每次20题，每题5分，限时20分钟，90分及以上为合格。"),
                ThreeForcesBean("如何练习", "“三力练习”逐题练习全部题目并查看答案；“模拟考试”随机抽取20题计时作答。")
            )
        )
        with(mDataBinding) {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.tvTitle.text = "三力测试"
            recyclerView.layoutManager = LinearLayoutManager(this@ThreeForcesTestActivity)
            recyclerView.adapter = adapter
            tvPractice.setOnClickListener {
                // Practice passes every qid in bank order; a null value (not loaded yet) turns the
                // tap into a no-op.
                mViewModel.questionBanks.value?.let { list ->
                    SanLiLianXiAnswerActivity.startActivity(this@ThreeForcesTestActivity, ExamTypeEnum.SAN_LI_LIAN_XI, "9_9_9_9_0",
                        ArrayList(list.map { it.qid }), StageEnum.STAGE1)
                }
            }
            tvExam.setOnClickListener {
                // The exam shuffles a copy of the list and keeps the first 20 qids; take returns
                // fewer when the bank is smaller, so 12 questions give a 12-question exam.
                mViewModel.questionBanks.value?.let { list ->
                    SanLiKaoShiAnswerActivity.startActivity(this@ThreeForcesTestActivity, ExamTypeEnum.SAN_LI_KAO_SHI, "9_9_9_9_1",
                        ArrayList(list.shuffled().take(20).map { it.qid }), StageEnum.STAGE1)
                }
            }
        }
        // The listeners read questionBanks only at tap time, so starting the load after wiring
        // them is enough.
        mViewModel.loadQuestionBanks()
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
