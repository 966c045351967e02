/*
 * Searches driving schools by name in the user's current city, 20 per page, and lists them with
 * pull-to-refresh and load-more. When the user submits a keyword in etSearch, it is stored, the
 * page is reset to 1 and requestSchools sends the query to the view model. The observer then uses
 * the shared page counter to choose between replacing the list (page 1) and appending to it (later
 * pages). onRefresh and onLoadMore change only page and send the query again with the stored
 * keyword. cityEntity is loaded in onResume, which must run before any request.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ActivityDriversSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.csxa.drivingtest.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SignUpViewModel
import unnamed.UserManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 驾校报名-》驾校搜索
 */
class DriversSearchActivity : BusinessBaseActivity<SignUpViewModel, ActivityDriversSearchBinding>(), OnRefreshLoadMoreListener {

    private lateinit var schoolAdapter: DriversSchoolAdapter
    /**
     * Assigned in onResume; requestSchools reads it, so a request made before the first resume
     * would throw.
     */
    private lateinit var cityEntity: CityEntity

    /**
     * The last submitted keyword. Refresh and load-more reuse it even if the text field has been
     * edited since then.
     */
    private var keyword = ""
    /**
     * A 1-based page number shared by the listeners and the observer. Its value when a result
     * arrives decides whether that result is replaced into the list or appended to it.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_drivers_search
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initDataObserver() {
        // 获取驾校列表数据
        val data = mViewModel.getDriverSchoolListData()
        data.observe(this) {
            if (page == 1) {
                schoolAdapter.setList(it)
                mDataBinding.refreshLayout.finishRefresh(true)
            } else {
                // The page size is 20, so a full page of 20 keeps load-more open. For example, a
                // page of 13 items marks the end of the data.
                if (it.isNullOrEmpty() || it.size < 20) {
                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                schoolAdapter.addData(it)
                mDataBinding.refreshLayout.finishLoadMore(true)
            }
        }
    }

    override fun initView() {
        mDataBinding.apply {
            refreshLayout.setOnRefreshLoadMoreListener(this@DriversSearchActivity)
            back.setOnClickListener {
                onBackClicked(it)
            }
            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only IME_ACTION_UNSPECIFIED starts a search. Other editor actions are
                    // consumed (true) without a search, while an empty field shows a toast and
                    // returns false.
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        if (TextUtils.isEmpty(etSearch.text)) {
                            ToastUtil.showShort("请输入搜索关键字")
                            return false
                        }
                        // 每次搜索都从第一页开始
                        page = 1
                        keyword = etSearch.text.toString()
                        requestSchools(etSearch.text.toString())
                    }
                    return true
                }
            })
            close.setOnClickListener {
                onCloseClicked(it)
            }
            clear.setOnClickListener {
                onClearClicked(this, it)
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                schoolAdapter = DriversSchoolAdapter()
                adapter = schoolAdapter
                // Tapping a row opens the detail screen with that school's id and name.
                schoolAdapter.setOnItemClickListener { adapter, view, position ->
                    onSchoolItemClicked(adapter, view, position)
                }
            }

        }
    }

    private fun onSchoolItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val driverSchoolBean = schoolAdapter.getItem(position)
        DriversSchoolDetailsActivity.startActivity(
            requireContext(),
            driverSchoolBean.id,
            driverSchoolBean.name
        )
    }

    private fun onClearClicked(binding: ActivityDriversSearchBinding, view: View) {
        binding.etSearch.setText("")
    }

    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The current city is read again on every resume, so a search uses whichever city is
        // current at that moment.
        cityEntity = UserManager.getCurrentCity()
    }

    private fun requestSchools(keyWord: String) {
        val params = HashMap<String, Any>()
        // A city code of "0" is replaced by the Int 110100, while other codes stay Strings, which
        // is why city is typed Any.
        val city: Any = if (cityEntity.code == "0") {
            110100
        } else {
            cityEntity.code
        }
        params["city"] = city
        params["type"] = "C1"
        params["page"] = page
        // This must stay equal to the 20 used in the observer's end-of-data check.
        params["pageSize"] = 20
        params["name"] = keyWord
        mViewModel.getDriverSchoolList(params)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is increased before the request, so the observer sees a page above 1 and
        // appends the results.
        page++
        requestSchools(keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the observer replace the list and finish the refresh.
        page = 1
        requestSchools(keyword)
    }

}
