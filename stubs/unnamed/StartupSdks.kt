// Stand-ins for the start-up services (ad SDK and its remote config, OAID, statistics; outside services): nothing to start, ready at once.
package unnamed

import android.app.Application
import com.jallenia.base.util.MMKVUtil

object AdConfigManager {
    val config get() = this

    fun isShowStartInterstitialAd() = false
}

object OaidInitializer {
    fun init(app: Application) {}
}

object StatisticsHelper {
    fun onEvent(event: String) {}
}

/** Starts once the agreement is accepted: [LifecycleCallbacks.onShow] then, on [release], onDismiss. */
object SdkInitializer {
    private var callbacks: LifecycleCallbacks? = null

    fun initSdk(app: Application, callbacks: LifecycleCallbacks) {
        if (MMKVUtil.get("has_show_agreement", false)) initAfterAgreement(app, callbacks)
    }

    fun initAfterAgreement(app: Application, callbacks: LifecycleCallbacks) {
        this.callbacks = callbacks
        callbacks.onShow()
    }

    fun release() {
        callbacks?.onDismiss()
        callbacks = null
    }
}
