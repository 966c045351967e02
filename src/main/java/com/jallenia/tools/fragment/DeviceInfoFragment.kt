/*
 * Shows a four-line summary of the device: maker and model, Android release, screen size in pixels
 * and density in dpi.
 */
package com.jallenia.tools.fragment

import android.os.Build
import android.view.View
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseFragment.Companion.withLayout

/** The device's model, Android version, screen size and density. */
class DeviceInfoFragment : BaseFragment<String>() {

    /**
     * Runs on the IO dispatcher through the base fragment; it reads resources, which needs the
     * fragment to be attached at that point.
     */
    override suspend fun load(): String {
        val metrics = resources.displayMetrics
        return "设备型号：${Build.MANUFACTURER} ${Build.MODEL}\n系统版本：Android ${Build.VERSION.RELEASE}\n" +
            "屏幕尺寸：${metrics.widthPixels} × ${metrics.heightPixels}\n屏幕密度：${metrics.densityDpi} dpi"
    }

    override fun show(root: View, data: String) {
        root.findViewById<TextView>(R.id.tv_info).text = data
    }

    companion object {
        fun newInstance() = DeviceInfoFragment().withLayout(R.layout.fragment_device_info)
    }
}
