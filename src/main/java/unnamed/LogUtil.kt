/*
 * Debug logging gated by enabled, which starts true until AppLogger.initialize sets it; a null msg
 * logs as "".
 */
package unnamed

import android.util.Log

/** The app's debug log; AppLogger.initialize switches it on or off. */
object LogUtil {

    @JvmStatic
    var enabled = true

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        if (enabled) {
            Log.d(tag, msg ?: "")
        }
    }
}
