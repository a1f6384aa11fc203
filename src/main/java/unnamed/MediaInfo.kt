/*
 * Reads a video's duration and a content URI's size through platform queries, returning 0 instead
 * of failing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns

object MediaInfo {

    /** Duration of the video at [uri] in seconds (0 when it cannot be read). */
    fun getDuration(uri: Uri, activity: Activity): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            // Milliseconds are cut down to whole seconds: 95,800 ms gives 95.
            retriever.setDataSource(activity, uri)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
        } catch (e: RuntimeException) {
            0L
        } finally {
            // Released on every path, failures included.
            retriever.release()
        }
    }

    /** Size of the file at [uri] in MB (0 when it cannot be read). */
    fun getFileSize(context: Context, uri: Uri): Long {
        // Integer division truncates: 5,500,000 bytes gives 5, and anything under 1 MiB gives 0.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0) / (1024 * 1024)
        }
        return 0L
    }
}
