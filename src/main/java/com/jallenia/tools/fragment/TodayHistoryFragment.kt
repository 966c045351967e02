/*
 * Lists the historical events the server returns for today's month and day, each row a year and a
 * title. The base fragment fetches them on the IO dispatcher, and show unpacks the result on the
 * main thread.
 */
package com.jallenia.tools.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseFragment.Companion.withLayout
import com.jallenia.tools.model.HistoryEventBean
import com.jallenia.tools.repository.ToolsRepository
import unnamed.ApiResult
import unnamed.checkResult
import java.time.LocalDate

/** Events that happened on today's date in other years. */
class TodayHistoryFragment : BaseFragment<ApiResult<List<HistoryEventBean>>>() {

    /**
     * Fixed when the fragment is created, so the request and the header always use the same month
     * and day, even past midnight.
     */
    private val today = LocalDate.now()

    val adapter = object : BaseQuickAdapter<HistoryEventBean, BaseViewHolder>(R.layout.item_tool_text) {
        override fun convert(holder: BaseViewHolder, item: HistoryEventBean) {
            holder.setText(R.id.tv_name, "${item.year}年").setText(R.id.tv_value, item.title)
        }
    }

    /**
     * Returns the raw result; success is checked in show, not here.
     */
    override suspend fun load() = ToolsRepository().todayHistory(today.monthValue, today.dayOfMonth)

    override fun show(root: View, data: ApiResult<List<HistoryEventBean>>) {
        // For 8 March the header reads 历史上的今天 · 3月8日.
        root.findViewById<TextView>(R.id.tv_head).text = "历史上的今天 · ${today.monthValue}月${today.dayOfMonth}日"
        root.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        data.checkResult { adapter.setList(it) }
    }

    companion object {
        fun newInstance(type: Int, extra: Any?) = TodayHistoryFragment().withLayout(R.layout.fragment_today_history)
    }
}
