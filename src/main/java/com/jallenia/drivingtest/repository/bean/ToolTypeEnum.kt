/*
 * Values for MineToolBean.type, one per kind of tool entry.
 */
package com.jallenia.drivingtest.repository.bean

enum class ToolTypeEnum {
    ERROR_SBJ, FAVORITE, INFO, ACHIEVEMENT, TEST, FEEDBACK, COMPENSATE, KF, SETTING
}
