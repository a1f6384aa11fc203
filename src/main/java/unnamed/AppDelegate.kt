/*
 * Per-process setup step; MainProcessDelegate implements it by initializing blankj Utils.
 */
package unnamed

/** What the application sets up in the process it runs in. */
interface AppDelegate {
    fun initialize()
}
