package com.jallenia.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" when the time is left out. */
fun String.toDate(): Date =
    SimpleDateFormat(if (length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd", Locale.CHINA).parse(this)!!

/**
 * Drops the time of day, matching the short form that toDate accepts.
 */
fun Date.toFormatStringYearMonthDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

/**
 * Month and day are zero-padded, followed by the 月 and 日 markers.
 */
fun Date.toFormatStringMonthDay2(): String = SimpleDateFormat("MM月dd日", Locale.CHINA).format(this)
