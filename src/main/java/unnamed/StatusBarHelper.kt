/*
 * Makes the status bar transparent, then sets its icon mode; JvmStatic gives Java callers a static
 * method.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/** A screen's status bar: transparent over the content, with dark icons when [lightStatusBar]. */
object StatusBarHelper {

    @JvmStatic
    fun setup(activity: Activity, lightStatusBar: Boolean) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, lightStatusBar)
    }
}
