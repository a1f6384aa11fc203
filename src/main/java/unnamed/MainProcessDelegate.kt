/*
 * Per-process setup that initializes blankj Utils with the Application when initialize is called.
 */
package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils

class MainProcessDelegate(private val application: Application) : AppDelegate {

    // the screens' toasts, spans and threads (blankj utils) need the application
    override fun initialize() {
        Utils.init(application)
    }
}
