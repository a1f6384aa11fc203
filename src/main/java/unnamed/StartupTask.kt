/*
 * run is empty, so running this task changes nothing.
 */
package unnamed

/** Work the application runs once as it starts; the code gives it none beyond what MyApplication does. */
class StartupTask : Runnable {
    override fun run() {
    }
}
