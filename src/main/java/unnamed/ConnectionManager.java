package unnamed;

/** A service connection that can be tried again. */
public class ConnectionManager {
    public final Logger3 logger;
    public int attempts;

    public ConnectionManager(Logger3 logger) {
        this.logger = logger;
    }

    public void retry() {
        attempts++;
    }
}
