/*
 * Counts retries of a service connection: retry only increments attempts, and the logger is kept
 * for callers.
 */
package unnamed;

/** A service connection that can be tried again. */
public class ConnectionManager {
    public final ClientLogger logger;
    public int attempts;

    public ConnectionManager(ClientLogger logger) {
        this.logger = logger;
    }

    public void retry() {
        attempts++;
    }
}
