/*
 * Holds a unique work name, a policy number and a list of one-time requests, and hands all three
 * to the scheduler's WorkManager through enqueueUniqueWork.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import java.util.List;

/** One-time work enqueued under a unique name; policy counts from 1 (REPLACE, KEEP, APPEND, APPEND_OR_REPLACE). */
public final class WorkChain {
    public final WorkScheduler scheduler;
    public final String name;
    public final int policy;
    public final List<OneTimeWorkRequest> requests;

    public WorkChain(WorkScheduler scheduler, String name, int policy, List<OneTimeWorkRequest> requests, int flags) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        // policy - 1 indexes ExistingWorkPolicy.values(), so policy 2 picks index 1. A policy of
        // 0, or one past the last constant, throws ArrayIndexOutOfBoundsException before anything
        // is enqueued.
        scheduler.workManager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], requests);
    }
}
