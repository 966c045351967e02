package com.jallenia.drivingtest.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil

abstract class BusinessBaseActivity<VM : ViewModel, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    open fun onReportLaunch() {}

    /** Called at start while the user has not yet accepted the agreement. */
    open fun onShowAgreement() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs after the base onCreate, so views and the ViewModel already exist when these hooks
        // fire.
        super.onCreate(savedInstanceState)
        onReportLaunch()
        // The flag defaults to false, so the agreement hook fires on every start until true is
        // saved under this key.
        if (!MMKVUtil.get("has_show_agreement", false)) onShowAgreement()
    }

    // Public, so that screens implementing unnamed.LifecycleCallbacks meet its onResume / onPause.
    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }
}
