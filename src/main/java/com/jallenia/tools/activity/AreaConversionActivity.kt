/*
 * Opens the shared unit converter on its area units under this subclass.
 */
package com.jallenia.tools.activity

import android.content.Context

class AreaConversionActivity : UnitConvertActivity() {
    companion object {
        fun startActivity(context: Context, extra: Any?) = start(context, AreaConversionActivity::class.java, Kind.AREA)
    }
}
