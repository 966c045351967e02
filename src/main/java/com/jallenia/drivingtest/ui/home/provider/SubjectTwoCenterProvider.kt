/*
 * Binds the two-tab header row. It marks a tab selected from the item's data and sends tab clicks
 * to the caller's Callback.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel

/** The tab row of the subject-two and subject-three lists; the item's data is the selected tab, 1 or 2. */
class SubjectTwoCenterProvider(
    private val callback: Callback,
    override val layoutId: Int
) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Must match the type 3 given to the tab row in SubjectTwoFragmentViewModel.
     */
    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        helper.getView<View>(R.id.tv_first_tab).apply {
            // Data other than 1 or 2 leaves both tabs unselected.
            isSelected = item.data == 1
            // The click does not change selection here; the tab only shows as selected after the
            // item is bound again with new data.
            setOnClickListener { callback.onFirstTabClick() }
        }
        helper.getView<View>(R.id.tv_second_tab).apply {
            isSelected = item.data == 2
            setOnClickListener { callback.onSecondTabClick() }
        }
    }

    interface Callback {
        fun onFirstTabClick()
        fun onSecondTabClick()
    }
}
