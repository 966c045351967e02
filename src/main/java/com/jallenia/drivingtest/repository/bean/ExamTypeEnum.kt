/*
 * Four exam modes, told apart only by name and ordinal.
 */
package com.jallenia.drivingtest.repository.bean

enum class ExamTypeEnum {
    LIAN_XI, KAO_SHI, SAN_LI_LIAN_XI, SAN_LI_KAO_SHI
}
