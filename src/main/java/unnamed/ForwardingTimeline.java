/*
 * Wraps a media3 Timeline and passes each query to it unchanged. The window count, the period
 * count and the moves between window indexes are final, so subclasses cannot change them.
 * getWindow, getPeriod, getIndexOfPeriod and getUidOfPeriod can still be overridden, so a subclass
 * can change what those return while the rest still comes from the wrapped timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;

/** A {@link Timeline} which forwards all calls to another timeline. */
public abstract class ForwardingTimeline extends Timeline {

  /**
   * The field is set once in the constructor, and every forwarded call reads from this one
   * timeline.
   */
  public final Timeline timeline;

  /** @param timeline The timeline to which all timeline method calls are forwarded. */
  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public final int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
    // Returns what the wrapped timeline returns for the caller's window object. A subclass that
    // overrides this method should keep it consistent with the final counts above.
    return timeline.getWindow(windowIndex, window, defaultPositionMs);
  }

  @Override
  public final int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }
}
