/*
 * Wraps a WorkManager obtained from a Context, and enqueues or cancels periodic work by its unique
 * name.
 */
package unnamed;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/** Unique periodic work by name; enqueuing again updates the work that is there. */
public final class WorkManagerHelper {
    public final WorkManager workManager;

    public WorkManagerHelper(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerHelper getInstance(Context context) {
        // Each call builds a new wrapper around the process-wide WorkManager instance.
        return new WorkManagerHelper(WorkManager.getInstance(context));
    }

    public void enqueue(String name, PeriodicWorkRequest request) {
        // UPDATE applies the new request's spec to unfinished work of the same name, where KEEP in
        // WorkScheduler leaves the old spec in place.
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request);
    }

    public void cancel(String name) {
        // Cancels all work under the name, whatever policy enqueued it.
        workManager.cancelUniqueWork(name);
    }
}
