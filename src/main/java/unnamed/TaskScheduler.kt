/*
 * Delays work onto the main thread through a Handler.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

object TaskScheduler {

    /** Runs [task] on the main thread after [intervalMillis], and again every [intervalMillis] if [repeat]. */
    fun schedule(context: Context, task: Runnable, repeat: Boolean, intervalMillis: Long) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(object : Runnable {
            override fun run() {
                task.run()
                if (repeat) {
                    // Reposts itself after the task returns, so each interval runs from the end of
                    // a run: 1000 ms with a 200 ms task starts runs about 1200 ms apart.
                    handler.postDelayed(this, intervalMillis)
                }
            }
        }, intervalMillis)
    }
}
