package unnamed;

import java.util.concurrent.CancellationException;

/** A worker was stopped, for a reason. */
public final class StoppedException extends CancellationException {
    public final int reason;

    public StoppedException(int reason) {
        super("Worker stopped, reason " + reason);
        this.reason = reason;
    }
}
