/*
 * Lists today's fuel prices for each province the server returns, with the user's own province
 * moved to the top. The adapter renders each row. onCreate attaches the adapter and then fills it
 * from ToolsRepository inside the activity's lifecycle scope. The companion starter passes the one
 * flag that decides whether a feed ad is shown.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.SQAdManager
import com.jallenia.tools.R
import com.jallenia.tools.base.setToolContent
import com.jallenia.tools.model.GasPriceBean
import com.jallenia.tools.repository.ToolsRepository
import kotlinx.coroutines.launch
import unnamed.UserManager
import unnamed.checkResult

/** Today's fuel prices by province, the user's own province first. */
class TodayGasPriceLibActivity : AppCompatActivity() {

    /**
     * Each row shows the province, then the 92 and 95 prices on one line and the 98 and 0 prices
     * on the next.
     */
    val adapter = object : BaseQuickAdapter<GasPriceBean, BaseViewHolder>(R.layout.item_tool_text) {
        override fun convert(holder: BaseViewHolder, item: GasPriceBean) {
            holder.setText(R.id.tv_name, item.province)
                .setText(R.id.tv_value, "92#  ${item.p92}    95#  ${item.p95}\n98#  ${item.p98}    0#  ${item.p0}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolContent(R.layout.activity_gas_price, "今日油价")
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The ad appears only when the starter passed true; a missing extra counts as false.
        if (intent.getBooleanExtra(SHOW_AD, false)) SQAdManager.showFeed(this, findViewById(R.id.fl_ad))
        // The current city's parentId is compared with each row's province_id to find the user's
        // province; it is read once, before the request starts.
        val province = UserManager.getCurrentCity().parentId
        lifecycleScope.launch {
            // Sorting by a Boolean puts false before true, so descending order brings the matching
            // province first. The sort is stable, so the other rows keep the server's order: ids
            // [1, 5, 2] with province 5 become [5, 1, 2].
            ToolsRepository().gasPrice().checkResult { list -> adapter.setList(list.sortedByDescending { it.province_id == province }) }
        }
    }

    companion object {
        private const val SHOW_AD = "isShowAd"

        fun startActivity(context: Context, isShowAd: Boolean) =
            context.startActivity(Intent(context, TodayGasPriceLibActivity::class.java).putExtra(SHOW_AD, isShowAd))
    }
}
