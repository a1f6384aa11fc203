/*
 * Returns the process name through Application.getProcessName on API 28 and up, and otherwise
 * reads /proc/self/cmdline.
 */
package unnamed

import android.app.Application
import android.os.Build
import java.io.File

object ProcessHelper {

    /** This process's name, "" when it cannot be told. */
    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName() ?: ""
        }
        // trim removes the NUL, space and newline padding at both ends of the command line.
        return runCatching { File("/proc/self/cmdline").readText().trim('\u0000', ' ', '\n') }.getOrDefault("")
    }
}
