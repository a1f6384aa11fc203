/*
 * initialize returns at once without touching the application it is given.
 */
package unnamed

import android.app.Application

/** Other processes (web pages) need nothing of the main process's set-up. */
class SubProcessDelegate(private val application: Application) : AppDelegate {

    override fun initialize() {
    }
}
