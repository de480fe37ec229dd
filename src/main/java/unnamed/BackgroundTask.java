/*
 * A Runnable that runs one of ten jobs, chosen by taskId, against a target object whose expected
 * type depends on that id and is cast where it is used. The jobs include dismiss callbacks, an
 * invalidation pass that reads modified table ids and notifies observers, handing a stored value
 * to its consumer, stopping a session's recorders, and the recorder service tick. Case 6 posts the
 * same instance back to the service handler every second, so it repeats for as long as the service
 * keeps it posted. Checked IOExceptions from the jobs leave run() through sneakyThrow without
 * being wrapped.
 */
package unnamed;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import app.melnotra.train.RecorderService;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

import androidx.sqlite.db.SimpleSQLiteQuery;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the switch branch in run(); any value outside 0–9 reaches the final throw null.
     */
    public final int taskId;
    /**
     * Cast in run() to the type that taskId's branch expects; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Always sets taskId to 10 and keeps only target.
     */
    public BackgroundTask(Owner owner, Target target) {
        taskId = 10;
        this.target = target;
    }

    public BackgroundTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (taskId) {
                case 0: {
                    var task = (DismissListenerTask) target;
                    task.listener.onDismiss(task.dialog);
                }
                return;
                // Calls requireView() only while pendingView is set, and getClass() makes a null
                // result throw.
                case 1: {
                    var host = ((FragmentHost) target);
                    if (host.pendingView != null) {
                        host.requireView().getClass();
                    }
                }
                return;
                case 2: {
                    ((ViewController) target).setVisible(true);
                }
                return;
                case 3: {
                    // Holds the database read lock for the whole check and query, so the refresh
                    // does not overlap work that takes the write side of readWriteLock.
                    var tracker = ((TableInvalidationTracker) target);
                    var value = tracker.database.readWriteLock.readLock();
                    // getClass() makes a null lock fail here, before lock() is called.
                    value.getClass();
                    value.lock();
                    Set set;
                    try {
                        // compareAndSet(true, false) both tests and clears the pending flag, so a
                        // request is consumed by a single pass. Each early return still runs the
                        // finally block that releases the read lock.
                        if (!tracker.isReady() || !tracker.pendingRefresh.compareAndSet(true, false)) {
                            return;
                        }
                        else if (tracker.database.getHelper().getDb().isClosed()) {
                            return;
                        }
                        else {
                            LogState writableDb = tracker.database.getHelper().getDb();
                            // The query runs inside a transaction that is marked successful only
                            // if it completes; endTransaction runs either way.
                            writableDb.beginTransaction();
                            try {
                                set = queryInvalidatedTableIds();
                                writableDb.setTransactionSuccessful();
                            }
                            finally {
                                writableDb.endTransaction();
                            }
                        }
                    }
                    catch (IllegalStateException e) {
                        // A closed or failing database is logged and treated as no invalidated
                        // tables, so observers are not called.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        set = EmptyValues.SET;
                    }
                    catch (SQLiteException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        set = EmptyValues.SET;
                    }
                    finally {
                        value.unlock();
                    }
                    // Observers are notified after the read lock is released, holding the
                    // observers monitor so the map is not modified mid-iteration.
                    if (!set.isEmpty()) {
                        synchronized (tracker.observers) {
                            Iterator iterator = tracker.observers.iterator();
                            while (iterator.hasNext()) {
                                ((InvalidationObserver) ((Map.Entry) iterator.next()).getValue()).onInvalidated(set);
                            }
                        }
                    }
                }
                return;
                // The value is swapped for ValueHolder.UNSET under the lock and delivered outside
                // it, so each stored value is handed over once and deliver() never runs while the
                // lock is held.
                case 4: {
                    Object value;
                    synchronized (((ValueHolder) target).lock) {
                        value = ((ValueHolder) target).value;
                        ((ValueHolder) target).value = ValueHolder.UNSET;
                    }
                    ((ValueHolder) target).deliver(value);
                }
                return;
                // Every listener is finished first; a listener that still has a recorder stops it
                // for its own sessionId and loses its recorder and pending references. The
                // holder's releasable is then released, if any, and its owner cleared.
                case 5: {
                    var controller = ((SessionController) target);
                    for (var serviceListener : controller.listeners) {
                        serviceListener.finish(true);
                        var recorder = serviceListener.recorder;
                        if (recorder != null) {
                            recorder.stop(serviceListener.sessionId);
                            serviceListener.recorder = null;
                            serviceListener.pending = null;
                        }
                    }
                    var trackInput = controller.releasableHolder;
                    var trackedInput = (ReleasableResource) trackInput.releasable;
                    if (trackedInput != null) {
                        trackedInput.release();
                        trackInput.releasable = null;
                    }
                    trackInput.owner = null;
                }
                return;
                case 6: {
                    // One timestamp is used by every check in this tick, so pause, plan, interval
                    // and flush decisions all compare against the same now.
                    long now = System.currentTimeMillis();
                    var service = (RecorderService) target;
                    var ctx = service.rideState;
                    var tracker = service.autoPauseDetector;
                    if (tracker != null) {
                        var reason = (TrackingMode) tracker.mode;
                        Boolean pauseReason = null;
                        // No detection runs while a manual or already active pause is in effect.
                        if (tracker.manual || tracker.active) {
                        }
                        else if (reason == TrackingMode.STEPS && (tracker.lastSpeedMs == null || now - (long) tracker.lastSpeedMs >= 30000L)) {
                            if (tracker.pendingSteps != null && now - (long) tracker.pendingSteps >= 5000L) {
                                tracker.active = true;
                                pauseReason = true;
                            }
                        }
                        else if (reason == TrackingMode.STROKES) {
                            // The 5 s window starts at lastStepMs, which is set to now on first
                            // use; for STROKES the pause starts once 5 s have passed since it.
                            var windowStart = tracker.lastStepMs;
                            if (windowStart == null) {
                                windowStart = now;
                                tracker.lastStepMs = now;
                            }
                            if (now - (long) windowStart < 5000L) {
                            }
                            else {
                                tracker.active = true;
                                pauseReason = true;
                            }
                        }
                        else if (reason == TrackingMode.STEPS) {
                            // STEPS with a recent speed reading: pause once the window is 5 s old
                            // unless moving is set and a sample arrived within 3 s. Example:
                            // window 6 s old, moving true, last sample 4 s ago gives recent false,
                            // so the pause starts.
                            var windowStart = tracker.lastStepMs;
                            if (windowStart == null) {
                                windowStart = now;
                                tracker.lastStepMs = now;
                            }
                            boolean recent = tracker.lastSampleMs != null && now - (long) tracker.lastSampleMs <= 3000L;
                            if (now - (long) windowStart < 5000L || tracker.moving && recent) {
                            }
                            else {
                                tracker.active = true;
                                pauseReason = true;
                            }
                        }
                        else if (tracker.pendingSteps != null && now - (long) tracker.pendingSteps >= 5000L) {
                            tracker.active = true;
                            pauseReason = true;
                        }
                        // pauseReason is only ever set to true, so applyPause runs exactly when
                        // active was just set.
                        if (pauseReason != null) {
                            service.applyPause(now, pauseReason, true);
                        }
                    }
                    var laps = service.plan;
                    if (laps != null) {
                        var tracking = service.isRecording();
                        var distance = ctx.getDistance();
                        List events;
                        // A finished plan or a negative index produces no events; handlePlanEvents
                        // is still called with the empty list.
                        if (laps.finished || laps.index < 0) {
                            events = PermissionList.EMPTY;
                        }
                        else {
                            // elapsedMs grows by the time since the previous tick only when the
                            // flag stored on that tick from isRecording() was false.
                            if (!laps.recording) {
                                var elapsedMs = laps.elapsedMs;
                                laps.elapsedMs = elapsedMs + (now - laps.lastTime);
                            }

                            laps.lastTime = now;
                            laps.recording = tracking;
                            var target = (SplitTarget) laps.targets.get(laps.index);
                            var splintEvents = new ArrayList<>();
                            events = splintEvents;
                            // A lap that is already over skips the remaining checks.
                            boolean lapDone = false;
                            // A duration target is checked first; reaching it ends the lap and
                            // skips the distance and metric checks.
                            if (target.durationSeconds != null) {
                                long remaining = target.durationSeconds.intValue() * 1000L - laps.elapsedMs;
                                if (remaining <= 0L) {
                                    events = laps.targetsReached(distance);
                                    lapDone = true;
                                }
                                else {
                                    // Rounds up to whole seconds: 2500 ms left gives 3, 1 ms gives
                                    // 1. announcedSplits.add returns false for a second already
                                    // announced, so 3, 2 and 1 each produce one SplitReached.
                                    int secRemr = (int) ((remaining + 999L) / 1000L);
                                    if (secRemr <= 3 && laps.announcedSplits.add(secRemr)) {
                                        splintEvents.add(new SplitReached(secRemr));
                                    }
                                }
                            }
                            if (lapDone) {
                            }
                            else if (target.distance != null && distance - laps.lastDistance >= target.distance.intValue()) {
                                events = laps.targetsReached(distance);
                            }
                            else {
                                if (target.metricRange != null) {
                                    var metricName = target.metricRange.metric;
                                    // Metric alerts need alerts enabled, isRecording() false and
                                    // at least 15 s of lap time, and are throttled to one per 30 s
                                    // through lastPaceAlert.
                                    if (laps.alertsEnabled && !tracking && laps.elapsedMs >= 15000L) {
                                        var value = ctx.getMetric(metricName, now);
                                        var paceAlert = laps.lastPaceAlert;
                                        if (value != null) {
                                            if (paceAlert == null || now - (long) paceAlert >= 30000L) {
                                                boolean pa = value < target.metricRange.min;
                                                var pb = value > target.metricRange.max;
                                                if (pa || pb) {
                                                    laps.lastPaceAlert = now;
                                                    // The alert flag is whether the value is above max
                                                    // for the "pace" and "split" metrics, and whether it
                                                    // is below min for any other metric.
                                                    splintEvents.add(new PaceAlert(metricName.equals("pace") || metricName.equals("split") ? pb : pa));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        service.handlePlanEvents(events, now);
                    }
                    var distances = service.intervalTimer;
                    if (distances == null) {
                    }
                    else {
                        var tracking = service.isRecording();
                        var distance = ctx.getDistance();
                        // The interval timer accumulates time under the same isRecording() rule as
                        // the plan, measured from its own lastTime.
                        if (!tracking) {
                            var elapsed = distances.elapsedMs;
                            distances.elapsedMs = elapsed + (now - distances.lastTime);
                        }

                        distances.lastTime = now;
                        // Truncates to completed steps: distance 2350 with stepSize 1000 gives
                        // step 2.
                        int step = (int) (distance / distances.stepSize);
                        DistanceSnapshot event;
                        // A snapshot is produced only when a new step is crossed. Its split values
                        // are measured from the previous emission: with step 2 and last emitted
                        // distance 1000, the split distance is 2000 − 1000 = 1000.
                        if (step <= distances.lastStep) {
                            event = null;
                        }
                        else {
                            distances.lastStep = step;
                            var distaneOut = step * distances.stepSize;
                            event = new DistanceSnapshot(step, distances.elapsedMs, distances.elapsedMs - distances.lastEmitMs, distaneOut - distances.lastEmitDistance);
                            distances.lastEmitMs = distances.elapsedMs;
                            distances.lastEmitDistance = distaneOut;
                        }

                        if (event != null) {
                            var heartRateDouble = ctx.getMetric("heartRate", now);
                            Integer bpm = null;
                            if (heartRateDouble != null) {
                                // Heart rate is truncated, not rounded: 142.9 becomes 142.
                                bpm = (int) (double) heartRateDouble;
                            }

                            var fmt = service.announcer;
                            if (fmt == null) {
                            }
                            else {
                                var tts = service.speaker;
                                if (tts == null) {
                                }
                                else {
                                    var locale = fmt.locale;
                                    var distanceMeters = event.splitDistance;
                                    var movingMs = event.splitMs;
                                    var distanceUnits = event.step * fmt.stepMeters;
                                    // Uses the configured name for this step if stepNames has one;
                                    // otherwise the distance in thousands, formatted for the
                                    // announcer's locale or the default one: step 2 with
                                    // stepMeters 1000 gives "2".
                                    var nameUnits = (String) Sets.getOrNull(event.step - 1, fmt.stepNames);
                                    if (nameUnits == null) {
                                        nameUnits = NumberFormat.getNumberInstance(locale != null ? locale : Locale.getDefault()).format((double) distanceUnits / 1000.0) + "";
                                    }
                                    ArrayList phraseParts = CollectionUtils.listOf(nameUnits, TemplateUtils.replace(fmt.timeTemplate, "{time}", fmt.formatTime(event.elapsedMs)));
                                    // Pace and speed are added only when the split has positive
                                    // time and distance, which avoids dividing by zero.
                                    if (movingMs > 0L && distanceMeters > 0.0) {
                                        if (fmt.paceTemplate != null) {
                                            // Milliseconds per 1000 m of the split: 300000 ms over
                                            // 1000 m gives 300000, passed to formatTime.
                                            phraseParts.add(TemplateUtils.replace(fmt.paceTemplate, "{pace}", fmt.formatTime(JsonWriter.round((movingMs * 1000L) / distanceMeters))));
                                        }
                                        if (fmt.speedTemplate != null) {
                                            // Speed in km/h with one decimal: 1000 m in 300000 ms
                                            // is 1 / (300000 / 3600000) = 12.0.
                                            var speedKmh = (distanceMeters / 1000.0) / (movingMs / 3600000.0);
                                            var df = NumberFormat.getNumberInstance(locale != null ? locale : Locale.getDefault());
                                            df.setMinimumFractionDigits(1);
                                            df.setMaximumFractionDigits(1);
                                            phraseParts.add(TemplateUtils.replace(fmt.speedTemplate, "{speed}", df.format(speedKmh)));
                                        }
                                    }
                                    if (bpm != null) {
                                        phraseParts.add(TemplateUtils.replace(fmt.heartRateTemplate, "{heartRate}", String.valueOf(bpm)));
                                    }
                                    var textToSpeech = Sets.join(phraseParts, ". ", null, ".", null, 58);
                                    // Speech runs only when the speaker is enabled and the joined
                                    // phrase is not blank; audio focus is requested before
                                    // speaking.
                                    if (tts.enabled && !StringsKt.isBlank(textToSpeech)) {
                                        tts.audioManager.requestAudioFocus(tts.focusRequest);
                                        tts.tts.speak(textToSpeech, 1, null, "");
                                    }
                                }
                            }
                        }
                    }
                    // Cadence is applied at most once every 5 s, measured from lastCadenceTime.
                    if (now - service.lastCadenceTime >= 5000L) {
                        service.applyCadence(now, false);
                    }
                    // startTime serves as the time of the last flush here: the writer is flushed
                    // every 5 s and the timestamp is moved to now even when there is no writer.
                    if (now - service.startTime >= 5000L) {
                        var writer = service.writer;
                        if (writer != null) {
                            writer.flush();
                        }
                        service.startTime = now;
                    }
                    // Re-posting this same instance keeps the tick running at roughly 1 s
                    // intervals.
                    service.handler.postDelayed(this, 1000L);
                }
                return;
                case 7: {
                    var manager = ((ConnectionManager) target);
                    manager.retry();
                }
                return;
                case 8: {
                    // Logs the disconnect under the logger's own class name.
                    ClientLogger logger = ((ConnectionManager) ((ConnectionHolder) target).connection).logger;
                    logger.log(logger.getClass().getName().concat(" disconnecting because it was signed out."));
                }
                return;
                case 9: {
                    var event = new Event(4, null, null);
                    ((SignOutHandler) target).events.send(event);
                }
                return;
            }
            throw null;
        }
        catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the first column of every row in room_table_modification_log whose invalidated flag is
     * 1 and returns a copy of those ids. If any were found, the tracker's callback must be
     * present: it is notified, and otherwise an error is reported and null is returned. An empty
     * result returns the empty copy without touching the callback.
     */
    public IntSet queryInvalidatedTableIds() throws IOException {
        var tracker = (TableInvalidationTracker) target;

        IntSet intSet = new IntSet();
        var cursor = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));

        try {
            while (cursor.moveToNext()) {
                intSet.add(cursor.getInt(0));
            }
        }
        catch (Throwable th) {
            // On any failure the cursor is closed, with the close error suppressed into the
            // original, and the original is rethrown; on success it is closed just after the loop.
            try {
                throw th;
            }
            finally {
                Closeables.closeSuppressed(cursor, th);
            }
        }
        cursor.close();

        IntSet invalidated = SetUtils.copyOf(intSet);
        if (!invalidated.values.isEmpty()) {
            if (((TableInvalidationTracker)target).callback != null) {
                RoomCallback callback = ((TableInvalidationTracker)target).callback;
                if (callback != null) {
                    callback.onInvalidated();
                }
                else {
                    ErrorLog.error("Required value was null.");
                    return null;
                }
            }
            else {
                Check.error("Required value was null.");
                return null;
            }
        }

        return invalidated;
    }

    // Rethrows a checked exception unchanged from run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as is.
        // The declared RuntimeException return only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
