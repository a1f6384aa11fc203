/*
 * Fetches one URL into a file named after its last path segment and reports progress for every
 * chunk. The app's external Downloads folder is used, or internal files when that is unavailable.
 * The last call started is kept in a shared field, so cancelDownload reaches only the newest
 * download.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a file over OkHttp into the app's download folder, one at a time: [cancelDownload]
 * stops the running one. The listener is called on the download thread.
 */
object FileDownloader {

    interface DownloadListener {
        fun onDownloadSuccess(path: String?)
        fun onDownloadFailed(path: String?)
        fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long)
    }

    private val client = OkHttpClient()

    private var call: Call? = null

    fun download(context: Context, url: String, listener: DownloadListener) {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // A path ending in /media/clip.mp4 saves as clip.mp4 and replaces any earlier file of that
        // name; with no path segment, the name is the current time in millis.
        val file = File(folder, Uri.parse(url).lastPathSegment ?: System.currentTimeMillis().toString())
        // A malformed URL makes the builder throw; that failure is reported at once on the calling
        // thread, not the download thread.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed(e.message)
            return
        }
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onDownloadFailed(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val body = response.body
                        if (!response.isSuccessful || body == null) {
                            listener.onDownloadFailed(response.message)
                            return
                        }
                        // Is -1 when the server sends no length, so progress then arrives as
                        // (bytes so far, -1).
                        val total = body.contentLength()
                        try {
                            folder.mkdirs()
                            file.outputStream().use { out ->
                                val input = body.byteStream()
                                val buffer = ByteArray(8192)
                                var done = 0L
                                // done grows by at most 8192 per pass and is reported after each
                                // write, until read returns -1 at the end of the stream.
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    out.write(buffer, 0, read)
                                    done += read
                                    listener.onDownloadProgress(done, total)
                                }
                            }
                        } catch (e: IOException) {
                            // Removes the partial file, so a failed download leaves nothing
                            // behind.
                            file.delete()
                            listener.onDownloadFailed(e.message)
                            return
                        }
                        listener.onDownloadSuccess(file.path)
                    }
                }
            })
        }
    }

    fun cancelDownload() {
        // A cancelled call fails with an IOException, which reaches the listener as
        // onDownloadFailed.
        call?.cancel()
    }
}
