/*
 * Defers delivery of one media load event. run passes the pair's Integer and media period id, plus
 * the load info and load data, to the analytics collector reached through owner.manager.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public final class PairRunnable
implements Runnable {
    public final int mode;
    public final ForwardingEventListener owner;
    public final Pair pair;
    public final LoadEventInfo request;
    public final MediaLoadData callback;

    /**
     * Stores references only; the load info and data objects stay shared with the caller.
     */
    public PairRunnable(ForwardingEventListener owner, Pair pair, LoadEventInfo request, MediaLoadData callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MediaLoadData callback = this.callback;
        LoadEventInfo request = this.request;
        Pair pair = this.pair;
        // owner.manager and its analyticsCollector are read when run executes, not when the
        // runnable is built, so they must be non-null at that time.
        ForwardingEventListener owner = this.owner;
        // Mode 0 reports a load start; any other mode a completed load. pair must hold an Integer and a
        // MediaPeriodId, or the casts throw ClassCastException.
        switch (this.mode) {
            case 0: {
                owner.manager.analyticsCollector.onLoadStarted((Integer)pair.first, (MediaSource.MediaPeriodId)pair.second, request, callback);
                return;
            }
            default: {
                owner.manager.analyticsCollector.onLoadCompleted((Integer)pair.first, (MediaSource.MediaPeriodId)pair.second, request, callback);
                return;
            }
        }
    }
}
