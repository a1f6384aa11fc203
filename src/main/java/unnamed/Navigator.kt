/*
 * Passes a decoded address to startActivity as ACTION_VIEW, so another app, such as a browser,
 * shows it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** The settings' feedback page, a web page (its address is a hidden string). */
object Navigator {

    fun openFeedback(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode(""))))
    }
}
