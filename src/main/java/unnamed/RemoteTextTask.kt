/*
 * Each execute starts a plain thread that runs a blocking request. An exception, a non-2xx status
 * or a missing body drops the answer, so onResult runs only with text, on the UI thread.
 */
package unnamed

import android.app.Activity
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches the text at a URL off the main thread and hands it to [onResult] on the activity's UI thread. */
class RemoteTextTask(private val activity: Activity, private val onResult: (String) -> Unit) {

    fun execute(url: String) {
        Thread {
            val text = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.string() else null
                }
            } catch (e: Exception) {
                null
            }
            if (text != null) activity.runOnUiThread { onResult(text) }
        }.start()
    }

    private companion object {
        /**
         * One client for every task, so connections are pooled across calls.
         */
        val client = OkHttpClient()
    }
}
