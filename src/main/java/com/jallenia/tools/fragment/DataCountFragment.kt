/*
 * Shows how many questions the local database holds for subjects one and four, read off the main
 * thread by the base fragment.
 */
package com.jallenia.tools.fragment

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseFragment.Companion.withLayout

/** How many questions the local banks of subject one and four hold. */
class DataCountFragment : BaseFragment<List<Int>>() {

    /**
     * The list order is the contract with show: index 0 is subject one, index 1 is subject four.
     */
    override suspend fun load() = DaoBase.instance().questionBankDao().let { listOf(it.queryCountBySubject(1), it.queryCountBySubject(4)) }

    override fun show(root: View, data: List<Int>) {
        root.findViewById<TextView>(R.id.tv_sbj1_count).text = data[0].toString()
        root.findViewById<TextView>(R.id.tv_sbj4_count).text = data[1].toString()
    }

    companion object {
        fun newInstance(@LayoutRes layoutRes: Int) = DataCountFragment().withLayout(layoutRes)
    }
}
