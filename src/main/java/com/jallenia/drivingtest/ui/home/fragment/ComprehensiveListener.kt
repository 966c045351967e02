/*
 * Callback for a selection reported as an integer type.
 */
package com.jallenia.drivingtest.ui.home.fragment

interface ComprehensiveListener {
    fun onSelected(type: Int)
}
