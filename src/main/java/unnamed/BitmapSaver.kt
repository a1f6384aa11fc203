/*
 * Stores a bitmap in the media store by giving AlbumSaver.addToAlbum a writer that JPEG-compresses
 * into the new entry.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * save returns true only when the entry was made and compress succeeded; folder "Shots" gives the
 * directory Pictures/Shots.
 */
object BitmapSaver {

    /** Saves [bitmap] as a JPEG of [quality] named [name] to the album's pictures, in [folder] there if given. */
    fun save(bitmap: Bitmap, context: Context, name: String, folder: String, quality: Int): Boolean =
        AlbumSaver.addToAlbum(
            context,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            Environment.DIRECTORY_PICTURES + File.separator + folder,
            name,
            "image/jpeg"
        ) { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) } != null
}
