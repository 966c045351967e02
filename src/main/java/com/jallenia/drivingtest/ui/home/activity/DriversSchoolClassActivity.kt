/*
 * Shows the class types of one driving school as a vertical list. The Launcher puts the school id
 * and name into the Intent under fixed keys. initView reads them back, sets the title and back
 * button, and asks DriversSchoolModel for the school's classes. Results come through the
 * driverSchoolClass LiveData, whose observer builds the list and attaches an empty layout when the
 * list has no items.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolClassBinding
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBinding
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversClassAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel

class DriversSchoolClassActivity :
    BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolClassBinding>() {

    /**
     * Reassigned on each driverSchoolClass emission, so it always refers to the adapter currently
     * attached to rvClass.
     */
    private lateinit var classAdapter: DriversClassAdapter

    override fun getLayoutId(): Int = R.layout.activity_drivers_school_class

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initDataObserver() {
        mViewModel.driverSchoolClass.observe(this) {
            mDataBinding.apply {
                rvClass.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    // Each emission builds a new layout manager and adapter instead of updating
                    // the old ones; observe(this) ties the observer to this activity's lifecycle.
                    classAdapter =
                        DriversClassAdapter()
                    classAdapter.setList(it.list)
                    adapter = classAdapter
                    if (it.list.isEmpty()) {
                        val emptyViewBinding = EmptyDriversMatchBinding.inflate(
                            layoutInflater
                        )
                        classAdapter.setEmptyView(emptyViewBinding.root)
                    }
                }
            }
        }
    }

    override fun initView() {
        // A missing id extra falls back to 0, which is still sent as driverSchoolId; the name can
        // be null because the Launcher accepts a nullable name.
        val schoolId = intent.getIntExtra("INTENT_KEY_SCHOOL_ID", 0)
        val schoolName = intent.getStringExtra("INTENT_KEY_SCHOOL_NAME")

        mDataBinding.apply {
            ivBack.setOnClickListener {
                onBackClicked(it)
            }

            tvTitle.text = schoolName
        }

        //加载驾校具体班级
        loadClasses(schoolId)
    }

    /**
     * 加载驾校班级
     */
    private fun loadClasses(schoolId: Int) {
        val params = HashMap<String, Any>()
        params["driverSchoolId"] = schoolId
        // Only page 1 with up to 50 entries is requested; no further pages are loaded here.
        params["page"] = 1
        params["pageSize"] = 50
        mViewModel.getSchoolClassTypeList(params)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object Launcher {

        /**
         * The extra keys written here must match the strings initView reads, or the id falls back
         * to 0 and the title is null.
         */
        fun startActivity(context: Context, schoolId: Int, schoolName: String?) {
            val intent = Intent(context, DriversSchoolClassActivity::class.java)
            intent.putExtra("INTENT_KEY_SCHOOL_ID", schoolId)
            intent.putExtra("INTENT_KEY_SCHOOL_NAME", schoolName)
            context.startActivity(intent)
        }

    }

}
