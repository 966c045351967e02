/*
 * Shows the detail page of one driving school and links to its full class, coach and training-site
 * lists. initView stores the school id from the Intent, requests the details with only
 * driverSchoolId, sets the title and wires the back and "all" links. Each link opens a list
 * activity with the same id and name. The driverSchoolDetails observer fills the rating, score,
 * address, student count, a logo banner and three lists. Each list gets a new adapter per
 * emission, and an empty list changes the visibility of its "all" link and shows an empty layout.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolDetailsBinding
import com.obsadex.drivingtest.databinding.EmptyDriversWrapBinding
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversClassAdapter
import com.jallenia.drivingtest.ui.home.adapter.DriversSiteAdapter
import com.jallenia.drivingtest.ui.home.adapter.DriversTrainerAdapter
import com.jallenia.drivingtest.ui.home.adapter.ImageNumAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.DensityUtils
import unnamed.ViewVisibility

/**
 * 驾校详情
 */
class DriversSchoolDetailsActivity :
    BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolDetailsBinding>() {

    /**
     * Kept as a field, unlike the name, because the three open*List click handlers read it after
     * initView returns; it stays 0 when the extra is missing.
     */
    private var schoolId: Int = 0
    private lateinit var classAdapter: DriversClassAdapter
    private lateinit var trainerAdapter: DriversTrainerAdapter
    private lateinit var siteAdapter: DriversSiteAdapter


    override fun getLayoutId(): Int = R.layout.activity_drivers_school_details

    override fun enterLoadInterstitialAd(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

        mViewModel.driverSchoolDetails.observe(this) {
            mDataBinding.apply {
                //评分
                ratingBar.rating = it.score.toFloat()
                // Appends the unit 分 to the score's toString form; the SetTextI18n suppression
                // above covers this string concatenation, as it does for the student count.
                tvScore.text = it.score.toString() + "分"

                tvAddress.text = it.address

                tvStudentCount.text = it.student_count.toString() + "名学员"

                // The banner gets a single-item list holding only the logo, and for that single
                // image looping is switched off and the indicator removed.
                val images = arrayListOf<String>()
                images.add(it.logo)
                //驾校logo图片
                banner.apply {
                    adapter = ImageNumAdapter(this@DriversSchoolDetailsActivity, images)
                    isAutoLoop(false)
                    removeIndicator()
                }

                //驾校班级
                rvClass.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    classAdapter = DriversClassAdapter()
                    classAdapter.setList(it.school_class_type)
                    adapter = classAdapter
                    if (it.school_class_type.isEmpty()) {
                        // When there are no classes the "all classes" link is passed to gone. The
                        // trainer link further down goes through invisible instead.
                        ViewVisibility.gone(tvAllClass)
                        val emptyViewBinding = EmptyDriversWrapBinding.inflate(
                            layoutInflater
                        )
                        classAdapter.setEmptyView(emptyViewBinding.root)
                    }
                }
                //驾校教练
                rvTrainer.apply {
                    // Coaches scroll horizontally, unlike the vertical class and site lists.
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    trainerAdapter = DriversTrainerAdapter()
                    // Spaces the coach cards with a 10 dp divider drawn in color 0, a fully
                    // transparent ARGB value. showLastDivider keeps the same gap after the last
                    // card.
                    addItemDecoration(
                        //分隔线
                        VerticalDividerItemDecoration.Builder(requireContext())
                        .size(DensityUtils.dpToPx(10))
                        .color(0)
                        .showLastDivider()
                        .build()
                    )
                    trainerAdapter.setList(it.coach)
                    adapter = trainerAdapter
                    if (it.coach.isEmpty()) {
                        // An empty coach list makes the "all coaches" link invisible rather than
                        // gone.
                        ViewVisibility.invisible(tvAllTrainer)
                        val emptyViewBinding = EmptyDriversWrapBinding.inflate(
                            layoutInflater
                        )
                        trainerAdapter.setEmptyView(emptyViewBinding.root)
                    }
                }

                //训练场地
                rvSite.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    siteAdapter = DriversSiteAdapter()

                    siteAdapter.setList(it.driver_school_room)
                    adapter = siteAdapter
                    if (it.driver_school_room.isEmpty()) {
                        // As with classes, no training sites means the "all sites" link goes
                        // through gone, and an empty layout is shown in the list.
                        ViewVisibility.gone(tvAllSite)
                        val emptyViewBinding = EmptyDriversWrapBinding.inflate(
                            layoutInflater
                        )
                        siteAdapter.setEmptyView(emptyViewBinding.root)
                    }
                }
            }
        }
    }

    override fun initView() {

        // Stored before loadDetails so the click handlers below use the same id the details were
        // requested with.
        schoolId = intent.getIntExtra("INTENT_KEY_SCHOOL_ID", 0)
        val schoolName = intent.getStringExtra("INTENT_KEY_SCHOOL_NAME")

        //加载数据
        loadDetails(schoolId)

        mDataBinding.apply {
            //驾校名称
            tvTitle.text = schoolName

            val list = arrayListOf<Int>()
            list.add(R.drawable.ic_test_chapter)
            list.add(R.drawable.ic_test_local)
            list.add(R.drawable.ic_test_new_rule)

            ivBack.setOnClickListener {
                onBackClicked(it)
            }

            // Each "all" link passes this page's school name and the stored schoolId, so the list
            // page shows the same title and queries the same school.
            tvAllClass.setOnClickListener {
                openClassList(schoolName, it)
            }

            tvAllTrainer.setOnClickListener {
                openCoachList(schoolName, it)
            }

            tvAllSite.setOnClickListener {
                openRoomList(schoolName, it)
            }

        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun openClassList(schoolName: String?, it: View) {
        DriversSchoolClassActivity.startActivity(requireContext(), schoolId, schoolName)
    }

    private fun openCoachList(schoolName: String?, it: View) {
        DriversSchoolCoachActivity.startActivity(requireContext(), schoolId, schoolName)
    }

    private fun openRoomList(schoolName: String?, it: View) {
        DriversSchoolRoomActivity.startActivity(requireContext(), schoolId, schoolName)
    }

    /**
     * 加载驾校详情
     */
    private fun loadDetails(schoolId: Int) {
        // Unlike the class and coach list pages, no page or pageSize is sent; the request carries
        // only the school id.
        val params = HashMap<String, Any>()
        params["driverSchoolId"] = schoolId
        mViewModel.getDriverSchoolInfo(params)
    }

    companion object Launcher {

        /**
         * Writes the same two extra keys that initView reads; the class, coach and room activities
         * expect these keys too, in their own Launchers.
         */
        fun startActivity(context: Context, schoolId: Int, schoolName: String?) {
            val intent = Intent(context, DriversSchoolDetailsActivity::class.java)
            intent.putExtra("INTENT_KEY_SCHOOL_ID", schoolId)
            intent.putExtra("INTENT_KEY_SCHOOL_NAME", schoolName)
            context.startActivity(intent)
        }

    }

}
