package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One class for two callbacks, chosen by kind. Kind 0 drops the result from its tracker. Kind 1
 * completes a TaskSource.
 */
public final class PendingResultCallback {
    public final BasePendingResult pendingResult;
    public final Object owner;
    public final int kind;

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
                // waits. If not done, c gets Status.q; on interrupt it gets Status.o.
                if (status.b()) {
                    BasePendingResult basePendingResult = pendingResult;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    ApiUtils.checkState("Result has already been consumed.", !basePendingResult.g);
                    try {
                        if (!basePendingResult.b.await(0L, timeUnit)) {
                            basePendingResult.c(Status.q);
                        }
                    } catch (InterruptedException unused) {
                        basePendingResult.c(Status.o);
                    }
                    ApiUtils.checkState("Result is not ready.", basePendingResult.d());
                    HasStatus hasStatus = null;
                    // Checks repeat under the lock. The result is then taken and flagged consumed,
                    // so a second take fails the first check.
                    synchronized (basePendingResult.a) {
                        ApiUtils.checkState("Result has already been consumed.", !basePendingResult.g);
                        ApiUtils.checkState("Result is not ready.", basePendingResult.d());
                        hasStatus = basePendingResult.e;
                        basePendingResult.e = null;
                        basePendingResult.g = true;
                    }
                    // The task is completed with null, not the result, and only when d held
                    // nothing.
                    if (basePendingResult.d.getAndSet(null) == null) {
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
     * The options argument is not stored.
     */
    public PendingResultCallback(BasePendingResult basePendingResult, TaskSource taskSource, CallbackOptions options) {
        this.kind = 1;
        this.pendingResult = basePendingResult;
        this.owner = taskSource;
    }
}
