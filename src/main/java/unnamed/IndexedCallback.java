/*
 * Posts a task to the main looper that sends success(null) on the music event sink. The event is
 * dropped when no sink is set, and notifyFetched never reads kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import app.melnotra.train.MusicWorker;
import io.flutter.plugin.common.EventChannel;

/** A callback chosen by kind: 2 tells the music event stream, on the main thread, that a track was fetched. */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    public void notifyFetched() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The sink is read when the posted task runs, not when it is posted, so whichever sink
            // is current at that moment is used.
            EventChannel.EventSink sink = MusicWorker.eventSink;
            if (sink != null) {
                sink.success(null);
            }
        });
    }
}
