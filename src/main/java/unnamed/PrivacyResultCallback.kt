/*
 * Passes the user's privacy answer; as a fun interface it accepts a Kotlin lambda.
 */
package unnamed

fun interface PrivacyResultCallback {
    fun onResult(agreed: Boolean)
}
