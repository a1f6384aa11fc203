/*
 * Contract for pages that track whether the user can see them; every hook has an empty default, so
 * an implementer overrides only the ones it needs.
 */
package unnamed

/** Visibility of a page to the user, with the hooks called as it changes. */
interface FragmentVisibility {

    fun isFragmentVisible(): Boolean

    /** Each time the page becomes visible. */
    fun onVisible() {}

    fun onInvisible() {}

    /** The first time the page becomes visible. */
    fun onFirstVisible() {}

    /** Every later time it becomes visible, e.g. on return from another screen. */
    fun onVisibleAgain() {}
}
