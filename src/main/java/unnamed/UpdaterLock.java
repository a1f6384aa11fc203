/*
 * The private constructor keeps other classes from making instances.
 */
package unnamed;

/** The monitor UpgradeManager holds while it creates its one instance. */
public final class UpdaterLock {

    private UpdaterLock() {
    }
}
