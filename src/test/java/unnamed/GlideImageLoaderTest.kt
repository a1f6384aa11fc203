/*
 * Checks that GlideImageLoader.loadUrlRoundedSized hands Glide a request that shows a grey
 * placeholder at once and then a bitmap decoded to the 40 by 30 override size. The test writes a
 * real 100 by 50 PNG into the cache directory with the desktop ImageIO library. It then steps the
 * main looper until the view's drawable is no longer the placeholder.
 */
package unnamed

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.widget.ImageView
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideImageLoaderTest {

    @Test
    fun requestReachesGlideWithTheWrapperOptions() {
        val context = RuntimeEnvironment.getApplication()
        val picture = File(context.cacheDir, "picture.png")
        ImageIO.write(BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB), "png", picture)
        val view = ImageView(context)

        GlideImageLoader.loadUrlRoundedSized(context, picture.path, view, 8, 0, 40, 30)

        // the placeholder colour is shown while it loads
        assertEquals(0xFF9E9E9E.toInt(), (view.drawable as ColorDrawable).color)
        var steps = 0
        // Runs up to 200 rounds of 20 ms of looper time plus 10 ms of real sleep, since Glide
        // decodes off the main thread and posts the result back.
        while (view.drawable is ColorDrawable && steps++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // decoded to the override size, through the crop and rounding transformations
        val loaded = (view.drawable as TransitionDrawable).getDrawable(1) as BitmapDrawable
        assertEquals(40, loaded.bitmap.width)
        assertEquals(30, loaded.bitmap.height)
    }
}
