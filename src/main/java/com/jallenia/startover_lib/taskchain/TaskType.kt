/*
 * Five task kinds: three interstitial slots, one custom slot and a privacy task.
 */
package com.jallenia.startover_lib.taskchain

enum class TaskType {
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    INTERSTITIAL_3,
    CUSTOM_1,
    PRIVACY,
}
