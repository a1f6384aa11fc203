/*
 * Holds a build constant for code that needs the version number.
 */
package unnamed

object AppConstants {
    /** The app's version code, as in the manifest. */
    const val VERSION_CODE = 1
}
