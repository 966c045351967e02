/*
 * Lists the traffic sign categories and opens the signs of a tapped category. initView styles the
 * toolbar, chooses row dividers from the AdSwitchUtil style flags, attaches a TrafficSignAdapter
 * and asks the view model to load categories. initDataObserver pushes each category list the view
 * model emits into that adapter. A row tap passes that category's name and id on to
 * TrafficSignListActivity.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityTrafficSignBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.TrafficSignViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.csxa.drivingtest.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdSwitchUtil
import unnamed.DensityUtils
import unnamed.toColor

class TrafficSignActivity : BusinessBaseActivity<TrafficSignViewModel, ActivityTrafficSignBinding>() {

    /**
     * Stays null until initView creates it. The observer and click handler reach it through safe
     * calls, so a list emitted while it is still null is not shown.
     */
    private var adapter: TrafficSignAdapter? = null

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun ActivityTrafficSignBinding.onBackClicked(view: View) {
        onBackPressed()
    }
    private fun ActivityTrafficSignBinding.onItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Starts the sign list screen using the tapped category's name as its title and its id as
        // the filter.
        TrafficSignListActivity.startActivity(
            requireContext(),
            this@TrafficSignActivity.adapter?.getItem(position)?.name,
            this@TrafficSignActivity.adapter?.getItem(position)?.id
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_traffic_sign

    override fun initDataObserver() {

        // Each emission replaces the adapter's whole list rather than appending to it.
        mViewModel.getCategoryLiveData().observe(this) {
            adapter?.setList(it)
        }
    }

    override fun initView() {
        mDataBinding.run {
            toolbar.ivBack.setOnClickListener {
                onBackClicked(it)
            }
            toolbar.tvTitle.text = "交通标志"

            if (AdSwitchUtil.isDarkTitleStyle()){
                toolbar.tvTitle.setTextColor("#ffffff".toColor())
                toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            }

            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Divider style depends on the app style
            if (AdSwitchUtil.isDarkTitleStyle()) {
                // The dark style is checked first, so it wins even when the spaced list flag is
                // also set; it draws a 1dp light grey line between rows.
                list.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(list.context)
                        .size(DensityUtils.dp2px(1))
                        .color("#E9E9E9".toColor())
                        .build()
                )
            } else if (AdSwitchUtil.isSpacedListStyle()){
                // A 30dp fully transparent divider acts as blank space between rows instead of a
                // visible line.
                list.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(list.context)
                        .size(DensityUtils.dp2px(30))
                        .color("#00000000".toColor())
                        .build()
                )
            }else {
                // The default style uses a 1dp pale divider inset by 12dp. A single-column
                // GridDividerItemDecoration is added on top of it.
                list.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(list.context)
                        .size(DensityUtils.dp2px(1))
                        .color("#F7F7F7".toColor())
                        .margin(DensityUtils.dp2px(12))
                        .build()
                )
                list.addItemDecoration(GridDividerItemDecoration(1, DensityUtils.dp2px(15), 0))
            }


            // The adapter and its click listener are set up before loading, so the loaded
            // categories have somewhere to land.
            adapter = TrafficSignAdapter()
            list.adapter = adapter
            adapter?.setOnItemClickListener { adapter, view, position ->
                onItemClicked(adapter, view, position)
            }
            // Results come back asynchronously through getCategoryLiveData, which initDataObserver
            // observes.
            mViewModel.loadCategories()
        }

    }

}
