package com.jallenia.tools.base

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.tools.R

/** Sets a tools screen's layout, whose include_title_bar gets the title and a back button. */
internal fun Activity.setToolContent(@LayoutRes layoutRes: Int, title: String, isDarkStatusBar: Boolean = true) {
    // The content must be set first: the status bar view, title and back button are all looked up
    // in this layout.
    setContentView(layoutRes)
    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isDarkStatusBar).statusBarView(R.id.vStatusBar).init()
    findViewById<TextView>(R.id.tvTitle).text = title
    findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
}
