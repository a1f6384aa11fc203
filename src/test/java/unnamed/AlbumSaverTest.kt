/*
 * Checks BitmapSaver.save through Robolectric's content resolver. Saving a 20 by 10 ARGB bitmap as
 * cover.jpg must return true and put bytes into the stream registered for the first inserted image
 * row. It must also insert exactly one row named cover.jpg with MIME type image/jpeg.
 */
package unnamed

import android.app.Application
import android.content.ContentUris
import android.graphics.Bitmap
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumSaverTest {

    @Test
    fun savedPictureIsWrittenToTheAlbum() {
        val context = RuntimeEnvironment.getApplication()
        val resolver = shadowOf(context.contentResolver)
        val written = ByteArrayOutputStream()
        // Robolectric's resolver numbers inserted rows from 1, so this stream receives the first
        // image saved.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)

        val saved = BitmapSaver.save(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888), context, "cover.jpg", "", 100)

        assertTrue(saved)
        assertTrue(written.size() > 0)
        // single() fails unless exactly one row was inserted.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("cover.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }
}
