/*
 * Stores the latest network type code; updateNetworkType replaces it while holding the object's
 * lock, and both executor fields refer to the one executor passed in.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The network type (0 unknown, 1 offline, 2 Wi-Fi … 10 5G non-standalone), updated from the system's events. */
public final class NetworkTypeTracker {
    public final Executor executor;
    public final Executor callbackExecutor;
    public int networkType;

    public NetworkTypeTracker(Executor executor) {
        this.executor = executor;
        this.callbackExecutor = executor;
    }

    public synchronized void updateNetworkType(int type) {
        networkType = type;
    }
}
