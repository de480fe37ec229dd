/*
 * Timeout scheduler that keeps active timeouts in one singly linked queue, sorted by due time,
 * headed by a static sentinel and guarded by the class monitor. enter works out a due time from
 * the timeout, the deadline or both, inserts the node in order, and starts a daemon watchdog
 * thread the first time. takeExpired, run under the same monitor, waits until the front node is
 * due and unlinks it. cancelSchedule then tells whether the node was already taken, that is,
 * whether it timed out. enter and the exit calls must be balanced on each instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public class TimeoutWatchdog extends TimeoutHandle {
    /**
     * Sixty seconds in nanoseconds: how long the queue must stay empty before takeExpired reports
     * idleness.
     */
    public static final long IDLE_TIMEOUT_NANOS = 60000000000L;
    // Sentinel node; its next entry is the earliest scheduled timeout.
    public static TimeoutWatchdog head;
    public boolean inQueue;
    public TimeoutWatchdog next;
    public long timeoutAt;

    /**
     * The caller must hold the TimeoutWatchdog class monitor, since wait needs it. A null return
     * means nothing is due yet and the caller should call again. The sentinel itself comes back
     * only when the queue stayed empty for at least the idle timeout.
     */
    public static TimeoutWatchdog takeExpired() throws InterruptedException {
        TimeoutWatchdog firstNode = head.next;
        if (firstNode == null) {
            long nanoTime = System.nanoTime();
            TimeoutWatchdog.class.wait(60000L);
            // An entry added during the wait, or an early wakeup, gives null so the caller looks
            // again.
            if (head.next != null || System.nanoTime() - nanoTime < IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return head;
        }
        long nowNanos = System.nanoTime();
        long j = firstNode.timeoutAt - nowNanos;
        if (j > 0) {
            // The remaining nanoseconds are split for wait: 2,500,000 ns becomes 2 ms plus 500,000
            // ns. A notify from enter can cut the wait short, and null makes the caller re-check
            // the front.
            TimeoutWatchdog.class.wait(j / 1000000, (int) (j % 1000000));
            return null;
        }
        // The due node is unlinked and its next cleared, so a later cancelSchedule will not find
        // it and returns true.
        head.next = firstNode.next;
        firstNode.next = null;
        return firstNode;
    }

    public final void enter() {
        long j;
        // A second enter before an exit falls through to the unbalanced failure below.
        if (!this.inQueue) {
            boolean hasDeadline = this.hasDeadline;
            long j2 = this.timeoutNanos;
            // With neither a timeout nor a deadline nothing is queued, and inQueue stays false.
            if (j2 != 0 || hasDeadline) {
                this.inQueue = true;
                Class cls = TimeoutWatchdog.class;
                synchronized (cls) {
                    // The sentinel and the daemon watchdog thread are created on the first
                    // scheduled enter only.
                    if (head == null) {
                        head = new TimeoutWatchdog();
                        Thread thread = new WatchdogThread("Okio Watchdog");
                        thread.setDaemon(true);
                        thread.start();
                    }
                    long nanoTime = System.nanoTime();
                    // With both set, the sooner one wins: a 5 s timeout and a deadline 3 s away
                    // give 3 s. With only one set, that one is used.
                    if (j2 != 0 && hasDeadline) {
                        j = Math.min(j2, deadlineNanoTime() - nanoTime);
                    } else if (j2 != 0) {
                        j = j2;
                    } else {
                        if (!hasDeadline) {
                            throw new AssertionError();
                        }
                        j = deadlineNanoTime() - nanoTime;
                    }
                    this.timeoutAt = nanoTime + j;
                    // Nodes are compared by time left from the same nanoTime, not by raw
                    // timeoutAt, so order holds even when nanoTime values are negative or wrap.
                    long remainingNanos = this.timeoutAt - nanoTime;
                    TimeoutWatchdog timeoutWatchdog = head;
                    while (true) {
                        TimeoutWatchdog firstNode = timeoutWatchdog.next;
                        // A strict less-than places the new node after existing ones with the same
                        // time left.
                        if (firstNode == null || remainingNanos < firstNode.timeoutAt - nanoTime) {
                            break;
                        }
                        timeoutWatchdog = firstNode;
                    }
                    this.next = timeoutWatchdog.next;
                    timeoutWatchdog.next = this;
                    // The watchdog is woken only when the new node becomes the front, since only
                    // then may its current wait be too long.
                    if (timeoutWatchdog == head) {
                        cls.notify();
                    }
                }
                return;
            }
            return;
        }
        Check.fail("Unbalanced enter/exit");
    }

    public final void exitOrThrow(boolean z) throws IOException {
        // Throws the timeout exception only when the node had already timed out and the caller
        // asks for it.
        if (cancelSchedule() && z) {
            throw newTimeoutException(null);
        }
    }

    /**
     * Builds an InterruptedIOException with the message timeout, and chains the given exception as
     * its cause when one is passed.
     */
    public IOException newTimeoutException(IOException iOException) {
        InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
        if (iOException != null) {
            interruptedIOException.initCause(iOException);
        }
        return interruptedIOException;
    }

    /**
     * False when nothing was scheduled, or when the node was still queued and is now removed. True
     * when it was marked queued but is gone from the list, meaning the watchdog already took it as
     * expired. inQueue is cleared first in every scheduled case.
     */
    public final boolean cancelSchedule() {
        if (!this.inQueue) {
            return false;
        }
        this.inQueue = false;
        synchronized (TimeoutWatchdog.class) {
            TimeoutWatchdog timeoutWatchdog = head;
            while (timeoutWatchdog != null) {
                TimeoutWatchdog firstNode = timeoutWatchdog.next;
                if (firstNode == this) {
                    timeoutWatchdog.next = this.next;
                    this.next = null;
                    return false;
                }
                timeoutWatchdog = firstNode;
            }
            return true;
        }
    }

    /**
     * Hook run for an expired node; does nothing unless a subclass overrides it.
     */
    public void timedOut() {
    }
}
