/*
 * Shows the coaches of one driving school as a vertical list. The Launcher passes the school id
 * and name through the Intent. initView reads them, sets the title and back button, and asks
 * DriversSchoolModel for the school's coaches. The coach LiveData observer builds a fresh adapter
 * for each result and attaches an empty layout when no coaches come back.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolCoachBinding
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBinding
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversCoachAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel

class DriversSchoolCoachActivity :
    BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolCoachBinding>() {

    /**
     * Replaced on every coach emission; it only ever holds the adapter that is attached to
     * rvCoach.
     */
    private lateinit var coachAdapter: DriversCoachAdapter

    override fun getLayoutId(): Int = R.layout.activity_drivers_school_coach

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initDataObserver() {
        mViewModel.coach.observe(this) {
            mDataBinding.apply {
                rvCoach.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    // A new adapter and layout manager per emission means a later result replaces
                    // the list rather than appending to it.
                    coachAdapter = DriversCoachAdapter()
                    coachAdapter.setList(it.list)
                    adapter = coachAdapter
                    if (it.list.isEmpty()) {
                        val emptyViewBinding = EmptyDriversMatchBinding.inflate(
                            layoutInflater
                        )
                        coachAdapter.setEmptyView(emptyViewBinding.root)
                    }
                }
            }
        }
    }

    override fun initView() {
        // With no id extra the request still goes out with driverSchoolId 0.
        val schoolId = intent.getIntExtra("INTENT_KEY_SCHOOL_ID", 0)
        val schoolName = intent.getStringExtra("INTENT_KEY_SCHOOL_NAME")

        mDataBinding.apply {
            ivBack.setOnClickListener {
                onBackClicked(it)
            }

            tvTitle.text = schoolName
        }

        //加载驾校教练
        loadCoaches(schoolId)
    }

    /**
     * 加载驾校教练
     */
    private fun loadCoaches(schoolId: Int) {
        val params = HashMap<String, Any>()
        params["driverSchoolId"] = schoolId
        params["page"] = 1
        // Requests a single page: page 1, at most 50 coaches.
        params["pageSize"] = 50
        mViewModel.getCoachList(params)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object Launcher {

        /**
         * Uses the same two extra keys that initView reads back; schoolName may be null and then
         * the title is set from null.
         */
        fun startActivity(context: Context, schoolId: Int, schoolName: String?) {
            val intent = Intent(context, DriversSchoolCoachActivity::class.java)
            intent.putExtra("INTENT_KEY_SCHOOL_ID", schoolId)
            intent.putExtra("INTENT_KEY_SCHOOL_NAME", schoolName)
            context.startActivity(intent)
        }

    }

}
