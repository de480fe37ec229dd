/**
 * Stand-in for Play services' BasePendingResult: the lock, the latch that opens when the result is set, the
 * registered callback's reference, the result and whether it was consumed; forceFailureUnlessReady fails it unless
 * it is ready, isReady says if it is.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.HasStatus;

public abstract class BasePendingResult {
    public final Object lock = new Object();
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final AtomicReference<Object> resultCallback = new AtomicReference<>();
    public HasStatus result;
    public boolean consumed;

    /** The result a failure with this status gives. */
    protected abstract HasStatus createFailedResult(Status status);

    public final void setResult(HasStatus result) {
        synchronized (lock) {
            // A second result is dropped silently here and no callback is told. Play services
            // throws IllegalStateException instead, unless the result was cancelled or forced to
            // fail, and delivers results to the callback.
            if (isReady()) {
                return;
            }
            this.result = result;
            readyLatch.countDown();
        }
    }

    public final void forceFailureUnlessReady(Status status) {
        synchronized (lock) {
            if (!isReady()) {
                setResult(createFailedResult(status));
            }
        }
    }

    public final boolean isReady() {
        return readyLatch.getCount() == 0;
    }
}
