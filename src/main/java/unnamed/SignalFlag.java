/*
 * One-shot flag that threads can block on until another thread sets it. Once signaled it stays
 * set, and both waiting and signaling synchronize on the instance's monitor.
 */
package unnamed;

import androidx.media3.common.util.Clock;

import android.os.SystemClock;

public final class SignalFlag {
    public boolean signaled;
    public final Clock clock;

    public SignalFlag() {
        this(Clock.DEFAULT);
    }

    /**
     * Waits with no time limit. Interrupts do not end the wait; they are remembered and re-raised
     * on the thread once the flag is set.
     */
    public final synchronized void awaitSignal() {
        boolean interrupted = false;
        while (!this.signaled) {
            try {
                this.clock.getClass();
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns whether the flag is set after waiting at most j milliseconds of
     * SystemClock.elapsedRealtime time; a j of zero or less only reads the flag. The clock field
     * is only null-checked, and time is read from SystemClock directly.
     */
    public final synchronized boolean awaitSignalTimeout(long j) {
        if (j <= 0) {
            return this.signaled;
        }
        this.clock.getClass();
        long nowMillis = SystemClock.elapsedRealtime();
        long j2 = nowMillis + j;
        if (j2 < nowMillis) {
            // deadline overflowed, so wait without a timeout
            awaitSignal();
        } else {
            boolean interrupted = false;
            // The remaining time is recomputed after each wake, since wait can return before the
            // deadline.
            while (!this.signaled && nowMillis < j2) {
                try {
                    this.clock.getClass();
                    wait(j2 - nowMillis);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
                this.clock.getClass();
                nowMillis = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.signaled;
    }

    /**
     * Returns true only for the call that sets the flag, and that call wakes all waiters; later
     * calls return false.
     */
    public final boolean signal() {
        synchronized (this) {
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }

    public SignalFlag(Clock clock) {
        this.clock = clock;
    }
}
