// Stand-in for the app's ad module over Pangle (not served): shows no ad and calls back at once.
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup

object SQAdManager {
    fun setMember(isMember: Boolean) {}

    fun showFeed(activity: Activity, container: ViewGroup) {}

    fun showInterstitial(activity: Activity, onShow: () -> Unit, onClose: () -> Unit, onFail: () -> Unit) = onClose()

    fun showRewardVideo(activity: Activity, onEnd: () -> Unit) = onEnd()

    fun showSplash(activity: Activity, container: ViewGroup, onEnd: () -> Unit) = onEnd()
}
