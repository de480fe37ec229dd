/*
 * Status callback for a Play services BasePendingResult whose behaviour depends on which
 * constructor built it. The tracker constructor sets kind 0, so a result only removes its pending
 * entry from the tracker's map. The task-source constructor sets kind 1: success takes the
 * finished result out of the pending result and completes the task with null, while failure
 * completes it with an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingResultCallback {
    public final BasePendingResult pendingResult;
    public final Object owner;
    public final int kind;

    /**
     * Kind 0; the owner is the tracker that holds the pending-results map.
     */
    public PendingResultCallback(PendingResultTracker tracker, BasePendingResult basePendingResult) {
        this.kind = 0;
        this.owner = tracker;
        this.pendingResult = basePendingResult;
    }

    public final void onResult(Status status) {
        switch (kind) {
            case 0:
                ((Map) ((PendingResultTracker) owner).pendingResults).remove(pendingResult);
                return;
            default:
                // On success the result is taken without blocking. await with a zero timeout never
                // waits. If not done, forceFailureUnlessReady gets RESULT_TIMEOUT; on interrupt it gets RESULT_INTERRUPTED.
                if (status.isSuccess()) {
                    BasePendingResult basePendingResult = pendingResult;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Fails straight away if another caller has already taken the result.
                    ApiUtils.checkState("Result has already been consumed.", !basePendingResult.consumed);
                    try {
                        if (!basePendingResult.readyLatch.await(0L, timeUnit)) {
                            basePendingResult.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                        }
                    } catch (InterruptedException unused) {
                        basePendingResult.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
                    }
                    // After the wait, the result is either ready or forced to a failure status, so
                    // this check only fails if nothing was set.
                    ApiUtils.checkState("Result is not ready.", basePendingResult.isReady());
                    HasStatus hasStatus = null;
                    // Under the result's lock the checks are repeated, then the result is taken,
                    // cleared and marked consumed, so two callers cannot both take it.
                    synchronized (basePendingResult.lock) {
                        ApiUtils.checkState("Result has already been consumed.", !basePendingResult.consumed);
                        ApiUtils.checkState("Result is not ready.", basePendingResult.isReady());
                        hasStatus = basePendingResult.result;
                        basePendingResult.result = null;
                        basePendingResult.consumed = true;
                    }
                    // Taking the result this way is allowed only when no result callback was
                    // registered. If one was, a state error is raised; otherwise the taken result
                    // must be non-null and the task completes with null.
                    if (basePendingResult.resultCallback.getAndSet(null) == null) {
                        ApiUtils.checkNotNull(hasStatus);
                        ((TaskSource) owner).setResult(null);
                        return;
                    } else {
                        StateErrors.raise();
                        return;
                    }
                }
                ((TaskSource) owner).setException(ApiUtils.exceptionFor(status));
                return;
        }
    }

    /**
     * Kind 1; the owner is the task source. The options argument is not kept.
     */
    public PendingResultCallback(BasePendingResult basePendingResult, TaskSource taskSource, CallbackOptions options) {
        this.kind = 1;
        this.pendingResult = basePendingResult;
        this.owner = taskSource;
    }
}
