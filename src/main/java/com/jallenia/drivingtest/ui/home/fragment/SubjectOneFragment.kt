/*
 * Shows the stage 1 home list and keeps it current. initView attaches the adapter, which is wired
 * to SubjectOneTabCallback, and initDataObserver replaces the adapter's whole list on every
 * emission of the view model's list data. A full load happens in three places: from lazyLoadData,
 * from an AdRefreshEvent, and from onResume when the car type has changed. Otherwise onResume
 * refreshes a few keyed entries and the summary. The stored city and car type are the state
 * onResume compares against.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectOneFragmentViewModel
import com.csxa.drivingtest.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import unnamed.AdSwitchUtil
import unnamed.DensityUtils
import unnamed.UserManager
import unnamed.toColor

class SubjectOneFragment :
    BaseLazyFragment<SubjectOneFragmentViewModel, FragmentSubjectBinding>() {

    companion object {
        fun newInstance() = SubjectOneFragment()
    }

    private val adapter: SubjectOneAdapter by lazy {
        SubjectOneAdapter(this, SubjectOneTabCallback(this))
    }


    /**
     * Snapshot of the city and car type taken when the fragment is constructed. onResume compares
     * the current values against these and overwrites both only when either one has changed.
     */
    private var city: CityEntity = UserManager.getCurrentCity()
    private var carType: CarTypeEnum = UserManager.getCurrentCarType()

    // 供 SubjectOneTabCallback 访问 ViewModel
    internal val fragmentViewModel: SubjectOneFragmentViewModel
        get() = mViewModel

    /**
     * Runs on the main thread because of ThreadMode.MAIN and reloads the whole list. Of the three
     * fragments here, only this one overrides regEvent to return true, and it is also the only one
     * that declares a subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        mViewModel.loadData(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_subject

    override fun initDataObserver() {
        mViewModel.getListData().observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun initView() {
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Dividers are 10dp thick. White wins over transparent when both switches are on;
            // otherwise they are light grey.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(
                        DensityUtils.dp2px(10)
                    )
                    .color(
                        if (AdSwitchUtil.useWhiteDivider()) "#ffffff".toColor() else if (AdSwitchUtil.useTransparentDivider()) "#00000000".toColor() else "#F7F7F7".toColor()
                    )
                    .build()
            )
            adapter = this@SubjectOneFragment.adapter
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadData(this)
    }

    override fun onResume() {
        super.onResume()
        val newCity = UserManager.getCurrentCity()
        val newCarType = UserManager.getCurrentCarType()
        // Keys 2, 1, 6 and 8 are the same keys SubjectOneTabCallback passes to getTitle and
        // getQuestions. So when nothing has changed, only the entries those buttons open are
        // refreshed, plus the summary.
        if (city.id == newCity.id && carType.categoryId == newCarType.categoryId){
            mViewModel.refreshItem(2)
            mViewModel.refreshItem(1)
            mViewModel.refreshItem(6)
            mViewModel.refreshItem(8)
            mViewModel.refreshSummary()
        }else{
            // 车型变更时重新加载全部数据
            if (carType.categoryId != newCarType.categoryId) {
                mViewModel.loadData(this)
            } else {
                mViewModel.refreshItem(2)
                mViewModel.refreshItem(1)
                mViewModel.refreshItem(6)
                mViewModel.refreshItem(8)
                mViewModel.refreshSummary()
            }
            city = newCity
            carType = newCarType
        }
    }

    override fun regEvent(): Boolean = true
}
