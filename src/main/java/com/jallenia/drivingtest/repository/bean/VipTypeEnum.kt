/*
 * Two VIP kinds with no fields or behaviour; code compares the constants directly.
 */
package com.jallenia.drivingtest.repository.bean

enum class VipTypeEnum {
    JL, CL
}
