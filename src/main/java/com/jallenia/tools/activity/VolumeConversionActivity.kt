/*
 * Opens the shared unit converter on its volume units under this subclass.
 */
package com.jallenia.tools.activity

import android.content.Context

class VolumeConversionActivity : UnitConvertActivity() {
    companion object {
        fun startActivity(context: Context, extra: Any?) = start(context, VolumeConversionActivity::class.java, Kind.VOLUME)
    }
}
