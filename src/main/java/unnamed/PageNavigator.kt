/*
 * Opens the Mine tab's page link through a view intent, for whichever app handles it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The Mine tab's page link, a web page (its address is a hidden string). */
object PageNavigator {

    fun open(context: Context) {
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode(""))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
