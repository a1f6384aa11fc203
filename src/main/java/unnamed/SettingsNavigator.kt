/*
 * Starts the system settings screen from the given activity; JvmStatic lets Java call open
 * statically.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** Opens the phone's settings. */
object SettingsNavigator {

    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
