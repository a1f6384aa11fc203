/*
 * Tests FLAG_DEBUGGABLE in the application info of the held context, and reports false before any
 * context is held.
 */
package unnamed

import android.content.pm.ApplicationInfo

object BuildHelper {

    /** Whether the app is a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean {
        val context = AppContextHolder.getInstance().getContext() ?: return false
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
