/*
 * Event object carrying one StageEnum stage.
 */
package com.jallenia.drivingtest.event

import com.jallenia.drivingtest.repository.bean.StageEnum

class StudyStageEvent(val stage: StageEnum)
