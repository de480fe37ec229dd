/*
 * Wraps a WorkManager obtained from a Context, and enqueues or cancels periodic work by its unique
 * name.
 */
package unnamed;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/** Unique work by name; periodic work that is already there is kept. */
public final class WorkScheduler {
    public final WorkManager workManager;

    public WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        // Each call builds a new wrapper around the process-wide WorkManager instance.
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public void enqueueUnique(String name, PeriodicWorkRequest request) {
        // While unfinished work with this name exists, KEEP ignores the new request, so a changed
        // interval or constraint takes effect only after cancelUnique.
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public void cancelUnique(String name) {
        // Cancels all work under the name, whatever policy enqueued it.
        workManager.cancelUniqueWork(name);
    }
}
