/*
 * Shares one lock object and a start counter; beforeTask only increments the counter and does not
 * take the lock itself.
 */
package unnamed;

/** The lock tasks run under, and the count of tasks started. */
public final class TaskGuard {
    public final Object lock = new Object();
    public int started;

    public void beforeTask() {
        started++;
    }
}
