/*
 * The subject-four version of the VIP plan view model.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import com.jallenia.drivingtest.repository.bean.StageEnum

class VipProgrammeSbjFourFragmentViewModel : VipProgrammeSbjOneFragmentViewModel(StageEnum.STAGE4)
