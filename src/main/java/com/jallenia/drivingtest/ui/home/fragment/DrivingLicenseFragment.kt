/*
 * Shows a grid of driving-licence entries loaded by the view model, and each entry with a url
 * opens in WebViewActivity. initView asks the view model to load and sets up the grid and its
 * adapter. initDataObserver passes each emitted list to setNewInstance, which fills the grid and,
 * when either AdSwitchUtil check is true, also wires three tab views to entries picked by title.
 * onResume shows or hides the ad container and asks the host activity for a feed ad at most once
 * per fragment instance.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.FragmentDrivingLicenseBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.ui.home.adapter.DrivingLicenseAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DrivingLicenseViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import unnamed.AdSwitchUtil
import unnamed.DensityUtils
import unnamed.UserManager
import unnamed.gone
import unnamed.visible

class DrivingLicenseFragment : BaseLazyFragment<DrivingLicenseViewModel, FragmentDrivingLicenseBinding>() {

    companion object {
        fun newInstance() = DrivingLicenseFragment()
    }

    /**
     * Created in initView, and calls made through ?. do nothing while it is still null.
     */
    var adapter: DrivingLicenseAdapter? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_driving_license
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        mViewModel.loadDrivingLicense()
        mDataBinding.recyclerView.run {
            // The same span count goes to the divider decoration, so the spacing follows the
            // column count.
            val spanCount = if(AdSwitchUtil.useThreeColumns()) 3 else 4
            layoutManager = GridLayoutManager(requireContext(), spanCount)

            addItemDecoration(
                GridDividerItemDecoration(
                    spanCount,
                    DensityUtils.dpToPx(12),
                    0
                )
            )
            // Inside run, a bare adapter means the RecyclerView's own property, so the fragment's
            // field must be qualified.
            this@DrivingLicenseFragment.adapter = DrivingLicenseAdapter()
            this.adapter = this@DrivingLicenseFragment.adapter

            // 点击条目时打开其链接
            this@DrivingLicenseFragment.adapter?.setOnItemClickListener { _, _, position ->
                val item = this@DrivingLicenseFragment.adapter?.getItem(position)
                // Entries without a url do nothing when tapped.
                item?.url?.let {
                    WebViewActivity.start(requireContext(), it)
                }
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.drivingLicenses.observe(this){
            // 更新数据
            setNewInstance(it.orEmpty())
        }
    }

    private fun setNewInstance(list: List<DrivingLicenseBean>){
        // In this mode the grid leaves out the first three entries: with 10 entries it shows
        // indices 3 to 9. With 3 or fewer entries nothing changes, and the grid keeps whatever it
        // showed before.
        if (AdSwitchUtil.showsExtraHeaders() || AdSwitchUtil.showsLicenseTabs()) {
            if (list.size > 3){
                adapter?.setList(   list.subList(3, list.size ))
                mDataBinding.root.findViewById<View>(R.id.ll_license_tabs)?.visible()

                // Each tab searches the full list, including the three entries left out of the
                // grid, and opens the first match that has a url.
                mDataBinding.root.findViewById<View>(R.id.iv_tab1)?.let {
                    it.setOnClickListener {
                        filterByTitle("哪里领",  list )?.url?.let { url ->
                            WebViewActivity.start(requireContext(), url)
                        }
                    }
                }
                mDataBinding.root.findViewById<View>(R.id.iv_tab2)?.let {
                    it.setOnClickListener {
                        filterByTitle("遗失挂失",  list )?.url?.let { url ->
                            WebViewActivity.start(requireContext(), url)
                        }
                    }
                }
                mDataBinding.root.findViewById<View>(R.id.iv_tab3)?.let {
                    it.setOnClickListener {
                        filterByTitle("驾照换证",  list )?.url?.let { url ->
                            WebViewActivity.start(requireContext(), url)
                        }
                    }
                }

            }
        } else {
            // Without either flag the grid shows every entry.
            adapter?.setList(list)
        }
    }

    override fun regEvent(): Boolean {
       return true
    }

    /**
     * A null title is treated as empty, so it matches only an empty search text. The match is a
     * case-sensitive substring test, and the method returns null when nothing matches.
     */
    private fun filterByTitle(s1: String, list: List<DrivingLicenseBean>): DrivingLicenseBean? {
        val l =  list.filter {
            val title = it.title ?: ""
            title.contains( s1)
        }
        if (!l.isNullOrEmpty()){
            return l[0]
        }else{
            return null
        }
    }

    /**
     * Delivered on the main thread. It runs lazyLoadData, which is empty here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(adRefreshEvent: AdRefreshEvent) {
        lazyLoadData()
    }



    /**
     * Once set, it is never reset, so adStartFeed runs at most once for this fragment instance.
     */
    private var adShown = false
    override fun onResume() {
        super.onResume()
        // 刷新广告位显示
        updateAdVisibility()
    }

    private fun updateAdVisibility() {
        if (UserManager.isAdFree()) {
            // 免广告，隐藏广告位
            mDataBinding.flAd.gone()
            // Ad-free users never reach the feed request below.
            return
        } else {
            // 显示广告位并请求广告
            mDataBinding.flAd.visible()
        }
        // The request needs an empty container, no earlier request, and a visible fragment. The
        // host context must be an AdBaseActivity for the cast to succeed.
        if (mDataBinding.flAd.childCount == 0 && !adShown && isVisible) {
            adShown = true
            (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
        }
    }

}
