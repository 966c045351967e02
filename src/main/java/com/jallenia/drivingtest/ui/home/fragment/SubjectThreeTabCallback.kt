/*
 * Reloads the stage 3 list in the fragment's view model: tab 1 for the first tab click and tab 2
 * for the second.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider

class SubjectThreeTabCallback(private val fragment: SubjectThreeFragment) : SubjectTwoCenterProvider.Callback {
    override fun onFirstTabClick() {
        fragment.fragmentViewModel.loadData(StageEnum.STAGE3.subject, 1)
    }

    override fun onSecondTabClick() {
        fragment.fragmentViewModel.loadData(StageEnum.STAGE3.subject, 2)
    }

}
