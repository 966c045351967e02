/*
 * Shows the signs of one category in a grid and opens the detail pager at the tapped sign.
 * startActivity passes a title and a category id, and initView reads the id back. initView then
 * picks the column count and decorations from AdSwitchUtil flags, attaches the adapter and calls
 * loadSignList. The observer caches each emitted list in trafficSigns and fills the adapter with
 * it. A tap forwards that cached list, the tapped position and the toolbar title to
 * TrafficDetailActivity, so the pager pages follow the grid's order.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.ActivityTrafficSignListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignListAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.TrafficSignListViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.csxa.drivingtest.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdSwitchUtil
import unnamed.DensityUtils
import unnamed.toColor

class TrafficSignListActivity : BusinessBaseActivity<TrafficSignListViewModel, ActivityTrafficSignListBinding>() {

    /**
     * Read from the extras in initView and sent to loadSignList.
     */
    private var categoryId: Int? = null
    var adapter: TrafficSignListAdapter? = null
    /**
     * Mirrors the last list handed to the adapter; it stays null until the first emission.
     */
    var trafficSigns: ArrayList<TrafficSignResult>? = null

    companion object {
        /**
         * The keys "title" (lowercase) and "CATEGORY_ID" must match those read in initView.
         */
        fun startActivity(context: Context, title: String?, categoryId: Int?) {
            val intent = Intent(context, TrafficSignListActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("CATEGORY_ID",categoryId)
            context.startActivity(intent)
        }
    }
    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun ActivityTrafficSignListBinding.onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The title is taken from the toolbar, so the detail screen also gets the fallback title when
     * none was passed. The position indexes trafficSigns, which holds the same list as the
     * adapter.
     */
    private fun ActivityTrafficSignListBinding.onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        TrafficDetailActivity.startActivity(requireContext(),toolbar.tvTitle.text.toString(), trafficSigns, position)
    }

    override fun getLayoutId(): Int = R.layout.activity_traffic_sign_list

    override fun initDataObserver() {
        mViewModel.getSignListLiveData().observe(this) {

            // The list is held as an ArrayList because TrafficDetailActivity puts it into its
            // intent with putParcelableArrayListExtra.
            trafficSigns = it as ArrayList<TrafficSignResult>
            adapter?.setList(it)
        }
    }

    override fun initView() {

        // Defaults to 0 when no category id was passed.
        categoryId = intent.getIntExtra("CATEGORY_ID", 0)

        mDataBinding.run {
            toolbar.ivBack.setOnClickListener {
                onBackClicked(it)
            }
            toolbar.tvTitle.text = if (intent.getStringExtra("title")!=null) intent.getStringExtra("title") else  "交通标志"

            if (AdSwitchUtil.isDarkTitleStyle()){
                toolbar.tvTitle.setTextColor("#ffffff".toColor())
                toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            }

            // Column count and dividers depend on the app style
            when {
                // The first matching branch wins. The two-column and divider-grid styles get 2
                // columns, a 1dp divider inset by 12dp, and grid spacing given in dp.
                AdSwitchUtil.isTwoColumnStyle()||AdSwitchUtil.isDividerGridStyle() -> {
                    list.layoutManager = GridLayoutManager(requireContext(), 2)
                    list.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(list.context)
                            .size(DensityUtils.dp2px(1))
                            .color("#F7F7F7".toColor())
                            .margin(DensityUtils.dp2px(12))
                            .build()
                    )
                    list.addItemDecoration(GridDividerItemDecoration(2, DensityUtils.dp2px(15), DensityUtils.dp2px(20).toInt()))
                }

                // The three-column and spaced list styles both get 3 columns with 10dp grid
                // spacing and no row divider.
                AdSwitchUtil.isThreeColumnStyle() ||AdSwitchUtil.isSpacedListStyle() -> {
                    list.layoutManager = GridLayoutManager(requireContext(), 3)
                    list.addItemDecoration(GridDividerItemDecoration(3, DensityUtils.dp2px(10), DensityUtils.dp2px(10).toInt()))
                }

                // Reached only when neither group above matched. It gives 2 columns, a 1dp grey
                // line, and a third grid argument of 75 passed as is, not through dp2px.
                AdSwitchUtil.isDarkTitleStyle() -> {
                    list.layoutManager = GridLayoutManager(requireContext(), 2)
                    list.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(list.context)
                            .size(DensityUtils.dp2px(1))
                            .color("#E9E9E9".toColor())
                            .build()
                    )
                    list.addItemDecoration(GridDividerItemDecoration(2, DensityUtils.dp2px(15), 75))

                }

            }

            adapter = TrafficSignListAdapter()
            list.adapter = adapter
            adapter?.setOnItemClickListener { adapter, view, position ->
                onItemClicked(adapter, view, position)
            }
            // The list arrives through getSignListLiveData, which initDataObserver observes.
            mViewModel.loadSignList(categoryId)
        }
    }
}
