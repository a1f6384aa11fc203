/*
 * Puts media into the shared media store. save chains FileDownloader with addToAlbum: the file
 * lands in app storage, is copied into a new album entry, then the local copy is removed, all on
 * the download thread. addToAlbum, also used by BitmapSaver, creates the entry first, fills it
 * through the caller's write function, and removes it when writing fails.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.OutputStream

/** Saves videos and pictures to the phone's album (the shared media store). */
object AlbumSaver {

    /**
     * onSuccess gets the new entry's content URI as a string; onFailure gets the downloader's
     * message, or the downloaded file's path when the album write fails.
     */
    interface Callback {
        fun onSuccess(path: String?)
        fun onFailure(err: String?)
        fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long)
    }

    /** Downloads the video at [url] and adds it to the album's movies. */
    fun save(activity: FragmentActivity, url: String, callback: Callback) {
        FileDownloader.download(activity, url, object : FileDownloader.DownloadListener {
            override fun onDownloadSuccess(path: String?) {
                val file = File(path!!)
                val uri = addToAlbum(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, file.name, "video/mp4") { out ->
                    file.inputStream().use { it.copyTo(out) }
                    true
                }
                // The downloaded copy is deleted whether or not the album write worked.
                file.delete()
                if (uri != null) callback.onSuccess(uri.toString()) else callback.onFailure(path)
            }

            override fun onDownloadFailed(path: String?) = callback.onFailure(path)

            override fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long) =
                callback.onDownloadProgress(downloadedBytes, totalBytes)
        })
    }

    /** Adds [name] to the media [collection] in [directory] and writes its content; null when that fails. */
    fun addToAlbum(context: Context, collection: Uri, directory: String, name: String, mimeType: String, write: (OutputStream) -> Boolean): Uri? {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // From Android 10 the store places the file under RELATIVE_PATH itself; below that the
        // absolute DATA path is given and its folder is made first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        } else {
            val folder = Environment.getExternalStoragePublicDirectory(directory)
            folder.mkdirs()
            values.put(MediaStore.MediaColumns.DATA, File(folder, name).path)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(collection, values) ?: return null
        val written = try {
            resolver.openOutputStream(uri)?.use(write) ?: false
        } catch (e: Exception) {
            false
        }
        // Removes the entry inserted above when nothing was written, so the album keeps no empty
        // item; a compress that returns false in BitmapSaver ends here and yields null.
        if (!written) resolver.delete(uri, null, null)
        return if (written) uri else null
    }
}
