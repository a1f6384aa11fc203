/*
 * Builds a top-to-bottom GradientDrawable; below Android 10 the positions are ignored and the
 * colors spread evenly.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.ImageView

object GradientUtils {

    /** A top-to-bottom gradient of [colors] (at [positions] where the platform takes them), the size of [view]. */
    fun createDrawable(colors: IntArray, positions: FloatArray, view: ImageView): GradientDrawable {
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColors(colors, positions)
        }
        // Uses the view's current size, so an ImageView that is not laid out yet gives 0 by 0.
        drawable.setSize(view.width, view.height)
        return drawable
    }
}
