package unnamed

object PermissionUtils {
    fun keys() = this

    fun getAppKey(): String = AppConfig.projectId()

    fun getUmengKey(): String = AppConfig.umengAppKey()
}
