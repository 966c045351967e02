/*
 * Shows a swipeable pager of traffic sign details, one page per sign handed over in the launching
 * intent. startActivity packs a title, the sign list and a start position into extras, and
 * initView reads them back. initView then builds one fragment per sign, feeding each its 1-based
 * index and the total count, and serves those fragments through a FragmentStateAdapter. A progress
 * bar and an "n/total" label track the selected page through a page-change callback.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.databinding.ActivityTrafficDetailBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.jallenia.drivingtest.ui.home.fragment.TrafficDetailFragment
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.toColor

class TrafficDetailActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTrafficDetailBinding>() {

    /**
     * Readable from outside but set only here, from the intent in initView; null when the extra is
     * absent, which yields zero pages.
     */
    var trafficSignItems: ArrayList<TrafficSignResult>? = null
        private set

    companion object {
        /**
         * The extra keys "TITLE", "TRAFFIC_SIGN_ITEM" and "POSITION" must match the keys initView
         * reads back.
         */
        fun startActivity(context: Context, title: String?, trafficSignItems: ArrayList<TrafficSignResult>?, position: Int?) {
            val intent = Intent(context, TrafficDetailActivity::class.java)
            intent.putExtra("TITLE",title)
            intent.putParcelableArrayListExtra("TRAFFIC_SIGN_ITEM",trafficSignItems)
            intent.putExtra("POSITION",position)
            context.startActivity(intent)
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun ActivityTrafficDetailBinding.onBackClicked(view: View) {
        onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.activity_traffic_detail

    override fun initDataObserver() {}

    override fun initView() {
        val fragmentList = ArrayList<Fragment>()
        trafficSignItems =  intent.getParcelableArrayListExtra<TrafficSignResult>("TRAFFIC_SIGN_ITEM")
        val position =  intent.getIntExtra("POSITION", 0)
        mDataBinding.run {
            toolbar.ivBack.setOnClickListener {
                onBackClicked(it)
            }
            // Falls back to the generic traffic sign title when no TITLE extra was passed.
            toolbar.tvTitle.text = if (intent.getStringExtra("TITLE")!=null) intent.getStringExtra("TITLE") else  "交通标志"

            // The dark title style needs white toolbar text and the white back icon to stay
            // visible.
            if (AdSwitchUtil.isDarkTitleStyle()){
                toolbar.tvTitle.setTextColor("#ffffff".toColor())
                toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            }

            // Each fragment gets its 1-based index and the list size as strings, so the first of
            // 12 signs receives "1" and "12".
            trafficSignItems?.forEachIndexed { index, trafficSignResult ->
                fragmentList.add(TrafficDetailFragment.newInstance(trafficSignResult, (index+1).toString(), trafficSignItems?.size.toString()))
            }
            // Keeps up to three pages on each side of the current one alive.
            viewpager.offscreenPageLimit = 3
            viewpager.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                // Hands back the prebuilt fragment for that index, which relies on fragmentList
                // having exactly as many entries as getItemCount reports.
                override fun createFragment(position: Int): Fragment = fragmentList[position]

                override fun getItemCount(): Int = trafficSignItems?.size ?: 0

            }

            progress.max = fragmentList.size
            tvPageNum.text = "1/${fragmentList.size}"

            // The start page comes from the extras (0 if missing). The label and progress are set
            // by hand because the callback is only registered afterwards; for position 2 of 10
            // signs this shows "3/10" with progress 3 of max 10.
            viewpager.currentItem = position
            progress.progress = position + 1
            tvPageNum.text = "${position + 1}/${fragmentList.size}"

            viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The pager index is 0-based, so it is shifted by one for both the label and the
                // progress bar.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tvPageNum.text =
                        "${position + 1}/${fragmentList.size}"
                    progress.progress = position + 1
                }
            })
        }
    }
}
