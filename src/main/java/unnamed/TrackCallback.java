/*
 * When the playing track ends, forgets the selector's current choice and asks the recorder service
 * to apply the cadence again at the current time.
 */
package unnamed;

import app.melnotra.train.RecorderService;

/** Told when the playing track ends (kind 1): music for the current cadence is chosen again. */
public final class TrackCallback {
    public final int kind;
    public final CadenceSelector selector;
    public final RecorderService service;

    public TrackCallback(int kind, CadenceSelector selector, RecorderService service) {
        this.kind = kind;
        this.selector = selector;
        this.service = service;
    }

    public void onTrackEnded() {
        // Cleared before the call, so applyCadence runs with no current selection.
        selector.current = null;
        service.applyCadence(System.currentTimeMillis(), false);
    }
}
