/*
 * The controller reference is final, but its wakeLock field stays mutable, so the lock a task
 * reads later may differ from the one there now.
 */
package unnamed;

/** Holds the wake-lock controller that a release task acts on. */
public final class WakeLockTaskHolder {
    public final WakeLockController controller;

    public WakeLockTaskHolder(WakeLockController controller) {
        this.controller = controller;
    }
}
