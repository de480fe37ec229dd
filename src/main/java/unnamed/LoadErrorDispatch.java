package unnamed;

import android.util.Pair;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

/**
 * Delivers one load error to the analytics collector when run; every value except the target is fixed at
 * construction.
 */
public final class LoadErrorDispatch implements Runnable {

  public final ForwardingEventListener owner;
  public final Pair indexedItem;
  public final LoadEventInfo request;
  public final MediaLoadData callback;
  public final IOException exception;
  public final boolean notifyFlag;

  public LoadErrorDispatch(ForwardingEventListener owner, Pair indexedItem, LoadEventInfo request, MediaLoadData callback,
      IOException exception, boolean notifyFlag) {
    this.owner = owner;
    this.indexedItem = indexedItem;
    this.request = request;
    this.callback = callback;
    this.exception = exception;
    this.notifyFlag = notifyFlag;
  }

  @Override
  public final void run() {
    ForwardingEventListener owner = this.owner;
    // The target is read from owner when run, not when built.
    AnalyticsCollector target = owner.manager.analyticsCollector;
    Pair item = this.indexedItem;
    // indexedItem must pair an Integer index with a MediaPeriodId; other types throw ClassCastException.
    int index = ((Integer) item.first).intValue();
    MediaSource.MediaPeriodId mediaPeriod = (MediaSource.MediaPeriodId) item.second;
    target.onLoadError(index, mediaPeriod, this.request, this.callback, this.exception, this.notifyFlag);
  }
}
