/*
 * Shows the training sites of one driving school as a list. The Launcher puts the school id and
 * name into the intent, and initView reads them back, sets the title and asks the view model for
 * the sites. Results arrive through the observer on mViewModel.room, which fills the list and
 * shows an empty view when no site comes back.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolRoomBinding
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBinding
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversSiteAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel

/**
 * 驾校报名-> 场地列表
 */
class DriversSchoolRoomActivity : BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolRoomBinding>() {

    companion object Launcher {
        /**
         * The extra keys written here must match the ones read in initView. A null schoolName
         * simply leaves the title empty.
         */
        fun startActivity(context: Context, schoolId: Int, schoolName: String?) {
            val intent = Intent(context, DriversSchoolRoomActivity::class.java)
            intent.putExtra("INTENT_KEY_SCHOOL_ID", schoolId)
            intent.putExtra("INTENT_KEY_SCHOOL_NAME", schoolName)
            context.startActivity(intent)
        }
    }

    /**
     * A new adapter is made on every emission of room, so this field always holds the adapter from
     * the latest result.
     */
    private lateinit var siteAdapter: DriversSiteAdapter

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_drivers_school_room
    }

    override fun initDataObserver() {
        val data = mViewModel.room
        // Each emission replaces both the layout manager and the adapter instead of updating the
        // old adapter.
        data.observe(this, {
            mDataBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                siteAdapter = DriversSiteAdapter().apply {
                    setList(it.list)
                }
                adapter = siteAdapter
                if (it.list.isEmpty()) {
                    // The empty view is attached only when the returned list has no items.
                    val emptyView = EmptyDriversMatchBinding.inflate(layoutInflater).root
                    siteAdapter.setEmptyView(emptyView)
                }
            }
        })
    }

    /**
     * A missing school id reads as 0, and that 0 is still sent as driverSchoolId.
     */
    override fun initView() {
        // 驾校ID
        val extra = intent.getIntExtra("INTENT_KEY_SCHOOL_ID", 0)
        // 驾校名称
        val schoolName = intent.getStringExtra("INTENT_KEY_SCHOOL_NAME")
        mDataBinding.apply {
            back.setOnClickListener {
                onBackClicked(it)
            }
            tvTitle.text = schoolName
            loadRoomData(extra)

        }
    }

    /**
     * 获取场地列表
     */
    private fun loadRoomData(schoolId: Int) {
        val params = HashMap<String, Any>()
        params["driverSchoolId"] = schoolId
        // Only page 1 with up to 50 sites is requested, and there is no load-more, so sites beyond
        // the first 50 are never shown.
        params["page"] = 1
        params["pageSize"] = 50
        mViewModel.getDriverSchoolRoomList(params)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

}
