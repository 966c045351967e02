/*
 * Reloads the stage 2 list in the fragment's view model, passing tab 1 for the first tab and tab 2
 * for the second.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider

class SubjectTwoTabCallback(private val fragment: SubjectTwoFragment) : SubjectTwoCenterProvider.Callback {
    override fun onFirstTabClick() {
        fragment.fragmentViewModel.loadData(StageEnum.STAGE2.subject, 1)
    }

    override fun onSecondTabClick() {
        fragment.fragmentViewModel.loadData(StageEnum.STAGE2.subject, 2)
    }

}
