/*
 * Keeps an ordered list of media source holders, each with the index of its first window in the
 * combined playlist, and builds a playlist timeline from that list. Inserting or removing a holder
 * shifts the firstWindowIndex of every later holder by that holder's window count, and
 * createTimeline recomputes all offsets from zero. While started is set, added holders are
 * prepared with a caller and forwarding listener stored in holderByPeriod, and removed holders are
 * released by tryReleaseHolder once their activePeriodIds are empty, which releasePeriod retries
 * after each period it frees.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

final public class PlaylistManager {

  final public PlaylistInfoListener loadControl;
  final public AnalyticsCollector analyticsCollector;
  final public Clock clock;
  final public PlayerId playerId;
  /**
   * Identity map from the period objects handed to releasePeriod to their owning holder; keys
   * match by reference, not equals.
   */
  final public IdentityHashMap holderBySource;
  /**
   * Keyed by holder uid with the holder as value; filled on insertion and emptied on removal.
   */
  final public HashMap periodBySource;
  final public ArrayList holders;
  /**
   * Holder to its SourceAndListener, written by prepareHolder and removed by tryReleaseHolder.
   */
  final public HashMap holderByPeriod;
  /**
   * Holders waiting for releaseUnusedHolders to disable them once they have no active periods.
   */
  final public HashSet pendingHolders;

  public boolean started;
  public TransferListener transferListener;
  public PlaylistShuffle shuffleOrder;

  /**
   * Creates the playlist manager.
   *
   * @param playerId The id of the player using this manager.
   * @param analyticsCollector The analytics collector used by the player.
   */
  public PlaylistManager(
      PlaylistInfoListener loadControl,
      AnalyticsCollector analyticsCollector,
      Clock clock,
      PlayerId playerId) {
    this.playerId = playerId;
    this.loadControl = loadControl;
    shuffleOrder = new PlaylistShuffle();
    holderBySource = new IdentityHashMap<>();
    periodBySource = new HashMap<>();
    holders = new ArrayList<>();
    this.analyticsCollector = analyticsCollector;
    this.clock = clock;
    holderByPeriod = new HashMap<>();
    pendingHolders = new HashSet<>();
  }

  /**
   * Adds {@link MediaSourceHolder}s to the manager.
   *
   * @param index The index at which the media sources will be inserted.
   * @param mediaSourceHolders The holders containing the media sources to add.
   * @param shuffleOrder The new shuffle order.
   * @return The new timeline with the added media sources.
   */
  public Timeline addMediaSources(int index, ArrayList mediaSourceHolders, PlaylistShuffle shuffleOrder) {
    if (!mediaSourceHolders.isEmpty()) {
      this.shuffleOrder = shuffleOrder;
      // Example: index 2 with three holders visits insertion indexes 2, 3 and 4, each taking its
      // offset from the holder just before it, which is the previously inserted one after the
      // first; index must not exceed holders.size().
      for (int insertionIndex = index; insertionIndex < index + mediaSourceHolders.size(); insertionIndex++) {
        MediaSourceHolder holder = (MediaSourceHolder) mediaSourceHolders.get(insertionIndex - index);
        if (insertionIndex > 0) {
          MediaSourceHolder previousHolder = (MediaSourceHolder) holders.get(insertionIndex - 1);
          // E.g. a previous holder starting at window 3 with 2 windows gives this holder
          // firstWindowIndex 5.
          holder.firstWindowIndex = previousHolder.firstWindowIndex + previousHolder.mediaSource.timeline.timeline.getWindowCount();
          holder.removed = false;
          holder.activePeriodIds.clear();
        } else {
          holder.firstWindowIndex = 0;
          holder.removed = false;
          holder.activePeriodIds.clear();
        }
        int periodCount = holder.mediaSource.timeline.timeline.getWindowCount();
        // Shift the following holders by the windows of the inserted one
        for (int i = insertionIndex; i < holders.size(); i++) {
          ((MediaSourceHolder) holders.get(i)).firstWindowIndex += periodCount;
        }
        holders.add(insertionIndex, holder);
        periodBySource.put(holder.uid, holder);
        if (started) {
          prepareHolder(holder);
          // With no periods currently mapped, the new holder is queued as pending; otherwise its
          // source is disabled at once through the stored caller.
          if (holderBySource.isEmpty()) {
            pendingHolders.add(holder);
          } else {
            SourceAndListener holderListener = (SourceAndListener) holderByPeriod.get(holder);
            if (holderListener != null) {
              holderListener.mediaSource.disable(holderListener.caller);
            }
          }
        }
      }
    }
    // createTimeline recomputes every offset, so the returned timeline does not rely on the
    // incremental shifts above.
    return createTimeline();
  }

  /** Creates a timeline reflecting the current state of the manager. */
  public Timeline createTimeline() {
    if (holders.isEmpty()) {
      return Timeline.EMPTY;
    } else {
      // Offsets are running totals of window counts: counts 2, 3 and 1 give first window indexes
      // 0, 2 and 5.
      int windowOffset = 0;
      for (int i = 0; i < holders.size(); i++) {
        MediaSourceHolder holder = (MediaSourceHolder) holders.get(i);
        holder.firstWindowIndex = windowOffset;
        windowOffset += holder.mediaSource.timeline.timeline.getWindowCount();
      }
      return new PlaylistTimeline(holders, shuffleOrder);
    }
  }

  /** Disables pending holders that no longer have active periods. */
  public void releaseUnusedHolders() {
    // An explicit iterator lets entries be removed during the loop without a
    // ConcurrentModificationException.
    Iterator iterator = pendingHolders.iterator();
    while (iterator.hasNext()) {
      MediaSourceHolder holder = (MediaSourceHolder) iterator.next();
      // Holders that still have active periods stay pending and are checked again on the next
      // call.
      if (holder.activePeriodIds.isEmpty()) {
        SourceAndListener holderListener = (SourceAndListener) holderByPeriod.get(holder);
        if (holderListener != null) {
          holderListener.mediaSource.disable(holderListener.caller);
        }
        iterator.remove();
      }
    }
  }

  /** Releases a removed holder once it has no active periods left. */
  public void tryReleaseHolder(MediaSourceHolder holder) {
    // Both conditions are required; a removed holder with live periods is released later, when
    // releasePeriod empties its activePeriodIds.
    if (holder.removed) {
      if (holder.activePeriodIds.isEmpty()) {
        // Requires that prepareHolder ran for this holder, since the removed entry is dereferenced
        // right away.
        SourceAndListener holderListener = (SourceAndListener) holderByPeriod.remove(holder);
        ChildMediaSource mediaSource = holderListener.mediaSource;
        mediaSource.releaseSource(holderListener.caller);
        ForwardingEventListener callback = holderListener.eventListener;
        mediaSource.removeEventListener(callback);
        mediaSource.removeDrmEventListener(callback);
        pendingHolders.remove(holder);
      }
    }
  }

  /**
   * Wires a holder's source to this manager: records its caller and forwarding listener, registers
   * the listener with the event and DRM dispatchers, then prepares the source.
   */
  public void prepareHolder(MediaSourceHolder holder) {
    ChildMediaSource mediaSource = holder.mediaSource;
    SourceCaller caller =
        new SourceCaller(this);
    ForwardingEventListener eventListener = new ForwardingEventListener(this, holder);
    SourceAndListener holderListener =
        new SourceAndListener(mediaSource, caller, eventListener);
    holderByPeriod.put(holder, holderListener);
    Looper looper = Looper.myLooper();
    // Events go to the calling thread's looper, or to the main looper when the calling thread has
    // none.
    Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper, null);
    EventDispatcher eventDispatcher = mediaSource.eventDispatcher;
    ListenerAndHandler eventListenerHandlerAndListener =
        new ListenerAndHandler();
    eventListenerHandlerAndListener.handler = handler;
    eventListenerHandlerAndListener.listener = eventListener;
    eventDispatcher.listeners.add(eventListenerHandlerAndListener);
    // A handler is created for the DRM listener but not kept
    Looper drmLooper = Looper.myLooper();
    Handler handler2 = new Handler(drmLooper == null ? Looper.getMainLooper() : drmLooper, null);
    EventDispatcher drmEventDispatcher = mediaSource.drmEventDispatcher;
    ListenerEntry drmListenerEntry =
        new ListenerEntry();
    drmListenerEntry.listener = eventListener;
    drmEventDispatcher.listeners.add(drmListenerEntry);
    // Preparation runs after both registrations, so the listener is already in both dispatchers
    // when the source starts.
    mediaSource.prepareSource(caller, transferListener, playerId);
  }

  public void releasePeriod(Period mediaPeriod) {
    // The period must be mapped in holderBySource; an unknown period leaves holder null and the
    // next line throws.
    MediaSourceHolder holder = (MediaSourceHolder) holderBySource.remove(mediaPeriod);
    holder.mediaSource.releasePeriod(mediaPeriod);
    holder.activePeriodIds.remove(((IdentifiedPeriod) mediaPeriod).id);
    // Pending holders are only swept while other periods are still mapped.
    if (!holderBySource.isEmpty()) {
      releaseUnusedHolders();
    }
    tryReleaseHolder(holder);
  }

  public void removeMediaSourcesRange(int fromIndex, int toIndex) {
    // Walking from toIndex - 1 down keeps the indexes still to visit stable; removing 1 to 3 takes
    // out index 2, then index 1.
    for (int i = toIndex - 1; i >= fromIndex; i--) {
      MediaSourceHolder holder = (MediaSourceHolder) holders.remove(i);
      periodBySource.remove(holder.uid);
      // The shift is negative: removing a holder with 4 windows subtracts 4 from every later
      // holder's offset.
      int windowOffset = -holder.mediaSource.timeline.timeline.getWindowCount();
      for (int j = i; j < holders.size(); j++) {
        ((MediaSourceHolder) holders.get(j)).firstWindowIndex += windowOffset;
      }
      holder.removed = true;
      // When not started, the holder is only marked removed and no release is attempted.
      if (started) {
        tryReleaseHolder(holder);
      }
    }
  }
}
