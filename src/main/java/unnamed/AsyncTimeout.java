/*
 * Final wrappers over TimeoutWatchdog: exit returns cancelSchedule's result, and
 * exitAndThrowIfTimedOut passes its flag to exitOrThrow.
 */
package unnamed;

import java.io.IOException;

/** TimeoutWatchdog under the names TimeoutSink uses: exit and exitAndThrowIfTimedOut. */
public class AsyncTimeout extends TimeoutWatchdog {
    /** Whether the watchdog timed the operation out. */
    public final boolean exit() {
        return cancelSchedule();
    }

    public final void exitAndThrowIfTimedOut(boolean throwOnTimeout) throws IOException {
        exitOrThrow(throwOnTimeout);
    }
}
