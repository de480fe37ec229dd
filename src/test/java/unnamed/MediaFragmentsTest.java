package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MediaFragmentsTest {
    private static Timeline single(long durationUs) {
        return new SinglePeriodTimeline(durationUs, true, false, false, null, MediaItem.fromUri("file:///a"));
    }

    private final List<Object[]> loadErrors = new ArrayList<>();
    private final List<String> loads = new ArrayList<>();
    private int playlistUpdates;
    private final PlaylistManager manager = new PlaylistManager(() -> playlistUpdates++,
            (AnalyticsCollector) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AnalyticsCollector.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("onLoadError")) {
                            loadErrors.add(args);
                        } else if (method.getName().startsWith("onLoad")) {
                            loads.add(method.getName() + " " + args[0]);
                        }
                        return null;
                    }),
            Clock.DEFAULT, null);

    @Test
    public void forwardingTimelineForwardsWindowsAndPeriods() {
        Timeline inner = single(5_000_000);
        ForwardingTimeline timeline = new ChildMediaSource(inner).timeline;
        assertEquals(1, timeline.getWindowCount());
        assertEquals(5_000_000, timeline.getPeriod(0, new Timeline.Period(), true).durationUs);
        Object uid = timeline.getUidOfPeriod(0);
        assertEquals(inner.getUidOfPeriod(0), uid);
        assertEquals(0, timeline.getIndexOfPeriod(uid));
        assertEquals(C.INDEX_UNSET, timeline.getNextWindowIndex(0, androidx.media3.common.Player.REPEAT_MODE_OFF, false));
    }

    @Test
    public void playlistKeepsWindowOffsetsAsHoldersComeAndGo() {
        MediaSourceHolder first = new MediaSourceHolder(new ChildMediaSource(
                new PlaylistTimeline(Arrays.asList(new MediaSourceHolder(new ChildMediaSource(single(1))),
                        new MediaSourceHolder(new ChildMediaSource(single(1)))), new PlaylistShuffle(2))));
        MediaSourceHolder second = new MediaSourceHolder(new ChildMediaSource(single(2)));
        MediaSourceHolder third = new MediaSourceHolder(new ChildMediaSource(single(3)));
        manager.started = true;
        Timeline timeline = manager.addMediaSources(0, new ArrayList<>(Arrays.asList(first, second)), new PlaylistShuffle(2));
        assertEquals(3, timeline.getWindowCount());
        assertEquals(2, second.firstWindowIndex);
        assertEquals(2, playlistUpdates);
        assertEquals(1, second.mediaSource.eventDispatcher.listeners.size());

        manager.addMediaSources(1, new ArrayList<>(Arrays.asList(third)), new PlaylistShuffle(3));
        assertEquals(Arrays.asList(0, 2, 3), Arrays.asList(first.firstWindowIndex, third.firstWindowIndex, second.firstWindowIndex));
        // While no period plays, a new holder's source stays enabled and waits among the pending holders.
        assertEquals(1, third.mediaSource.enabledCallers.size());
        assertTrue(manager.pendingHolders.contains(third));

        MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId(second.mediaSource.timeline.getUidOfPeriod(0));
        IdentifiedPeriod period = new IdentifiedPeriod(periodId);
        second.activePeriodIds.add(periodId);
        manager.holderBySource.put(period, second);
        manager.removeMediaSourcesRange(0, 2);
        assertEquals(0, second.firstWindowIndex);
        assertTrue(first.mediaSource.callers.isEmpty());
        assertTrue(third.mediaSource.eventDispatcher.listeners.isEmpty());
        // A removed holder that still plays a period is released with its last period.
        manager.removeMediaSourcesRange(0, 1);
        assertTrue(manager.createTimeline().isEmpty());
        assertEquals(1, second.mediaSource.callers.size());
        manager.releasePeriod(period);
        assertTrue(second.mediaSource.callers.isEmpty());
        assertEquals(Arrays.asList(period), second.mediaSource.releasedPeriods);
    }

    @Test
    public void listenersHearOnlyTheirCurrentPlayerAndLoadErrorsReachTheCollector() {
        int[] done = {0};
        PlayerInstance player = new PlayerInstance();
        PlayerHolder holder = new PlayerHolder(player, () -> done[0]++);
        ListenerPair current = new ListenerPair(player, holder);
        current.onStateChanged(3);
        current.onStateChanged(4);
        new ListenerPair(new PlayerInstance(), holder).onError(new PlaybackError("old player"));
        current.onError(new PlaybackError("failed"));
        assertEquals(2, done[0]);

        MediaSourceHolder entry = new MediaSourceHolder(new ChildMediaSource(single(1)));
        manager.addMediaSources(0, new ArrayList<>(Arrays.asList(new MediaSourceHolder(new ChildMediaSource(single(1))), entry)),
                new PlaylistShuffle(2));
        ForwardingEventListener listener = new ForwardingEventListener(manager, entry);
        MediaSource.MediaPeriodId active = new MediaSource.MediaPeriodId("period", 7);
        entry.activePeriodIds.add(active);
        IOException error = new IOException("gone");
        LoadEventInfo info = new LoadEventInfo(1, new androidx.media3.datasource.DataSpec(android.net.Uri.EMPTY), 0);
        MediaLoadData data = new MediaLoadData(C.DATA_TYPE_MEDIA);
        listener.onLoadError(0, active, info, data, error, false);
        listener.onLoadError(0, new MediaSource.MediaPeriodId("other", 8), info, data, error, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loadErrors.size());
        Object[] call = loadErrors.get(0);
        assertEquals(1, call[0]);
        assertEquals(AbstractConcatenatedTimeline.getConcatenatedUid(entry.uid, "period"), ((MediaSource.MediaPeriodId) call[1]).periodUid);
        assertEquals(Arrays.asList(info, data, error, false), Arrays.asList(call).subList(2, 6));
        listener.onLoadStarted(0, active, info, data);
        listener.onLoadCompleted(0, active, info, data);
        listener.onLoadStarted(0, new MediaSource.MediaPeriodId("other", 8), info, data);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onLoadStarted 1", "onLoadCompleted 1"), loads);
    }

    @Test
    public void streamDataSourceReadsRangesAndSeeksBack() {
        byte[] bytes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        StreamMediaDataSource source = new StreamMediaDataSource(new SeekableInputStream(new ByteArrayInputStream(bytes)));
        byte[] buffer = new byte[4];
        assertEquals(-1, source.getSize());
        assertEquals(4, source.readAt(0, buffer, 0, 4));
        assertArrayEquals(new byte[] {0, 1, 2, 3}, buffer);
        assertEquals(4, source.readAt(1, buffer, 0, 4));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, buffer);
        // Only what is still available is read.
        assertEquals(2, source.readAt(8, buffer, 0, 4));
        assertEquals(-1, source.readAt(20, buffer, 0, 4));
        assertEquals(0, source.readAt(20, buffer, 0, 0));
    }

    @Test
    public void audioTrackFailureNamesItsConfigurationAndFormat() {
        AudioSinkFailure cause = new AudioSinkFailure("no track");
        AudioTrackInitException failure = new AudioTrackInitException(44100, 12, 2, 8192,
                new TrackFormat("audio/raw", null, 44100, 2), true, cause);
        assertEquals("AudioTrack init failed 0 Config(44100, 12, 2, 8192) Format(audio/raw, null, [2, 44100]) (recoverable)",
                failure.getMessage());
        assertTrue(failure.recoverable);
        assertEquals(cause, failure.getCause());
        assertFalse(new AudioTrackInitException(1, 1, 1, 1, null, false, cause).getMessage().endsWith("(recoverable)"));
    }
}
