/*
 * Holds the executor that requests run on and a count of finished requests, which RequestTask
 * increments under this runner's monitor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs requests on its executor. */
public final class RequestRunner {
    public final Executor executor;
    public int finished;

    public RequestRunner(Executor executor) {
        this.executor = executor;
    }
}
