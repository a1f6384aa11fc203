/*
 * Sends the app's name as plain text through a system chooser; the null title leaves the chooser's
 * default heading.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.quavafen.template.R

/** Shares the app (its name) through the system's share sheet. */
object ShareHelper {

    fun share(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name))
        context.startActivity(Intent.createChooser(intent, null))
    }
}
