/*
 * run returns at once, so scheduling this task costs only the calls.
 */
package unnamed

/** The application's periodic task; the code gives it no work of its own. */
class ScheduledTask : Runnable {
    override fun run() {
    }
}
