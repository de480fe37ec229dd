/*
 * Relays a child media source's load events, mapped into the playlist's terms, by posting them to
 * a Handler. Each callback first calls eventParameters. It drops events for periods the holder no
 * longer lists as active, shifts the window index by the holder's first window, and rewrites the
 * period uid into the concatenated timeline's uid. Events that pass are posted as runnables:
 * LoadErrorDispatch for errors, PairRunnable with kind 0 for a started load and kind 1 for a
 * completed one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;

/**
 * Passes a playlist entry's events on to the player's analytics collector, with the entry's window index and period
 * id turned into the playlist's.
 */
public final class ForwardingEventListener {
    public final PlaylistManager manager;
    public final MediaSourceHolder holder;
    private final Handler handler;

    public ForwardingEventListener(PlaylistManager manager, MediaSourceHolder holder) {
        this.manager = manager;
        this.holder = holder;
        Looper looper = Looper.myLooper();
        // The handler uses the constructing thread's looper, or the main looper when that thread
        // has none.
        this.handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
    }

    /** A load error of the entry's source; errors of periods the playlist no longer holds are dropped. */
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair<Integer, MediaSource.MediaPeriodId> parameters = eventParameters(windowIndex, mediaPeriodId);
        if (parameters != null) {
            handler.post(new LoadErrorDispatch(this, parameters, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    /** A load of the entry's source started. */
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair<Integer, MediaSource.MediaPeriodId> parameters = eventParameters(windowIndex, mediaPeriodId);
        if (parameters != null) {
            handler.post(new PairRunnable(this, parameters, loadEventInfo, mediaLoadData, 0));
        }
    }

    /** A load of the entry's source completed. */
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair<Integer, MediaSource.MediaPeriodId> parameters = eventParameters(windowIndex, mediaPeriodId);
        if (parameters != null) {
            handler.post(new PairRunnable(this, parameters, loadEventInfo, mediaLoadData, 1));
        }
    }

    private Pair<Integer, MediaSource.MediaPeriodId> eventParameters(int windowIndex, MediaSource.MediaPeriodId childId) {
        MediaSource.MediaPeriodId id = null;
        if (childId != null) {
            if (!holder.activePeriodIds.contains(childId)) {
                return null;
            }
            // getConcatenatedUid combines the holder's uid with the child's period uid, so equal
            // period uids from different entries stay distinct in the playlist timeline.
            id = childId.copyWithPeriodUid(AbstractConcatenatedTimeline.getConcatenatedUid(holder.uid, childId.periodUid));
        }
        // Example: windowIndex 1 in an entry whose firstWindowIndex is 3 becomes 4. A null child
        // id passes through as null, with the index still shifted.
        return Pair.create(windowIndex + holder.firstWindowIndex, id);
    }
}
