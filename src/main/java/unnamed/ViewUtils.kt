/*
 * Each setter changes one margin, and only for views whose params carry margins.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Margin setters: an unchanged margin asks for no new layout (the tabs call them on every app-bar layout). */
object ViewUtils {

    fun setTopMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin == margin) return
        params.topMargin = margin
        // Reassigning layoutParams is what requests the new layout; changing the field alone would
        // not.
        view.layoutParams = params
    }

    fun setBottomMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.bottomMargin == margin) return
        params.bottomMargin = margin
        view.layoutParams = params
    }

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE
}
