/*
 * Drains a concurrent queue of tasks on the calling thread and reports how many it ran.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Runs queued tasks in order. */
public final class TaskEngine {
    public final Queue<TaskItem> queue = new ConcurrentLinkedQueue<>();

    /** Runs every queued task; returns how many ran. */
    public int runAll() {
        int count = 0;
        // poll removes each item before it runs, so tasks queued while draining also run, and a
        // task that throws ends the drain with that exception.
        for (TaskItem item; (item = queue.poll()) != null; count++) {
            item.run();
        }
        return count;
    }
}
