/*
 * Robolectric tests cover Play-services-style pieces: Binder interface creation, safe-parcel round
 * trips, pending-result callbacks that complete or fail a task, a result whose mode decides
 * between throwing and returning null, and a playback watchdog driven by the main looper's clock.
 * Parcelables are checked by writing them with the written helper and reading them back through
 * their CREATOR. The watchdog test advances Robolectric's paused looper in exact steps to find the
 * moment a report fires.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesFragmentsTest {
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to 0 makes reads start at the first byte written; without it, reads would
        // start past the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static final class Pending extends BasePendingResult {
        @Override
        protected HasStatus createFailedResult(Status status) {
            // The failed result reports only the status it was given.
            return () -> status;
        }
    }

    @Test
    public void telemetryClientWrapsARemoteBinderAndTakesALocalService() {
        ClientTelemetryClient client = new ClientTelemetryClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                new ClientConfig(), new TelemetryOptions(), null, null);
        // A null binder gives null rather than a proxy.
        assertNull(client.createServiceInterface(null));
        Binder remote = new Binder();
        // A plain Binder has no local interface for the descriptor, so a proxy wrapping it is
        // returned.
        ClientTelemetryService proxy = (ClientTelemetryService) client.createServiceInterface(remote);
        assertSame(remote, proxy.asBinder());
        ClientTelemetryService local = new ClientTelemetryService(remote, client.getServiceDescriptor(), 0);
        // Once the binder carries a local interface under that descriptor, that local object is
        // returned as is.
        remote.attachInterface(local, client.getServiceDescriptor());
        assertSame(local, client.createServiceInterface(remote));
    }

    @Test
    public void safeParcelResultsReadBackWhatTheyWrite() {
        Bundle item = new Bundle();
        item.putString("k", "v");
        StatusResult result = new StatusResult("token", new ArrayList<>(Arrays.asList(item)));
        StatusResult read = StatusResult.CREATOR.createFromParcel(written(result));
        assertEquals("token", read.label);
        assertEquals("v", ((Bundle) read.items.get(0)).getString("k"));
        // A result with a label reports success. With a null label, the status is the shared
        // RESULT_INTERNAL_ERROR instance.
        assertTrue(read.getStatus().isSuccess());
        assertSame(Status.RESULT_INTERNAL_ERROR, new StatusResult(null, new ArrayList<>()).getStatus());

        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 7, new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
        Parcel parcel = written(new PendingIntentParcel(intent));
        // The parcel opens with the header int the test expects. The position is then rewound so
        // CREATOR reads the whole object.
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        parcel.setDataPosition(0);
        assertEquals(intent, PendingIntentParcel.CREATOR.createFromParcel(parcel).pendingIntent);
        // A null PendingIntent is refused at construction.
        assertThrows(NullPointerException.class, () -> new PendingIntentParcel(null));

        ParcelableValue value = new ParcelableValue(3, "steps");
        // getResult returns the same object on every call.
        assertSame(value.getResult(), value.getResult());
        ParcelableValue copy = ParcelableValue.CREATOR.createFromParcel(written(value));
        assertEquals(Arrays.asList(3, "steps"), Arrays.asList(copy.type, copy.name));
    }

    @Test
    public void pendingResultListenersCompleteTheirTaskOrForgetTheirResult() throws Exception {
        Pending pending = new Pending();
        TaskSource task = new TaskSource();
        pending.setResult(() -> Status.RESULT_SUCCESS);
        // The result was set beforehand, so the callback completes the task with a null value and
        // marks the pending result consumed.
        new PendingResultCallback(pending, task, new CallbackOptions()).onResult(Status.RESULT_SUCCESS);
        assertNull(task.task.get());
        assertTrue(pending.consumed);
        // A second callback on the already consumed result throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new PendingResultCallback(pending, new TaskSource(), null).onResult(Status.RESULT_SUCCESS));

        TaskSource failed = new TaskSource();
        // A failed status fails the task. get wraps the ApiException in an ExecutionException, and
        // the status code 16 is kept.
        new PendingResultCallback(new Pending(), failed, null).onResult(new Status(16, "cancelled"));
        ExecutionException failure = assertThrows(ExecutionException.class, failed.task::get);
        assertEquals(16, ((ApiException) failure.getCause()).status.code);

        // A result not ready yet is failed with the timeout status and its task is completed all the same.
        Pending late = new Pending();
        TaskSource timedOut = new TaskSource();
        new PendingResultCallback(late, timedOut, null).onResult(Status.RESULT_SUCCESS);
        assertTrue(late.isReady());
        assertTrue(late.consumed);
        assertNull(timedOut.task.get());

        PendingResultTracker tracker = new PendingResultTracker();
        tracker.pendingResults.put(pending, true);
        // With a tracker, onResult removes the pending result from pendingResults.
        new PendingResultCallback(tracker, pending).onResult(Status.RESULT_SUCCESS);
        assertTrue(tracker.pendingResults.isEmpty());
    }

    @Test
    public void strictModeResultThrowsLogsOrStaysQuiet() {
        ThrowingResult strict = new ThrowingResult("size", "Window", new Repository(), 0);
        // Mode 0 throws a TraceException whose message joins the second argument, " value: " and
        // the first.
        TraceException thrown = assertThrows(TraceException.class, strict::resolve);
        assertEquals("Window value: size", thrown.getMessage());
        // transform hands back the same object.
        assertSame(strict, strict.transform("other", value -> value));
        assertNull(new ThrowingResult("size", "Window", null, 1).resolve());
        assertNull(new ThrowingResult("size", "Window", null, 2).resolve());
        // A null first argument fails at construction, whatever the mode.
        assertThrows(NullPointerException.class, () -> new ThrowingResult(null, "Window", null, 2));
    }

    @Test
    public void suppressedPlaybackIsReportedOnceItLastsTheTimeout() {
        PlayerEngine player = new PlayerEngine(Looper.getMainLooper());
        ArrayList<PlaybackFailure> failures = new ArrayList<>();
        // The watchdog reports through ErrorForwarder once suppression has lasted 1000 ms.
        PlaybackWatchdog watchdog = new PlaybackWatchdog(player, new ErrorForwarder(failures::add), 1000);
        player.playWhenReady = true;
        player.playbackState = 3;
        player.playbackInfo.suppressionReason = 3;
        // Playing with state 3 and suppression reason 3 arms the check, which schedules the report
        // on the main looper.
        watchdog.onPlayerStateChanged();
        assertTrue(watchdog.suppression.armed);
        // At 999 ms nothing has been reported; one more millisecond reaches 1000, and exactly one
        // failure is delivered.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(999));
        assertTrue(failures.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
        assertEquals(1, failures.size());
        // The failure's type and code, and the reason on its cause, are compared exactly as given.
        assertEquals(Arrays.asList(2, 1003), Arrays.asList(failures.get(0).type, failures.get(0).errorCode));
        assertEquals(4, ((PlaybackStallException) failures.get(0).getCause()).reason);

        // A transient focus loss does not count, and it disarms the check.
        player.playbackInfo.suppressionReason = 1;
        watchdog.onPlayerStateChanged();
        assertFalse(watchdog.suppression.armed);
    }
}
