/*
 * Shows mock-exam results for one stage as a list of grades and a line chart. newInstance stores
 * the stage, bankId and ids as arguments, and onCreate reads them back. initView sets the texts
 * for the stage, the listeners and the list, then passes the stage to the view model. Observers
 * send grade lists to the adapter and line data sets to renderChart. renderChart adds each set to
 * lineDataSets and redraws the chart with all of them. onResume clears that list before reloading,
 * so lines build up only within a single load.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.EmptyExamTranscriptsBinding
import com.obsadex.drivingtest.databinding.FragmentExamBinding
import com.obsadex.drivingtest.databinding.ItemTranscriptsHeadviewBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.ExamViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DensityUtils

class ExamFragment : BaseLazyFragment<ExamViewModel, FragmentExamBinding>() {


    /**
     * These defaults stay in place when the fragment has no arguments, and onCreate overwrites
     * them otherwise.
     */
    private var bankId: String = ""
    /**
     * It is only assigned when arguments exist, and reading it before then throws.
     */
    private lateinit var ids: List<Int>
    private var stage: StageEnum = StageEnum.STAGE1

    companion object {
        /**
         * These keys must match the ones read in onCreate.
         */
        fun newInstance(stageEnum: StageEnum, bankId: String, ids: ArrayList<Int>): ExamFragment {
            val fragment = ExamFragment()
            val args = Bundle()
            args.putString("bankId", bankId)
            args.putIntegerArrayList("ids", ids)
            args.putSerializable("INTENT_KEY_STAGE_ENUM", stageEnum)
            fragment.arguments = args
            return fragment
        }
    }

    private var transcriptsAdapter: TranscriptsAdapter? = null

    override fun getLayoutId() = R.layout.fragment_exam

    override fun lazyLoadData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Any stage other than STAGE1 gets the second set of texts.
        if (stage == StageEnum.STAGE1) {
            mDataBinding.vipText.setText("VIP课程快速提分，轻松过科一")
            mDataBinding.startExamText.setText("开始科目一考试")
            mDataBinding.scoreTitle.setText("小车科一考试成绩")
        } else {
            mDataBinding.vipText.setText("VIP课程快速提分，轻松过科四")
            mDataBinding.startExamText.setText("开始科目四考试")
            mDataBinding.scoreTitle.setText("小车科四考试成绩")
        }
        // The row click is forwarded to the checkbox, which fires its change listener below.
        mDataBinding.checkRow.setOnClickListener {
            mDataBinding.checkBox.performClick()
        }
        // When checked, the list shows filtered grades; when unchecked, it shows all grades.
        // onResume calls loadGrades whatever the box state is.
        mDataBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mViewModel.loadFilteredGrades(stage.subject, true)
            } else {
                mViewModel.loadGrades(stage.subject)
            }
        }
        mDataBinding.vipButton.setOnClickListener {
            VipProgrammeActivity.startActivity(requireContext(), false)
        }
        mDataBinding.startExamText.setOnClickListener {
            MockExamActivity.startActivity(requireContext(), stage)
        }

        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // The list gets 1dp #F7F7F7 dividers inset by 12dp, plus 10dp grid spacing with a span
            // of 1.
            val space = DensityUtils.dpToPx(1)
            val color = ColorUtil.parseColor("#F7F7F7")
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(space)
                    .color(color).margin(DensityUtils.dpToPx(12))
                    .build()
            )

            addItemDecoration(
                GridDividerItemDecoration(
                    1,
                    DensityUtils.dpToPx(10),
                    0
                )
            )

             transcriptsAdapter = TranscriptsAdapter()
            adapter =  transcriptsAdapter
            // The header row is only added when AdSwitchUtil.showsExtraHeaders is true.
            if (AdSwitchUtil.showsExtraHeaders()){
                val inflate = ItemTranscriptsHeadviewBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                )
                transcriptsAdapter?.addHeaderView(inflate.root)
            }
        }

        // This runs after the views and the adapter exist, so data it triggers has somewhere to
        // go.
        mViewModel.initStage(stage)
    }

    override fun initDataObserver() {


        //考试成绩
        mViewModel.gradeList.observe(this, Observer {
            transcriptsAdapter?.setList(it)
            // Each empty emission inflates a new empty view, and its button starts a mock exam for
            // the current stage.
            if (it.isEmpty()) {
                val emptyExamTranscriptsBinding = EmptyExamTranscriptsBinding.inflate(layoutInflater)
                transcriptsAdapter?.setEmptyView(emptyExamTranscriptsBinding.root)
                emptyExamTranscriptsBinding.tvToExam.setOnClickListener {
                    MockExamActivity.startActivity(requireContext(), stage)
                }
            }
        })
        // The current line is drawn in blue, while the primary and secondary lines are drawn in
        // green.
        mViewModel.currentLineData.observe(this, Observer {
            renderChart(true, it)
        })
        mViewModel.primaryLineData.observe(this, Observer {
            primaryDataSet = it
            renderChart(false, it)
        })
        mViewModel.secondaryLineData.observe(this, Observer {
            secondaryDataSet = it
            renderChart(false, it)
        })

    }
    /**
     * These fields keep the latest set from each stream. renderChart reads the set passed to it,
     * not these fields.
     */
    private var primaryDataSet: LineDataSet? = null
    private var secondaryDataSet: LineDataSet? = null

    // 图表中已添加的所有折线
    private val lineDataSets = ArrayList<ILineDataSet>()


    /**
     * X labels come from scores[x - 1], which is valid for x from 1 to 10. For example, x = 3
     * gives scores[2], which is "3".
     */
    val scores  = listOf<Int>(1,2,3,4,5,6,7,8,9,10)

    private fun renderChart(isPrimary: Boolean, dataSet: LineDataSet) {

        val formatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                // toInt truncates, so 2.7 becomes 2 and shows the label "2".
                val index = value.toInt()
                return scores[index - 1].toString()
            }
        }

        val set1 = dataSet
        var color1 = ColorUtil.parseColor("#4259FB")
        // Only the colour depends on isPrimary, and the other styling is the same for every line.
        if (isPrimary) {
            set1?.setColor(color1)
            set1?.setCircleColor(color1)
        } else {
            color1 = ColorUtil.parseColor("#30B14B")
            set1?.setColor(color1)
            set1?.setCircleColor(color1)
        }
        set1?.setLineWidth(2.0f)

        set1?.setCircleRadius(4.0f)
        set1?.setDrawValues(false)
        set1?.setDrawCircleHole(false)
        set1?.setMode(LineDataSet.Mode.CUBIC_BEZIER) //  设置曲线模式
        // The set is appended, not replaced, so each observer callback adds one more line until
        // onResume clears the list.
        lineDataSets.add(set1)



        //添加数据
        val lineData = LineData(lineDataSets)

        val xAxis = mDataBinding.chart.xAxis
        val yAxis: YAxis = mDataBinding.chart.axisLeft
        val rightAxis: YAxis = mDataBinding.chart.axisRight

        // X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setEnabled(true)

        xAxis.setDrawGridLines(false)

        xAxis.setValueFormatter(formatter)   //自定义X轴显示


        xAxis.setTextColor(ColorUtil.parseColor("#999999"))


        rightAxis.setEnabled(false) //  隐藏右边 Y 轴

        //左侧Y轴
        yAxis.setDrawGridLines(true)
        yAxis.setGridColor(ColorUtil.parseColor("#F6F6F9"))
        yAxis.setAxisLineColor(ColorUtil.parseColor("#ECF1FE"))
        yAxis.setEnabled(true)

        // The axis is fixed at 0 to 105 and does not adjust to the data.
        yAxis.setAxisMinimum(0f)

        yAxis.setAxisMaximum(105f)


        yAxis.setTextColor(ColorUtil.parseColor("#999999"))


        val chartSubColorLegend: Legend = mDataBinding.chart.legend
        chartSubColorLegend.setEnabled(false)


        //设置整个背景网格
        mDataBinding.chart.setDrawGridBackground(false)
        //描述
        mDataBinding.chart.description.setText( "")
        mDataBinding.chart.setData(lineData)
        // Touch, drag and scale are all off, so the chart cannot be interacted with.
        mDataBinding.chart.setTouchEnabled(false)
        mDataBinding.chart.setDragEnabled(false)
        mDataBinding.chart.setScaleEnabled(false)

        // This recomputes the chart from the new data, and the invalidate call below then redraws
        // it.
        mDataBinding.chart.notifyDataSetChanged()

        // The chart is redrawn with every line of the current load each time.
        mDataBinding.chart.invalidate()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val serializable = it.getSerializable("INTENT_KEY_STAGE_ENUM")
            // A missing value, or one of the wrong type, falls back to STAGE1.
            stage = serializable as? StageEnum ?: StageEnum.STAGE1

            // The !! throws if the arguments exist but have no "ids" list. newInstance always
            // stores one.
            ids = it.getIntegerArrayList("ids")!!
            bankId = it.getString("bankId") ?: ""
        }
    }

    override fun onResume() {
        super.onResume()

        // Chart data and grades are reloaded on every resume so that results from a mock exam just
        // taken show up; the lines drawn before are dropped first.
        lineDataSets.clear()
        mViewModel.loadChartData()
        // The grade list is always reloaded unfiltered here.
        mViewModel.loadGrades(stage.subject)
    }


}
