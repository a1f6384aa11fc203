/*
 * Starts UserGuideActivity from the given activity, with no extras and no flags.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.quavafen.template.editor.activity.UserGuideActivity

/** The creation screens' entry button: the user guide, at its first step. */
object EntryNavigator {

    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, UserGuideActivity::class.java))
    }
}
