package com.jallenia.drivingtest.ui.mine.adapter

import androidx.annotation.Keep

/**
 * Kept from shrinking so the field names survive for reflection-based mapping.
 */
@Keep
data class ThreeForcesBean(
    val title: String?,
    val content: String?
)
