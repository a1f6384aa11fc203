/*
 * Stores the flag in AppPrefs under "upgrade_auto_check"; it reads true until set.
 */
package unnamed

/** Whether the app checks for updates by itself. */
object UpgradeSettings {

    @JvmStatic
    fun isAutoCheck(): Boolean = AppPrefs.getBoolean("upgrade_auto_check", true)

    @JvmStatic
    fun setAutoCheck(autoCheck: Boolean) {
        AppPrefs.putBoolean("upgrade_auto_check", autoCheck)
    }
}
