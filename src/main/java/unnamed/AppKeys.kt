/*
 * Exposes keys read from AppConfig on each call; keys() returns the object itself.
 */
package unnamed

object AppKeys {
    fun keys() = this

    fun getAppKey(): String = AppConfig.projectId()

    fun getUmengKey(): String = AppConfig.umengAppKey()
}
