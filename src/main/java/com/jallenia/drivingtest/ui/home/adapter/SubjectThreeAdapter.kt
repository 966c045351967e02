/*
 * Reuses subject two's adapter for STAGE3 with subject three's centre layout; the callback passes
 * straight through.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider

class SubjectThreeAdapter(callback: SubjectTwoCenterProvider.Callback) :
    SubjectTwoAdapter(callback, StageEnum.STAGE3, R.layout.item_subject_three_center)
