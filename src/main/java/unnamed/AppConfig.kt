/*
 * Implements Config by passing each override straight to the App instance and returning its
 * result. init runs startup in a fixed order: MMKV with error-level logging, then Utils and
 * AppInfo, then registration of an AppHook with no overrides, and last StatsAgent, which receives
 * the user id, version name, channel and the two keys from AppKeys.
 */
package unnamed

import android.app.Application
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.Config
import com.jallenia.base.util.Utils
import com.jallenia.drivingtest.App
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.HashMap

object AppConfig : Config {

    /**
     * Resolved once, on first access to AppConfig, so App.instance() must already work by then;
     * every override below delegates to it.
     */
    private val app = App.instance()

    /**
     * True only for an exact match with "003"; AppInfo.channel is read on each call.
     */
    fun isChannel003(): Boolean = AppInfo.channel == "003"

    override fun appClient(): String {
        return app.appClient()
    }

    override fun adIsInitialized(): Boolean {
        return app.adIsInitialized()
    }

    override fun setIsInitialized() {
        app.setIsInitialized()
    }

    override fun showWechat(): Boolean {
        return app.showWechat()
    }

    override fun pangolinId(): String {
        return app.pangolinId()
    }

    override fun rewardADMap(): String {
        return app.rewardADMap()
    }

    override fun interactionADMap(): String {
        return app.interactionADMap()
    }

    override fun splashADMap(): String {
        return app.splashADMap()
    }

    override fun fullVideoADMap(): String {
        return app.fullVideoADMap()
    }

    override fun feedADMap(): String {
        return app.feedADMap()
    }

    override fun umengAppKey(): String {
        return app.umengAppKey()
    }

    override fun isADFree(): Boolean {
        return app.isADFree()
    }

    override fun projectId(): String {
        return app.projectId()
    }

    override fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any> {
        return app.requestCommonParams(params)
    }

    override fun beforeRequest(
        params: HashMap<String, Any>,
        url: String
    ): HashMap<String, Any> {
        return app.beforeRequest(params, url)
    }

    override fun beforeResponse(result: String): String {
        return app.beforeResponse(result)
    }

    /**
     * The parameter app shadows the private field, so every call in this method gets the
     * Application passed in. AppInfo.init runs before versionName and channel are read below.
     */
    fun init(app: Application) {
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        Utils.init(app)
        AppInfo.init(app)
        AppHooks.register(object : AppHook() {})

        val userId = UserManager.getUserId()
        var versionName = AppInfo.versionName
        var channel = AppInfo.channel
        var appKey = AppKeys.keys().getAppKey()
        var umengAppKey = AppKeys.keys().getUmengKey()

        StatsAgent.init(
            app,
            userId,
            versionName,
            channel,
            appKey,
            umengAppKey
        )
    }
}
