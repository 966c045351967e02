/*
 * Vehicle categories, each with a numeric categoryId and a display title.
 */
package com.jallenia.drivingtest.repository.bean

enum class CarTypeEnum(val categoryId: Int, val title: String) {
    TROLLEY(1, "小车"),
    GOODS_TRAIN(2, "货车"),
    OPPONENT_FIELD(3, "客车"),
    MOTORCYCLE(4, "摩托车")
}
