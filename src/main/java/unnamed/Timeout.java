/*
 * Holds an I/O time limit as a per-operation timeout in nanoseconds and an optional absolute
 * deadline on the System.nanoTime clock. throwIfReached checks interruption and the deadline, but
 * not timeoutNanos.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** How long an I/O operation may take: a timeout per operation, a deadline, or neither. */
public class Timeout {
    public boolean hasDeadline;
    public long timeoutNanos;
    private long deadlineNanoTime;

    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        // Converted to nanoseconds; for example, 2 SECONDS becomes 2000000000.
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public Timeout deadlineNanoTime(long deadline) {
        hasDeadline = true;
        deadlineNanoTime = deadline;
        return this;
    }

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    /** Fails when the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        // Thread.interrupted clears the flag, so it is set again before throwing to keep the
        // interruption visible to callers.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        // Compares by subtraction rather than by less-than, so the test stays correct even when
        // nanoTime wraps around.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
