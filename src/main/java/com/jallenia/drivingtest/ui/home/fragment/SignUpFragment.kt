/*
 * Shows a paged, filterable list of driving schools for the user's current city, under a header of
 * filter buttons, guide links and a feed ad. Every filter change, pull-to-refresh and city change
 * sets page back to 1 and calls reloadSchools, which builds the request from the stored filter
 * fields; load-more raises page and calls the same method. Results come back through the view
 * model's LiveData, where page decides whether the list is replaced or appended to. The adapter,
 * header binding and city are lateinit fields set in initView, so reloadSchools and the event
 * handler fail if they run before it.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obsadex.drivingtest.databinding.FragmentSignUpBinding
import com.obsadex.drivingtest.databinding.ViewSignUpHeadBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.DriversBean
import com.jallenia.drivingtest.repository.bean.DriversTypeBean
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSchoolDetailsActivity
import com.jallenia.drivingtest.ui.home.activity.DriversSearchActivity
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter
import com.jallenia.drivingtest.ui.home.popup.ComprehensivePopup
import com.jallenia.drivingtest.ui.home.popup.DriversLicensePopup
import com.jallenia.drivingtest.ui.home.popup.PriceRangePopup
import com.jallenia.drivingtest.ui.home.viewmodel.SignUpViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.jallenia.drivingtest.ui.home.fragment.ComprehensiveListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.RefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.UserManager
import unnamed.ViewVisibility

/**
 * The fragment is its own refresh listener, so onRefresh and onLoadMore are the pull-down and
 * pull-up entry points for paging.
 */
class SignUpFragment: BaseLazyFragment<SignUpViewModel, FragmentSignUpBinding>(), OnRefreshLoadMoreListener {
    private lateinit var mHeaderView: ViewSignUpHeadBinding
    private lateinit var schoolAdapter: DriversSchoolAdapter
    /**
     * Read again from UserManager in both initView and onResume; its code goes into the request
     * and its name into the city label.
     */
    private lateinit var cityEntity: CityEntity
    private lateinit var driversType: DriversBean
    private var adRequested = false
    /**
     * Sort and filter fields are sent only when non-empty. These defaults match sortType 1, so the
     * first load sends score "2" and no price sort.
     */
    private var scoreSort = "2"
    private var priceSort = ""
    private var licenseType = ""
    private var startPrice = ""
    private var endPrice = ""
    /**
     * A 1-based page index, used both in the request and by the observer to choose between
     * replacing and appending.
     */
    private var page = 1
    /**
     * The last range index chosen in PriceRangePopup, passed to the next popup; sortType plays the
     * same role for ComprehensivePopup.
     */
    private var priceRange = 0
    private var sortType = 1

