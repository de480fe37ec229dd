/**
 * Stand-in for Play services' BasePendingResult under the member names this app's copy uses: {@code a} the lock,
 * {@code b} the latch that opens when the result is set, {@code d} the registered callback's reference, {@code e}
 * the result, {@code g} whether it was taken; {@code c(Status)} fails it unless it is ready, {@code d()} says if
 * it is ready.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.HasStatus;

public abstract class BasePendingResult {
    public final Object a = new Object();
    public final CountDownLatch b = new CountDownLatch(1);
    public final AtomicReference<Object> d = new AtomicReference<>();
    public HasStatus e;
    public boolean g;

    /** The result a failure with this status gives. */
    protected abstract HasStatus createFailedResult(Status status);

    public final void setResult(HasStatus result) {
        synchronized (a) {
            if (d()) {
                return;
            }
            e = result;
            b.countDown();
        }
    }

    public final void c(Status status) {
        synchronized (a) {
            if (!d()) {
                setResult(createFailedResult(status));
            }
        }
    }

    public final boolean d() {
        return b.getCount() == 0;
    }
}
