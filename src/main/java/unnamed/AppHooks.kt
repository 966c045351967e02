/*
 * Lets app code watch every activity's lifecycle. AppHook answers all seven callbacks with no-ops,
 * so a subclass overrides only what it needs, and register adds it to the application held by
 * Utils.app.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jallenia.base.util.Utils

/** Activity lifecycle hooks for the whole app; override only what is needed. */
abstract class AppHook : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

object AppHooks {
    /**
     * Each call adds the hook; nothing checks whether it is already registered.
     */
    fun register(hook: AppHook) {
        Utils.app.registerActivityLifecycleCallbacks(hook)
    }
}
