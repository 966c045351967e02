/*
 * Shows explanatory entries for one driving-test subject as a vertical list. A caller builds the
 * fragment with newInstance, which stores the subject number in the arguments. onCreate reads that
 * number back into blurbType, and initView uses getBlurbs to pick the matching loader. The loader
 * fills blurbList, and that list is handed to BlurbAdapter for the RecyclerView. blurbType must be
 * set before initView runs, or the default subject is shown.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentBlurbBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.BlurbBean
import com.jallenia.drivingtest.ui.home.adapter.BlurbAdapter
import com.csxa.drivingtest.R

/**
 * 科目相关说明
 */
class BlurbFragment : BaseLazyFragment<BaseViewModel<*>, FragmentBlurbBinding>() {

    /**
     * Defaults to 1, the first subject, and stays 1 only when the fragment has no arguments
     * bundle.
     */
    private var blurbType: Int = 1
    /**
     * Assigned only by the four load methods, so it must not be read until one of them has run. If
     * blurbType is outside 1..4, getBlurbs returns it unassigned and the read throws.
     */
    private lateinit var blurbList: ArrayList<BlurbBean>

    private lateinit var blurbAdapter: BlurbAdapter

    companion object {
        /**
         * Putting the type in the arguments bundle rather than a field means Android hands it back
         * to onCreate when it recreates the fragment.
         */
        fun newInstance(blurbType: Int): BlurbFragment {
            val fragment = BlurbFragment()
            val bundle = Bundle()
            bundle.putInt("blurbType", blurbType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a bundle exists without the "blurbType" key, getInt yields 0. That replaces the
            // default 1 and matches no branch in getBlurbs.
            blurbType = it.getInt("blurbType")
        }
    }

    // 加载科一相关说明
    private fun loadSubject1Blurbs() {
        // Each loader starts from a new list instead of appending, so calling a loader twice
        // leaves one set of entries, not a duplicated one.
        blurbList=ArrayList<BlurbBean>()
        blurbList.add(BlurbBean(1,"什么是科目一考试？","科目一考试全称为“道路交通安全法律、法规和相关知识考试科目”，是申领机动车驾驶证的必考科目之一。考生使用全国统一的计算机考试系统进行独立闭卷考试。"))
        blurbList.add(BlurbBean(2,"科目一考试出题形式和考试内容","科目一试题是以文字或图片、视频等情景形式表现的判断题、单项选择题，试题由考试系统从考试题库中随机抽取。" + "\n" +
                "科目一考试内容包含: 驾驶证和机动车管理规定、道路通行条件及通行规定、道路交通安全违法行为及处罚、道路交通事故处理相关规定、机动车基础知识、地方性法规等。"))
        // The first BlurbBean argument counts up from 1 within each list. Here it goes 1 to 4, and
        // the road list goes 1 to 6.
        blurbList.add(BlurbBean(3,"科目一考试合格标准","科目一考试每场试题数量为100题，满分100分，成绩达到90分 (含) 以上合格，由计算机系统进行自动评判，考试时间为45分钟。考试不合格的可当场补考一次。考生的计算机考位由考试系统随时分配。如果当天两次考试都不合格，需要再去预约下一次考试，为了避免时间精力和金钱的浪费，建议刷好题目多做模考，一次过关。"))
        blurbList.add(BlurbBean(4,"科目一考试次数限制","科目一考试预约没有次数限制，考生只有在通过科目一考试后才能获得学习驾驶证明，进行后面科目的练习。"))
    }

    // 加载科二相关说明
    private fun loadSubject2Blurbs() {
        blurbList=ArrayList<BlurbBean>()
        blurbList.add(BlurbBean(1,"什么是科目二考试？","科目二考试全称为\"场地驾驶技能考试科目”。科目二考试主要考核考生是否掌握基础的操作要领，是否具备对车辆控制的基本能力，是否熟练掌握场地和场内道路驾驶的基本方法以及准确地控制车辆的行驶位置、速度和路线的能力。考试在封闭的考试场地内进行，由考试系统进行自动评判。"))
        // Each "\n" joins parts of one text into a single entry. A doubled "\n" leaves a blank
        // line between paragraphs.
        blurbList.add(BlurbBean(2,"科目二考试项目","C1准驾车型考试倒车入库、坡道定点停车和起步、侧方停车、曲线行驶、直角转弯以及省级公安机关交通管理部门根据实际增加的考试内容。" + "\n" + "\n" +
                "C2、C5准驾车型考试倒车入库、侧方停车、曲线行驶、直角转弯以及省级公安机关交通管理部门根据实际增加的考试内容。" + "\n" +
                "A1、A2、A3、B2准驾车型考试倒装移库、9米掉头、侧位停车、坡点定位和斜坡起步、直角转弯、单边桥、通过连续障碍、通过起伏路、通过限宽门、曲线行驶、模拟雨雾天、通过湿滑路面、通过急弯、通过隧道、紧急情况、模拟高速以及省级公安机关交通管理部门根据实际增加的考试内容。" + "\n" +
                "摩托车准驾车型考试绕桩、上坡、直角弯路单边桥、蛇形路、起伏路等以及省级公安机关交通管理部门根据实际增加的考试内容。" + "\n" +
                "C6轻型牵引挂车考试桩考、曲线行驶、直角转弯。"))
        blurbList.add(BlurbBean(3,"科目二考试合格标准","考试满分为100分，A1、A2、A3、B2、C6准驾车型的成绩达到90分或以上的为合格，C1、C2、C3以及摩托车准驾车型的成绩达到80分或以上的为合格，考试由符合规定的计算机考试系统进行评判。考试不合格的可当场补考一次。"))
        blurbList.add(BlurbBean(4,"科目二考试次数限制","考生在学习驾驶证明有效期内，场地驾驶技能考试预约考试的次数不得超过五次，重新申请考试的预约时间为10日。第五次考试仍不合格的，已考试合格的其他科目成绩作废。"))
    }

    // 科目三道路相关说明
    private fun loadSubject3RoadBlurbs() {
        blurbList=ArrayList<BlurbBean>()
        blurbList.add(BlurbBean(1,"什么是科目三路考？","科目三路考的全称为\"科目三道路驾驶技能考试科目”，主要考核考生是否掌握道路上的安全驾驶方法；是否具备准确判断不同道路情景中的潜在危险以及正确有效处置随机出现的交通状况能力；是否具备无意识合理操纵车辆的能力；是否具备安全、谨慎驾驶意识。考生将按照考试系统和考试员指令在实际道路考试路段独立驾驶考试车辆完成各项目考试。" + "\n" +
                        "摩托车科目三考试为道路技能考试。考试主要考核考生是否掌握车辆机件操纵方法，是否具备正确控制车辆运动空间位置的能力以及准确地控制车辆的行驶位置、速度和路线的能力。考试在封闭的考试场地内进行，由考试系统进行自动评判。"))
        // The numbered items are separated by "\n" + "\n", so each step shows on its own line with
        // a blank line between.
        blurbList.add(BlurbBean(2,"C1/C2/C3准驾车型科目三路考考试项目","1.上车准备" + "\n" +
                "\n" +
                "2.起步" + "\n" +
                "\n" +
                "3.直线行驶" + "\n" +
                "\n" +
                "4.加减挡位操作" + "\n" +
                "\n" +
                "5.变更车道" + "\n" +
                "\n" +
                "6.靠边停车" + "\n" +
                "\n" +
                "7.直行通过路口" + "\n" +
                "\n" +
                "8.路口左转弯" + "\n" +
                "\n" +
                "9.路口右转弯" + "\n" +
                "\n" +
                "10.通过人行横道线" + "\n" +
                "\n" +
                "11.通过学校区域" + "\n" +
                "\n" +
                "12.通过公共汽车站" + "\n" +
                "\n" +
                "13.会车" + "\n" +
                "\n" +
                "14.超车" + "\n" +
                "\n" +
                "15.掉头" + "\n" +
                "\n" +
                "16.模拟夜间灯光使用" + "\n" +
                "\n" +
                "省级公安机关交通管理部门根据实际增加的其他考试内容。" + "\n" +
                "\n" +
                "（注：各个城市也可能会对考试项目的顺序进行调整）"))
        blurbList.add(BlurbBean(3,"摩托车准驾车型科目三考试项目","摩托车准驾车型考试绕桩、上坡、直角弯路、单边桥、蛇形路、起伏路等以及省级公安机关交通管理部门根据实际增加的考试内容。" + "\n" +
                "\n" +
                "（注:列举的为大部分省市考试项目，省市不同考试项目差异较大。）"))
        // This repeats the sixteen items of the C1/C2/C3 entry and adds item 17, so an edit to the
        // shared items must be made in both strings.
        blurbList.add(BlurbBean(4,"A1/A2/A3/B2准驾车型科目三路考考试项目","1.上车准备" + "\n" +
                "\n" +
                "2.起步" + "\n" +
                "\n" +
                "3.直线行驶" + "\n" +
                "\n" +
                "4.加减挡位操作" + "\n" +
                "\n" +
                "5.变更车道" + "\n" +
                "\n" +
                "6.靠边停车" + "\n" +
                "\n" +
                "7.直行通过路口" + "\n" +
                "\n" +
                "8.路口左转弯" + "\n" +
                "\n" +
                "9.路口右转弯" + "\n" +
                "\n" +
                "10.通过人行横道线" + "\n" +
                "\n" +
                "11.通过学校区域" + "\n" +
                "\n" +
                "12.通过公共汽车站" + "\n" +
                "\n" +
                "13.会车" + "\n" +
                "\n" +
                "14.超车" + "\n" +
                "\n" +
                "15.掉头" + "\n" +
                "\n" +
                "16.模拟夜间灯光使用" + "\n" +
                "\n" +
                "17.根据实际情况增加山区、隧道、陡坡等复杂道路驾驶考试内容，考试里程不少于10公里，其中白天考试里程不少于5公里，夜间考试里程不少于3公里，省级公安交管部门可以根据实际情况增加考试内容。" + "\n" +
                "\n" +
                "(注:各个城市也可能会对考试项目的顺序进行调整)"))
        blurbList.add(BlurbBean(5,"科目三考试合格标准","考试满分为100分，成绩达到90分或以上为合格。考试通常采取考试员随车和计算机考试系统相结合的方式进行评判。考试不合格的可当场补考一次。"))
        blurbList.add(BlurbBean(6,"科目三考试次数限制","考生在学习驾驶证明有效期内，科目三道路驾驶技能考试预约考试的次数不得超过五次。第五次考试仍不合格的，已考试合格的其他科目成绩作废。"))
    }

    // 科目三理论相关说明
    private fun loadSubject3TheoryBlurbs() {
        blurbList=ArrayList<BlurbBean>()
        blurbList.add(BlurbBean(1,"什么是科目三理论考试?","科目三理论考试的全称为”科目三安全文明驾驶常识考试科目”，是申领驾驶证的必考科目之一。考生使用全国统一的计算机考试系统进行独立闭卷考试，由计算机系统进行评判，计算机考位由考试系统随机分配。"))
        blurbList.add(BlurbBean(2,"科目三理论考试出题形式和考试内容","科目三安全文明驾驶常识考试试题是以文字或图片、视频等形式表现的判断题、单项选择题和多项选择题，试题由考试系统从考试题库中按组卷比例随机抽取。" + "\n" +
                "\n" +
                "安全文明驾驶常识考试内容包括: 安全行车常识、文明行车常识、道路交通信号在交通场景中的综合应用、恶劣气象和复杂道路条件下安全驾驶知识、紧急情况下避险常识、防范次生事故处置与伤员急救知识、典型事故案例分析以及地方试题。"))
        blurbList.add(BlurbBean(3,"科目三理论考试合格标准","安全文明驾驶常识考试的试题数量应为50题。满分100分，成绩达到90分 (含) 以上合格，考试时间为45分钟。考试由计算机系统进行评判，考试不合格的可当场补考一次。"))
        blurbList.add(BlurbBean(4,"科目三理论考试次数限制","安全文明驾驶常识考试预约没有次数限制。考试不合格的，已通过的道路驾驶技能考试成绩有效。"))
    }

    // 根据科目类型获取相应的条目数据
    private fun getBlurbs(): ArrayList<BlurbBean> {
        // Maps the subject number to a loader. For example, newInstance(3) leads here to
        // loadSubject3RoadBlurbs and a list of six entries, while 4 gives the four theory entries.
        // No branch handles other values.
        when (blurbType) {
            1 -> loadSubject1Blurbs()
            2 -> loadSubject2Blurbs()
            3 -> loadSubject3RoadBlurbs()
            4 -> loadSubject3TheoryBlurbs()
        }
        // Returns whatever list the chosen loader just assigned to the field.
        return blurbList
    }

    /**
     * The layout inflated here must contain the recyclerView referenced through mDataBinding in
     * initView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_blurb
    }

    /**
     * Nothing is observed, because the entries are built in this class rather than fetched through
     * the view model.
     */
    override fun initDataObserver() {
    }

    override fun initView() {
        // The layout manager is set before the adapter, so the list is laid out vertically from
        // its first pass.
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        blurbAdapter=BlurbAdapter()
        // The adapter receives the subject's entries before it is attached. The RecyclerView
        // therefore has its data as soon as it gets the adapter.
        blurbAdapter.setList(getBlurbs())
        mDataBinding.recyclerView.adapter=blurbAdapter
        loadSubject1Blurbs()
    }

    /**
     * Left empty because initView already builds and shows all data when the view is set up.
     */
    override fun lazyLoadData() {
    }
}
