/*
 * True when the isStrictPolicy switch in AdSwitchUtil is on.
 */
package unnamed

object PolicyHelper {
    fun isStrictPolicy() = AdSwitchUtil.on("isStrictPolicy")
}
