/*
 * Declares show, dismiss, resume and pause hooks, and implementers must supply all four.
 */
package unnamed

interface LifecycleCallbacks {
    fun onShow()
    fun onDismiss()

    fun onResume()
    fun onPause()
}
