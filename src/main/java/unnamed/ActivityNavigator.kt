/*
 * Finishes every open activity except MainActivity instances, then finishes the given activity,
 * which closes even when it is a MainActivity itself.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.quavafen.template.module.main.MainActivity

/** Closes a whole flow: every screen of the app above the main screen, [activity] among them. */
object ActivityNavigator {

    fun finishAll(activity: Activity) {
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
        activity.finish()
    }
}
