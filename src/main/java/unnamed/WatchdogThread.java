/*
 * Repeatedly takes the next expired TimeoutWatchdog while holding the TimeoutWatchdog class lock,
 * then calls its timedOut() after leaving the synchronized block, so that callback runs without
 * the lock.
 */
package unnamed;

/** Times out the watched operations whose time is up, one after the other, until none has been queued for a while. */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutWatchdog expired;
            try {
                synchronized (TimeoutWatchdog.class) {
                    expired = TimeoutWatchdog.takeExpired();
                    // Getting back the shared head entry itself ends the thread, and head is
                    // nulled before the lock is released.
                    if (expired == TimeoutWatchdog.head) {
                        TimeoutWatchdog.head = null;
                        return;
                    }
                }
            } catch (InterruptedException e) {
                continue;
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
