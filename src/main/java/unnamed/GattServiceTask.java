/*
 * A Runnable posted to a session's handler that keeps the session's transfer count and sends the
 * matching scan event.
 */
package unnamed;

/** Kind 0: a transfer starts, so the scan stops; kind 1: it ended, the scan may go on. */
public final class GattServiceTask implements Runnable {
    private final GattService session;
    private final int kind;

    public GattServiceTask(GattService session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            session.transfers++;
            session.scanCallback.onScanEvent(ScanEvent.CLIENT_STOP_SCAN);
        } else {
            // The count is clamped at 0, so an end without a matching start leaves it at 0 instead
            // of going to -1.
            session.transfers = Math.max(0, session.transfers - 1);
            session.scanCallback.onScanEvent(ScanEvent.CLIENT_START_SCAN);
        }
    }
}
