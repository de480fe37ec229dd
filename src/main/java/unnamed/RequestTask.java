/*
 * Runs one request, then counts it as finished on its runner.
 */
package unnamed;

/** Runs one request and counts it as finished on its runner. */
public final class RequestTask implements Runnable {
    public final Request request;
    public final RequestRunner runner;

    public RequestTask(Request request, RequestRunner runner) {
        this.request = request;
        this.runner = runner;
    }

    @Override
    public void run() {
        request.execute();
        // Locking the runner keeps concurrent tasks from losing increments. A request that throws
        // is never counted, because the increment comes after execute returns.
        synchronized (runner) {
            runner.finished++;
        }
    }
}
