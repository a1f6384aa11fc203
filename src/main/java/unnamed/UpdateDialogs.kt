/*
 * Returns a new UpdateDialog on every call; Java calls it statically.
 */
package unnamed

/** The app's update dialog. */
object UpdateDialogs {

    @JvmStatic
    fun create(): UpdateDialog = UpdateDialog()
}
