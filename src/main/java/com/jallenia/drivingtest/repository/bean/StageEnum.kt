/*
 * Study stages, each with a subject number from 0 to 4 and a display title.
 */
package com.jallenia.drivingtest.repository.bean

enum class StageEnum(val subject: Int, val title: String) {
    STAGE0(0, "报名"),
    STAGE1(1, "科目一"),
    STAGE2(2, "科目二"),
    STAGE3(3, "科目三"),
    STAGE4(4, "科目四")
}