    companion object {
        fun newInstance(): SignUpFragment =  SignUpFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_sign_up

    override fun lazyLoadData() {

    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        cityEntity = UserManager.getCurrentCity()
        // Reloads only when the label does not already show the current city's name, so returning
        // from ChooseCityActivity with a new city restarts at page 1, while an unchanged city does
        // nothing.
        if (cityEntity.name != mDataBinding.tvCity.text){
            mDataBinding.tvCity.text = cityEntity.name
            page = 1
            reloadSchools()
        }
    }

    override fun initDataObserver() {
        mViewModel.getDriverSchoolListData().observe(this) {
            // Page 1 replaces the whole list and ends the pull-down refresh; an empty first page
            // only shows a toast.
            if (page == 1) {
                schoolAdapter.setList(it)
                mDataBinding.refreshLayout.finishRefresh(true)
                if (it == null || it.isEmpty()) {
                    ToastUtil.showShort("暂无数据")
                }
            } else {
                // fewer than a full page means there is nothing more to load
                if (it == null || it.isEmpty() || it.size < 20) {
                    // The 20 must match pageSize in reloadSchools. For example, a page 3 reply
                    // with 12 items ends paging, but one with exactly 20 leaves load-more open.
                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                schoolAdapter.addData(it)
                mDataBinding.refreshLayout.finishLoadMore(true)
            }
        }
        mViewModel.getDriversBean().observe(this) {
            // The popup reads this value; the license filter opens nothing before it has arrived.
            driversType = it
        }
    }

    /**
     * Sets up the adapter before calling reloadSchools, because reloadSchools clears the adapter
     * on page 1.
     */
    override fun initView() {
        cityEntity = UserManager.getCurrentCity()
        mDataBinding.tvSearch.setOnClickListener { openSchoolSearch(it) }
        mDataBinding.tvCity.setOnClickListener { openCityChooser(it) }
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        schoolAdapter = DriversSchoolAdapter()
        mDataBinding.recyclerView.adapter = schoolAdapter
        schoolAdapter.setOnItemClickListener { adapter, view, position -> onSchoolClick(adapter, view, position) }
        // Inflated with no parent and added as the adapter's header, so the filter row scrolls
        // with the list; it is kept in mHeaderView for adRefreshEvent.
        val head = ViewSignUpHeadBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        schoolAdapter.addHeaderView(head.root)
        mHeaderView = head

        with(head) {
            tvThreeForces.setOnClickListener { openThreeForcesTest(it) }
            tvPrice.setOnClickListener { showPriceRangePopup(head, it) }
            tvLicense.setOnClickListener { showLicenseTypePopup(head, it) }
            tvSort.setOnClickListener { showComprehensivePopup(head, it) }
            updateHeaderAd(head)
            bindHeaderClicks(head)
        }

        loadDriversType()
        reloadSchools()
    }

    private fun openSchoolSearch(view: View) {
        startActivity(Intent(requireContext(), DriversSearchActivity::class.java))
    }

    private fun openCityChooser(view: View) {
        startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
    }

    private fun onSchoolClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = schoolAdapter.getItem(position)
        DriversSchoolDetailsActivity.startActivity(requireContext(), data.id, data.name)
    }

    private fun openThreeForcesTest(view: View) {
        startActivity(Intent(requireContext(), ThreeForcesTestActivity::class.java))
    }

    private fun showPriceRangePopup(head: ViewSignUpHeadBinding, view: View) {
        // Choosing a range stores its index and bounds as strings, then reloads from page 1.
        PriceRangePopup(requireContext(), priceRange).apply {
            showAtView(head.tvPrice)
            setOnPriceRangeListener(object : PriceRangePopup.PriceRangeListener {
                @SuppressLint("SetTextI18n")
                override fun onSelected(
                    range: Int,
                    start: Int,
                    end: Int
                ) {
                    page = 1
                    priceRange = range
                    startPrice = start.toString()
                    endPrice = end.toString()
                    reloadSchools()
                }
            })
        }
    }

    private fun showLicenseTypePopup(head: ViewSignUpHeadBinding, view: View) {
        if (!::driversType.isInitialized) return
        DriversLicensePopup(requireContext(), driversType).apply {
            showAtView(head.tvLicense)
            setOnLicenseTypeListener(object : DriversLicensePopup.LicenseTypeListener {
                override fun onSelected(type: DriversTypeBean) {
                    page = 1
                    // A chosen license code replaces the default "C1" type in the next request.
                    licenseType = type.code
                    reloadSchools()
                }
            })
        }
    }

    private fun showComprehensivePopup(head: ViewSignUpHeadBinding, view: View) {
        ComprehensivePopup(requireContext(), sortType).apply {
            showAtView(head.tvSort)
            setOnComprehensiveListener(object : ComprehensiveListener {
                override fun onSelected(type: Int) {
                    page = 1
                    // Type 1 sorts by score and type 2 by price, clearing the other field. Any
                    // other type leaves both sort fields as they were, but still records sortType
                    // and reloads.
                    val text = when (type) {
                        1 -> {
                            scoreSort = "2"
                            priceSort = ""
                            "口碑优先"
                        }

                        2 -> {
                            priceSort = "1"
                            scoreSort = ""
                            "价格排序"
                        }

                        else -> null
                    }
                    sortType = type
                    head.tvSort.text = text
                    reloadSchools()
                }
            })
        }
    }

    private fun bindHeaderClicks(head: ViewSignUpHeadBinding) {
        with(head) {
            tvApplyTips.setOnClickListener { openApplyTips(it) }
            tvLearnFlow.setOnClickListener { openFlowGuide(it) }
            tvPhysExam.setOnClickListener { openPhysExamTips(it) }
        }
    }

    private fun openApplyTips(view: View) {
        WebViewActivity.startActivity(requireContext(), "https://common-h5.example/applicatTips", true, true)
    }

    private fun openFlowGuide(view: View) {
        WebViewActivity.startActivity(requireContext(), "https://common-h5.example/learnDrivFlow",true, true)
    }

    private fun openPhysExamTips(view: View) {
        WebViewActivity.startActivity(requireContext(), "https://common-h5.example/physExamTips", true, true)
    }

    /**
     * Example: city code "320500", price sort, range 100 to 300, license "C2", page 1 gives city
     * "320500", type "C2", page 1, pageSize 20, price "1", startPrice 100, endPrice 300, with no
     * score key.
     */
    private fun reloadSchools() {
        val params = HashMap<String, Any>()
        // A city code of "0" is replaced by the fixed value 110100; any other code is sent
        // unchanged.
        params["city"] = if (cityEntity.code == "0") 110100 else cityEntity.code
        params["type"] = "C1"
        params["page"] = page
        params["pageSize"] = 20
        if (!TextUtils.isEmpty(scoreSort)) {
            params["score"] = scoreSort
        }
        if (!TextUtils.isEmpty(priceSort)) {
            params["price"] = priceSort
        }
        if (!TextUtils.isEmpty(licenseType)) {
            params["type"] = licenseType
        }
        if (!TextUtils.isEmpty(startPrice)) {
            // The prices are only ever set from Int.toString, so these toInt calls parse back the
            // numbers the popup reported.
            params["startPrice"] = startPrice.toInt()
        }
        if (!TextUtils.isEmpty(endPrice)) {
            params["endPrice"] = endPrice.toInt()
        }
        // Empties the list at once on page 1, so the old results do not stay on screen while the
        // new request runs.
        if (page == 1){
            schoolAdapter.setList(mutableListOf())
        }
        mViewModel.getDriverSchoolList(params)
    }

    /**
     * Sends an empty request. Its reply arrives through getDriversBean and enables the license
     * popup.
     */
    private fun loadDriversType() {
        val params = HashMap<String, Any>()
        mViewModel.getDriverLicenseType(params)
    }

    /**
     * VIP users get a hidden ad slot. Others get a visible slot and at most one feed-ad request
     * per fragment instance, because adRequested is never reset.
     */
    private fun updateHeaderAd(head: ViewSignUpHeadBinding) {
        if (UserManager.isVip()) {
            ViewVisibility.hide(head.flAd)
        } else {
            ViewVisibility.show(head.flAd)
            // If the fragment is not visible when initView runs, no ad is requested until a
            // RefreshEvent arrives while it is visible.
            if (head.flAd.childCount == 0 && !adRequested && isFragmentVisible()) {
                adRequested = true
                (requireContext() as AdBaseActivity<*, *>).adStartFeed(head.flAd)
            }
        }
    }

    /**
     * The page is raised before the request, so the reply lands in the observer's append branch.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page ++
        reloadSchools()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        reloadSchools()
    }

    /**
     * Runs on the main thread because it changes header views. It needs mHeaderView, which
     * initView sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: RefreshEvent) {
        LogUtil.d("devlog","会员信息发生变化，刷新我的界面")
        updateHeaderAd(mHeaderView)
    }
}
