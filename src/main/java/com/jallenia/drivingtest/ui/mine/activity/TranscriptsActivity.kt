/*
 * Shows a driving-test grade screen for one of two stages, with a line chart of score series, a
 * list of grade records, the latest and overall score, and the user's profile header. The stage
 * arrives in the "SUBJECT_ID" extra that the companion starter puts on the intent. initView passes
 * it to selectStage, which records currentStage, asks the view model for that stage's grades and
 * styles the two stage tabs for the active theme. The observers in initDataObserver feed each line
 * series to showLine, which appends it to the shared dataSets list and rebuilds the chart from
 * every set held so far, while selectStage trims that list on each stage switch. AdSwitchUtil
 * theme checks pick colours, titles, decorations and optional views throughout.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityTranscriptsBinding
import com.obsadex.drivingtest.databinding.EmptyTranscriptsBinding
import com.obsadex.drivingtest.databinding.ItemTranscriptsHeadviewBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import com.jallenia.drivingtest.view.MyDashboardView
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdSwitchUtil
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import unnamed.DensityUtils
import unnamed.UserManager
import com.github.mikephil.charting.data.LineData
import unnamed.colorOf
import unnamed.visible
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.components.XAxis

/**
 * 成绩单
 */
class TranscriptsActivity : BusinessBaseActivity<TranscriptsViewModel, ActivityTranscriptsBinding>() {
    /**
     * Created in initView; stays null until then, so the observers reach it through safe calls.
     */
    private var adapter: TranscriptsAdapter? = null

    /**
     * 折线图
     */
    private var lineSet1: LineDataSet? = null
    /**
     * This and lineSet1 only keep the last second and third series received; nothing else on this
     * screen reads them.
     */
    private var lineSet2: LineDataSet? = null

    /**
     * Labels for the chart's x axis, read by the formatter in showLine: 10 entries under the
     * default theme and 7 otherwise.
     */
    val stageNumbers: List<Int> = if (AdSwitchUtil.isDefaultTheme()) {
        listOf(1, 2, 3, 4, 5, 6, 7,8,9,10)
    } else {
        listOf(1, 2, 3, 4, 5, 6, 7)
    }
    /**
     * Shared by all showLine calls, so every series received adds to the chart rather than
     * replacing it. selectStage removes the entry at index 1 when there are two or more.
     */
    private val dataSets = ArrayList<ILineDataSet>()
    override fun getLayoutId(): Int = R.layout.activity_transcripts

    /**
     * Set only by selectStage. It decides which stage the VIP buttons and the empty view's exam
     * button open.
     */
    private var currentStage: StageEnum = StageEnum.STAGE1

