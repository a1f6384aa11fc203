/*
 * initialize turns LogUtil on only for debug builds; e logs a throwable at error level, with "" as
 * the message when it has none.
 */
package unnamed

import android.app.Application
import android.util.Log

object AppLogger {

    fun initialize(application: Application, debug: Boolean) {
        LogUtil.enabled = debug
    }

    fun e(tag: String?, throwable: Throwable?) {
        Log.e(tag, throwable?.message ?: "", throwable)
    }
}