    /**
     * Styles one incoming series, appends it to dataSets and hands the chart a new LineData built
     * from every set in that list. The axis, legend and touch settings are applied again on each
     * call, so the latest call decides the chart's final look.
     */
    private fun showLine(isFirst: Boolean, lineDataSet: LineDataSet) {
        val formatter : ValueFormatter = object :ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an x value v to stageNumbers[v - 1]. For example, 3.0 truncates to 3, reads
                // index 2 and gives the label "3".
                return stageNumbers[value.toInt() - 1].toString()
            }
        }

        // The first series and the others get different colours, and each colour pair depends on
        // whether the default theme is active.
        val colorSet1: Int = if (AdSwitchUtil.isDefaultTheme()){
            Color.parseColor("#00C770")
        }else{

            "#4259FB".colorOf()
        }

        val colorSet2: Int = if (AdSwitchUtil.isDefaultTheme()){

            Color.parseColor("#00A5E5")
        }else{
            "#30B14B".colorOf()
        }

        // Only the first-line observer passes true. The second and third series both take
        // colorSet2.
        if (isFirst) {
            lineDataSet.setColor(colorSet1)
            lineDataSet.setCircleColor(colorSet1)
        } else {
            lineDataSet.setColor(colorSet2)
            lineDataSet.setCircleColor(colorSet2)
        }
        lineDataSet.setLineWidth(2f)
        lineDataSet.setCircleRadius(4f)

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircleHole(false)
        //开启贝塞尔曲线
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        // Appended, not replaced, so a series arriving twice without a selectStage trim in between
        // is drawn twice.
        dataSets.add(lineDataSet)

        // Built from the whole accumulated list, so the chart shows every series collected so far.
        val lineData = LineData(dataSets)

        val xAxis = mDataBinding.lineChart.getXAxis()
        val leftAxis = mDataBinding.lineChart.getAxisLeft()
        val rightAxis = mDataBinding.lineChart.getAxisRight()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setEnabled(true)
        xAxis.setDrawGridLines(false)
        //格式化x轴坐标显示
        xAxis.setValueFormatter(formatter)
        xAxis.setTextColor("#999999".colorOf())

        // Under the default theme the axis asks for 10 labels one unit apart, which matches the 10
        // entries in stageNumbers.
        if (AdSwitchUtil.isDefaultTheme()) {
            xAxis.setLabelCount(10)
            xAxis.setGranularity(1f)
        }

        rightAxis.setEnabled(false)
        //Y轴
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor("#F6F6F9".colorOf())
        leftAxis.setAxisLineColor("#ECF1FE".colorOf())
        leftAxis.setEnabled(true)

        // The y range is fixed at 0 to 105, so a score of 100 sits just below the top edge.
        leftAxis.setAxisMinimum(0F)
        leftAxis.setAxisMaximum(105F)

        leftAxis.setTextColor("#999999".colorOf())

        val legend = mDataBinding.lineChart.getLegend()
        legend.setEnabled(false)
        mDataBinding.lineChart.setDrawGridBackground(false) //表格颜色

        mDataBinding.lineChart.getDescription().setText("") //右下角文字


        mDataBinding.lineChart.setData(lineData)
        // Touch, drag and scale are all off, so the chart is display-only.
        mDataBinding.lineChart.setTouchEnabled(false) //可点击
        mDataBinding.lineChart.setDragEnabled(false) // 可以拖拽
        mDataBinding.lineChart.setScaleEnabled(false)
        mDataBinding.lineChart.invalidate()

    }

    /**
     * Wires the toolbar, list and stage tabs, then applies the stage from the intent and starts
     * loading data. It reads mDataBinding and mViewModel, so it relies on the base activity having
     * set them up first.
     */
    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Theme B uses a different toolbar title. Themes E and C then switch to a white back icon
        // and white title text.
        if (AdSwitchUtil.isThemeB()) {
            mDataBinding.toolbar.tvTitle.text = "模拟记录"
        } else {
            mDataBinding.toolbar.tvTitle.text = "成绩单"
        }

        if (AdSwitchUtil.isThemeE()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor("#ffffff".colorOf())
        } else if (AdSwitchUtil.isThemeC()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor("#ffffff".colorOf())
        }

        mDataBinding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )

        // Only theme E adds dividers: a 1 dp line with 12 dp side margins, plus a transparent 10
        // dp grid spacing.
        if (AdSwitchUtil.isThemeE()) {
            //单独设置纵向分割线样式
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mDataBinding.recyclerView.getContext())
                    .size(DensityUtils.dpToPxInt(1))
                    .color("#F7F7F7".colorOf())
                    .margin(DensityUtils.dpToPxInt(12))
                    .build()
            )

            mDataBinding.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    GridLayoutManager.VERTICAL,
                    DensityUtils.dpToPxInt(10), Color.TRANSPARENT
                )
            )

        }

        adapter = TranscriptsAdapter()
        mDataBinding.recyclerView.setAdapter(adapter)
        // Theme D adds an extra header view above the grade rows in the list.
        if (AdSwitchUtil.isThemeD()) {
            val headBinding = ItemTranscriptsHeadviewBinding.inflate(LayoutInflater.from(this), null ,false)
            adapter?.addHeaderView(headBinding.root)
        }

        // The first tab picks STAGE1 and the second picks STAGE4. selectStage has no other
        // choices.
        mDataBinding.tvSubjectOne.setOnClickListener { selectStage(true) }
        mDataBinding.tvSubjectFour.setOnClickListener { selectStage(false) }
        // The button and the banner both open the VIP screen for whichever stage is currently
        // selected.
        mDataBinding.vipButton.setOnClickListener {
            VipActivity.startActivity(requireContext(), currentStage)
        }
        mDataBinding.vipBanner.setOnClickListener {
            VipActivity.startActivity(requireContext(), currentStage)
        }

        // The extra must be a StageEnum, as the companion startActivity supplies. If it is absent,
        // the cast fails at startup.
        val subjectId =  intent.getSerializableExtra("SUBJECT_ID") as StageEnum
        // Only a subject equal to STAGE1's selects the first tab. Any other stage falls into the
        // STAGE4 branch.
        selectStage(subjectId.subject == StageEnum.STAGE1.subject)
        mViewModel.loadData()
    }

    /**
     * 是否第一阶段
     */
    private fun selectStage(isFirst: Boolean) {
        // Keeps the first series and drops the one at index 1 before the new stage's grades load.
        // A set at index 2 would shift down into index 1.
        if (dataSets.size >= 2) {
            dataSets.removeAt(1)
        }
        // Each branch sets currentStage, asks the view model for that stage's grades, then
        // highlights the chosen tab and dims the other. Themes are tested in the order B, E, D, C
        // and default. If none matches, the tabs keep their current styling.
        mDataBinding.apply {
            if (isFirst) {
                currentStage = StageEnum.STAGE1
                mViewModel.loadGrades(currentStage.subject)
                //第一阶段选中样式
                if (AdSwitchUtil.isThemeB()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeGradientStartColor("#525141".colorOf())
                        ?.setShapeGradientEndColor("#A4A397".colorOf())?.into(tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#F7F7F7"))
                        ?.setShapeStrokeWidth(1)?.setShapeGradientStartColor("#FFFFFF".colorOf())
                        ?.setShapeGradientEndColor("#FFFFFF".colorOf())?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
                        ?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#999999".colorOf())
                } else if (AdSwitchUtil.isThemeE()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeGradientStartColor("#06BAFF".colorOf())
                        ?.setShapeGradientEndColor("#2A7AF7".colorOf())?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeGradientStartColor("#F7F7F7".colorOf())
                        ?.setShapeGradientEndColor("#F7F7F7".colorOf())?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#999999".colorOf())
                } else if (AdSwitchUtil.isThemeD()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeSolidColor("#2C77EF".colorOf())
                        ?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeSolidColor("#00000000".colorOf())
                        ?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#2C77EF".colorOf())
                } else if (AdSwitchUtil.isThemeC()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeSolidColor("#4591F7".colorOf())
                        ?.setShapeCornersRadius(DensityUtils.dpToPx(15f))?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeSolidColor("#f0f0f0".colorOf())
                        ?.setShapeCornersRadius(DensityUtils.dpToPx(15f))?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#999999".colorOf())
                } else if (AdSwitchUtil.isDefaultTheme()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeSolidColor("#00A5E5".colorOf())
                        ?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeSolidColor("#ffffff".colorOf())
                        ?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#999999".colorOf())
                }
            } else {
                // The second tab always maps to STAGE4, whatever stage the screen was opened with.
                currentStage = StageEnum.STAGE4
                mViewModel.loadGrades(currentStage.subject)
                if (AdSwitchUtil.isThemeB()) {
                    //第二阶段选中样式
                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeGradientStartColor("#525141".colorOf())
                        ?.setShapeGradientEndColor("#A4A397".colorOf())?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#F7F7F7"))
                        ?.setShapeStrokeWidth(1)?.setShapeGradientStartColor("#FFFFFF".colorOf())
                        ?.setShapeGradientEndColor("#FFFFFF".colorOf())?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#999999".colorOf())
                } else if (AdSwitchUtil.isThemeE()) {
                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeGradientStartColor("#06BAFF".colorOf())
                        ?.setShapeGradientEndColor("#2A7AF7".colorOf())?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#ffffffff".colorOf())

                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeGradientStartColor("#F7F7F7".colorOf())
                        ?.setShapeGradientEndColor("#F7F7F7".colorOf())?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#999999".colorOf())
                } else if (AdSwitchUtil.isThemeD()) {
                    //第二阶段选中样式
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeSolidColor("#00000000".colorOf())
                        ?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#2C77EF".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeSolidColor("#2C77EF".colorOf())
                        ?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#ffffffff".colorOf())
                } else if (AdSwitchUtil.isThemeC()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeSolidColor("#f0f0f0".colorOf())
                        ?.setShapeCornersRadius(DensityUtils.dpToPx(15f))?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#999999".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeSolidColor("#4591F7".colorOf())
                        ?.setShapeCornersRadius(DensityUtils.dpToPx(15f))?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#ffffffff".colorOf())

                } else if (AdSwitchUtil.isDefaultTheme()) {
                    mDataBinding.tvSubjectOne.shapeBuilder?.setShapeSolidColor("#ffffff".colorOf())
                        ?.into(mDataBinding.tvSubjectOne)
                    mDataBinding.tvSubjectOne.setTextColor("#999999".colorOf())

                    mDataBinding.tvSubjectFour.shapeBuilder?.setShapeSolidColor("#00A5E5".colorOf())
                        ?.into(mDataBinding.tvSubjectFour)
                    mDataBinding.tvSubjectFour.setTextColor("#ffffffff".colorOf())
                }
            }
        }

    }

    /**
     * The first series is drawn with the first colour. The second and third are stored in lineSet1
     * and lineSet2 and drawn with the second colour.
     */
    override fun initDataObserver() {
        mViewModel.firstLineData.observe(this) {
            showLine(true, it)
        }
        mViewModel.secondLineData.observe(this) {
            lineSet1 = it
            showLine(false, it)
        }
        mViewModel.thirdLineData.observe(this) {
            lineSet2 = it
            showLine(false, it)
        }
        // Replaces the list contents with a mutable copy. The latest score comes from the first
        // item, or "0" when the list is empty.
        mViewModel.gradeList.observe(this) {
            adapter?.setList(it.toMutableList())
            mDataBinding.tvLatestScore.text = if (it.isEmpty()) {
                "0"
            } else {
                it.first().score.toString()
            }

            // 空布局
            if (it.isEmpty()) {
                // A new empty view is inflated each time an empty list arrives. Its button opens a
                // mock exam for the stage that is current at click time, not at inflate time.
                val emptyBinding = EmptyTranscriptsBinding.inflate(layoutInflater)
                adapter?.setEmptyView(emptyBinding.root)
                emptyBinding.tvToExam.setOnClickListener {
                    MockExamActivity.startActivity(requireContext(), currentStage)
                }
            }
        }

        // A null score shows "--". Otherwise the score is shown with the 分 suffix, for example 92
        // gives "92分".
        mViewModel.scoreData.observe(this) {
            mDataBinding.tvScore.text = if (it == null) "--" else "${it}分"

            // Only themes D and C show the dashboard. The !! means their layouts must contain
            // pb_dashboard.
            if (AdSwitchUtil.isThemeD()) {
                var pbDashboard = mDataBinding.root.findViewById<MyDashboardView>(R.id.pb_dashboard)
                pbDashboard!!.visible()
                pbDashboard!!.setProgressBackground("#122C77EF".colorOf())
                // A null score sets the dashboard to 1 rather than 0.
                pbDashboard!!.setPercent(it ?: 1)
            } else if (AdSwitchUtil.isThemeC()) {
                var pbDashboard = mDataBinding.root.findViewById<MyDashboardView>(R.id.pb_dashboard)
                pbDashboard!!.visible()
                pbDashboard!!.setProgressBackground("#122C77EF".colorOf())
                pbDashboard!!.setPercent(it ?: 1)
            }
        }
    }

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        mDataBinding.apply {
            // 用户资料
            Glide.with(ivAvatar).load(UserManager.headImgUrl())
                .centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivAvatar)
            tvNickname.text = UserManager.getNickname()
            if (UserManager.isStudying()) {
                val registerDate = UserManager.getRegisterDate()
                // 86400000 ms is one day, and the division is whole-number. For example, a
                // registration 36 hours ago gives 129600000 / 86400000 = 1, then + 1 = day 2. A
                // registration earlier today gives day 1.
                val day = (System.currentTimeMillis() - registerDate.toDate().time) / 86400000 + 1
                tvStudyDays.text = "陪伴您学车的第${day}天"
            } else {
                // Users who are not marked as studying see a fixed prompt instead of a day count.
                tvStudyDays.text = "提高正确率"
            }
        }
    }

    companion object {
        /**
         * 启动
         */
        fun startActivity(context: Context, subjectId: StageEnum) {
            // This is the entry point that supplies the "SUBJECT_ID" extra initView needs.
            // StageEnum is passed through putExtra as a Serializable and read back with
            // getSerializableExtra.
            val intent = Intent(context, TranscriptsActivity::class.java)
            intent.putExtra("SUBJECT_ID", subjectId)
            context.startActivity(intent)
        }
    }
}
