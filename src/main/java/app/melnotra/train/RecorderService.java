/*
 * Runs an Android foreground service that records a workout as timestamped text lines while giving
 * voice, tone, vibration and music feedback. A START intent reads its extras, starts the
 * foreground notification and opens the writer. It then registers GPS, barometer and step-detector
 * listeners, connects up to four Bluetooth GATT devices and a sync loop, and loads an optional
 * plan, route, music list and announcement settings. The notification's PAUSE and RESUME actions
 * go through addListener. Location and sensor callbacks append lines through writeLine and update
 * the shared rideState, cadenceWindow and autoPauseDetector, which applyPause resets on every
 * pause or resume. stopRecording releases everything START acquired, and it is the only code that
 * clears the static instance and closes the file.
 */
package app.melnotra.train;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SpeedUuids;
import unnamed.SplitReached;
import unnamed.CollectionUtils;
import unnamed.ToneChannel;
import unnamed.DoneMarker;
import unnamed.ListUtils;
import unnamed.NotificationAction;
import unnamed.PaceAlert;
import unnamed.WheelSize;
import unnamed.NotificationBuilder;
import unnamed.StepReached;
import unnamed.ApiClient;
import unnamed.SyncManager;
import unnamed.SpeakRunnable;
import unnamed.RecorderCallback;
import unnamed.CadenceAudio;
import unnamed.TrackEntry;
import unnamed.CadenceTicker;
import unnamed.ForegroundCompat;
import unnamed.PlanEvent;
import unnamed.HashUtils;
import unnamed.SpeechAnnouncer;
import unnamed.RecorderServiceRef;
import unnamed.WorkoutMetrics;
import unnamed.WorkUuids;
import unnamed.CoroutineLauncher;
import unnamed.TemplateUtils;
import unnamed.LapState;
import unnamed.EventQueue;
import unnamed.PowerUuids;
import unnamed.JsonUtils;
import unnamed.PermissionList;
import unnamed.TrackCallback;
import unnamed.NotificationHelper;
import unnamed.JsonWriter;
import unnamed.NearestPoint;
import unnamed.GattClient;
import kotlinx.coroutines.Job;
import unnamed.StateLock;
import unnamed.RowerData;
import unnamed.GuideRoute;
import unnamed.ArrivedEvent;
import unnamed.AnnouncementFormat;
import unnamed.SplitTarget;
import unnamed.StepWindow;
import unnamed.NextPoint;
import unnamed.FileUtil;
import unnamed.SplitRange;
import unnamed.OffRouteEvent;
import unnamed.DistanceTracker;
import unnamed.OnRouteEvent;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AverageAccumulator;
import unnamed.TurnEvent;
import unnamed.HealthDataSyncCoroutine;
import unnamed.GuideEvent;
import unnamed.PendingQueue;
import kotlin.ranges.IntRange;
import unnamed.GuideTurn;
import kotlin.collections.IntIterator;
import unnamed.BackgroundTask;
import unnamed.ResultFailure;
import unnamed.SampleDeque;
import unnamed.TrackingMode;
import unnamed.TextCharsets;
import unnamed.StepTracker;
import unnamed.Await;
import unnamed.TaskRunnable;
import unnamed.CadenceSelection;
import unnamed.KeyValue;
import unnamed.ErrorLog;
import unnamed.CadenceSelector;
import unnamed.Sets;

public final class RecorderService extends Service implements LocationListener, SensorEventListener {
    /**
     * Static sink that, when set, receives every line writeLine writes, in the same order. It is
     * read into a local once per line, so a concurrent change only affects later lines.
     */
    public static volatile RecorderServiceRef logger;
    /**
     * The service that is currently recording. It is set in onStartCommand only after the writer
     * is open and is cleared first thing in stopRecording. addListener, stopRecording and
     * onDestroy act only when it equals this, and a START that arrives while it is non-null is
     * ignored.
     */
    public static volatile RecorderService instance;
    /**
     * Main-thread handler that schedules the ticker and is passed to every GattClient.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CoroutineScope scope = JsonWriter.newScope();
    /**
     * Periodic task first posted one second after START and removed in stopRecording.
     */
    public final BackgroundTask ticker = new BackgroundTask(6, this);

    public final StateLock stateLock;
    public final PendingQueue pendingA;
    public final PendingQueue pendingB;
    public SpeechAnnouncer speaker;
    /**
     * Route guidance built from the route file. onLocationChanged consults it only while not
     * paused, and stopRecording clears it.
     */
    public GuideRoute guide;
    public Job loopJob;
    public AnnouncementFormat announcer;
    public String recordingPath;
    public long startTime;
    public WheelSize wheel;
    public DistanceTracker intervalTimer;
    /**
     * Auto-pause state, left null when START had no recognised autoPause mode. Its active flag
     * means automatically paused, and its manual flag mirrors the user's own pause.
     */
    public StepTracker autoPauseDetector;
    public String loopFile;
    /**
     * Parsed plan steps that StepReached.index indexes into. The list stays empty when no plan is
     * given.
     */
    public List steps;
    public GattClient strapDevice;
    public GattClient rowerDevice;
    public CadenceAudio musicPlayer;
    public GattClient speedDevice;
    public GattClient powerDevice;
    public boolean stopped;
    /**
     * Manual pause flag, set only by addListener. Automatic pauses live in
     * autoPauseDetector.active, and code that needs "paused for any reason" checks both.
     */
    public boolean paused;
    public boolean started;
    public PowerManager.WakeLock wakeLock;
    /**
     * Recording file writer. It is null before START and after stopRecording, and writeLine drops
     * lines while it is null.
     */
    public BufferedWriter writer;
    /**
     * Notification strings from the START intent's "notice" extra: title, text, action labels and
     * chronometer values. When it is null, built-in defaults are used.
     */
    public JSONObject notice;
    /**
     * Live ride values shared by the callbacks: distance in metres, the previous accepted GPS fix
     * in paceSample and speedSample (latitude, then longitude), and the latest heart rate. It also
     * holds hasCadence, which applyPause sets to the pause state and which onLocationChanged reads
     * to stop adding distance.
     */
    public final WorkoutMetrics rideState;
    /**
     * Track chooser built from the music file. applyCadence does nothing while it is null.
     */
    public CadenceSelector playlist;
    /**
     * Cadence from the current plan step. When it is non-null, applyCadence uses it instead of the
     * measured step rate, and the plan's done marker clears it.
     */
    public Integer cadenceOverride;
    /**
     * Fallback cadence in steps per minute, used when there is no override and too little step
     * data. A "cadence" value in the music file replaces it.
     */
    public int defaultCadence;
    public long lastCadenceTime;
    /**
     * Wall-clock step-detector timestamps trimmed to the last 30 seconds. applyCadence derives
     * steps per minute from it, and applyPause empties it.
     */
    public final StepWindow cadenceWindow;
    /**
     * Plan cue texts, looked up under "harder", "easier" and "done".
     */
    public JSONObject sayCues;
    /**
     * Plan progress built from the plan extra. It is null without a plan and is cleared at stop.
     */
    public LapState plan;
    /**
     * Route cue texts: a "directions" array plus the "off", "on" and "arrived" templates.
     */
    public JSONObject guideSay;
    /**
     * Despite its name, it accumulates barometer readings in onSensorChanged into five-second
     * averages.
     */
    public final AverageAccumulator speedAverager;
    public final EventQueue queueA;
    public final EventQueue queueB;

    public RecorderService() {
        this.stateLock = new StateLock();
        this.pendingA = new PendingQueue();
        this.pendingB = new PendingQueue();
        this.steps = PermissionList.EMPTY;
        this.rideState = new WorkoutMetrics();
        this.cadenceWindow = new StepWindow();
        // The app uses 165 steps per minute until a music file supplies its own default.
        this.defaultCadence = 165;
        this.speedAverager = new AverageAccumulator();
        this.queueA = new EventQueue(13);
        this.queueB = new EventQueue(13);
    }

    /**
     * Required by SensorEventListener; accuracy changes are not used.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Turns manual pause on (true) or off (false), as requested by the notification's PAUSE and
     * RESUME actions. It does nothing unless this is the active instance and the requested state
     * differs from the combined manual-or-automatic pause state. So repeated taps are ignored,
     * resuming while only auto-paused still works, and pausing while already auto-paused does
     * nothing.
     */
    public final void addListener(boolean isPause) {
        if (instance != this || isPause == (this.paused || (this.autoPauseDetector != null && this.autoPauseDetector.active))) {
            return;
        }
        long now = System.currentTimeMillis();
        this.paused = isPause;
        if (this.autoPauseDetector != null) {
            // Marks the detector as held by hand, which makes onSensorChanged skip its step-based
            // automatic resume.
            this.autoPauseDetector.manual = isPause;
            if (!isPause) {
                // Resuming by hand also ends any automatic pause, records now as the last step
                // time and drops pending steps, so the detector starts over from this moment.
                this.autoPauseDetector.active = false;
                this.autoPauseDetector.lastStepMs = now;
                this.autoPauseDetector.pendingSteps = null;
            }
        }
        if (this.musicPlayer != null) {
            CadenceAudio sound = this.musicPlayer;
            // Pausing resets both tone channels, calls fade(1, false) on each and pauses the
            // AudioTrack. Resuming does the reverse only for toneB and the track, leaving toneA
            // untouched.
            if (isPause) {
                sound.paused = true;
                if (sound.toneA != null) {
                    ToneChannel toneA = (ToneChannel) sound.toneA;
                    toneA.reset();
                    toneA.fade(1, false);
                }
                if (sound.toneB != null) {
                    ToneChannel toneB = (ToneChannel) sound.toneB;
                    toneB.reset();
                    toneB.fade(1, false);
                }
                if (sound.track != null) {
                    ((AudioTrack) sound.track).pause();
                }
            } else {
                sound.paused = false;
                if (sound.toneB != null) {
                    ToneChannel secondTone = (ToneChannel) sound.toneB;
                    secondTone.reset();
                    secondTone.fade(1, true);
                }
                if (sound.track != null) {
                    ((AudioTrack) sound.track).play();
                }
            }
        }
        // The log line is tagged manual. applyPause also drops position and cadence samples and
        // reposts the notification with the opposite action.
        applyPause(now, isPause, false);
    }

    /**
     * Acts on the events LapState reports, in list order. A reached step is logged as "step <now>
     * <index>", its say text is spoken, and its cadence becomes the override (null falls back to
     * measured cadence) before the music selection is refreshed. A split gives a 150 ms beep, and
     * a pace alert vibrates and speaks the matching cue. The done marker clears the override, then
     * logs and speaks "done".
     */
    public final void handlePlanEvents(List events, long now) throws IOException {
        List<PlanEvent> list = events;
        for (PlanEvent plan : list) {
            if (plan instanceof StepReached) {
                int index = ((StepReached) plan).index;
                writeLine(new StringBuilder().append("step ").append(now).append(" ").append(index).toString());
                if (speaker != null) {
                    speaker.speak(((SplitTarget) steps.get(index)).say);
                }
                // The call passes fromStep true to playlist.select. During START, before the music
                // file loads, playlist is still null and the call has no effect.
                cadenceOverride = ((SplitTarget) steps.get(index)).cadence;
                applyCadence(now, true);
            } else if (plan instanceof SplitReached) {
                if (speaker != null && speaker.tone != null) {
                    speaker.tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                }
            } else if (plan instanceof PaceAlert) {
                if (speaker != null) {
                    String cue = null;
                    if (sayCues != null) {
                        // A faster alert picks the "harder" cue and any other alert picks
                        // "easier"; without plan cues the text is empty.
                        cue = sayCues.optString(((PaceAlert) plan).faster ? "harder" : "easier");
                    }
                    String text = cue != null ? cue : "";
                    speaker.vibrate(new long[]{0, 150, 120, 150});
                    SpeechAnnouncer.speakFrom(speaker, text);
                }
            } else if (Await.same(plan, DoneMarker.INSTANCE)) {
                this.cadenceOverride = null;
                writeLine(new StringBuilder().append("step ").append(now).append(" done").toString());
                if (speaker != null) {
                    String doneCue = null;
                    if (sayCues != null) {
                        doneCue = sayCues.optString("done");
                    }
                    speaker.speak(doneCue != null ? doneCue : "");
                }
            } else {
                ErrorLog.noWhenBranchMatched();
                return;
            }
        }
        // The writer is flushed at most once per batch, and only when the batch wrote a step or
        // done line, so those lines reach disk promptly.
        if (!list.isEmpty()) {
            for (PlanEvent loggedEvent : list) {
                if ((loggedEvent instanceof StepReached) || Await.same(loggedEvent, DoneMarker.INSTANCE)) {
                    if (writer != null) {
                        writer.flush();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Creates the shared SpeechAnnouncer on the first call and ignores later calls. Plan setup
     * runs first in onStartCommand, then route, then announce, so the first of these that is
     * present fixes the speech language. An empty tag, which optString yields when "locale" is
     * absent, means no explicit language.
     */
    public final void listConnector(String lang) {
        String language;
        if (speaker == null) {
            if (lang.length() > 0) {
                language = lang;
            } else {
                language = null;
            }
            speaker = new SpeechAnnouncer(this, language);
        }
    }

    /**
     * Ends the recording and releases everything START acquired. It runs only for the active
     * instance and clears instance first, so addListener and a later onDestroy become no-ops and a
     * new START can begin. Checked exceptions, such as those from closing the writer, are rethrown
     * unchecked.
     */
    public final void stopRecording() {
        try {
            if (instance == this) {
                instance = null;
                handler.removeCallbacks(ticker);
                getSystemService(LocationManager.class).removeUpdates(this);
                getSystemService(SensorManager.class).unregisterListener(this);
                if (strapDevice != null) {
                    // Each GATT client's close is posted to its own handler, so it runs after any
                    // work already queued there.
                    strapDevice.handler.post(strapDevice::close);
                }
                strapDevice = null;
                if (rowerDevice != null) {
                    rowerDevice.handler.post(rowerDevice::close);
                }
                rowerDevice = null;
                if (speedDevice != null) {
                    speedDevice.handler.post(speedDevice::close);
                }
                speedDevice = null;
                if (powerDevice != null) {
                    powerDevice.handler.post(powerDevice::close);
                }
                powerDevice = null;
                Job job = loopJob;
                if (job != null) {
                    // Stops the sync coroutine; the SyncManager binding is released further below.
                    job.cancel(null);
                }
                loopJob = null;
                plan = null;
                guide = null;
                intervalTimer = null;
                // Drops pending delayed announcements (the 400 ms SpeakRunnables posted on this
                // handler), stops and shuts down TTS, releases the tone generator and abandons
                // audio focus.
                if (speaker != null) {
                    speaker.handler.removeCallbacksAndMessages(null);
                    TextToSpeech tts = speaker.tts;
                    tts.stop();
                    tts.shutdown();
                    ToneGenerator tone = speaker.tone;
                    if (tone != null) {
                        tone.release();
                    }
                    speaker.audioManager.abandonAudioFocusRequest(speaker.focusRequest);
                }
                speaker = null;
                // The cadence tick is unscheduled first so no further tick runs. Then each tone
                // channel and the track are released and their fields nulled.
                if (musicPlayer != null) {
                    CadenceAudio sound = musicPlayer;
                    CadenceTicker tickTask = (CadenceTicker) sound.tickTask;
                    if (tickTask != null) {
                        ((Handler) sound.handler).removeCallbacks(tickTask);
                    }
                    ToneChannel toneA = (ToneChannel) sound.toneA;
                    if (toneA != null) {
                        toneA.release();
                    }
                    sound.toneA = null;
                    ToneChannel toneB = (ToneChannel) sound.toneB;
                    if (toneB != null) {
                        toneB.release();
                    }
                    sound.toneB = null;
                    AudioTrack track = (AudioTrack) sound.track;
                    if (track != null) {
                        track.release();
                    }
                    sound.track = null;
                }
                musicPlayer = null;
                playlist = null;
                // The loop file is marked inactive and the service is unbound only when a loop was
                // started.
                if (loopFile != null) {
                    SyncManager.shared.setActive(loopFile, false);
                }
                if (loopFile != null) {
                    SyncManager.shared.unbind(this);
                }
                loopFile = null;
                // The end line has to be written before close, because once writer is null
                // writeLine drops lines.
                writeLine(new StringBuilder().append("end ").append(System.currentTimeMillis()).toString());
                if (writer != null) {
                    writer.close();
                }
                writer = null;
                // The lock was acquired with a 12-hour timeout, so it may already have expired.
                // Release is attempted only while it is still held, since releasing an unheld
                // WakeLock throws.
                if (wakeLock != null) {
                    PowerManager.WakeLock heldLock = wakeLock;
                    if (!heldLock.isHeld()) {
                        heldLock = null;
                    }
                    if (heldLock != null) {
                        heldLock.release();
                    }
                }
                // Flag 1 is STOP_FOREGROUND_REMOVE, which removes the recording notification along
                // with foreground state.
                stopForeground(1);
                stopSelf();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Chooses music to match cadence and does nothing without a playlist. It uses the plan
     * override if one is set, then steps per minute measured from cadenceWindow, then
     * defaultCadence. Example: 40 step timestamps within 30 s whose oldest and newest are 15 000
     * ms apart give 39 × 60000 / 15000 = 156.
     */
    public final void applyCadence(long now, boolean fromStep) {
        if (playlist != null) {
            int sampleCount;
            Integer targetLong;
            long longValue;
            Integer num;
            if (cadenceOverride != null) {
                sampleCount = cadenceOverride;
            } else {
                targetLong = null;
                StepWindow stepFrequencyTracker = cadenceWindow;
                SampleDeque timestamps = (SampleDeque) stepFrequencyTracker.timestamps;
                // Drops steps older than 30 s before now. The deque is in time order, so trimming
                // stops at the first recent entry.
                while (!(timestamps.isEmpty() || ((Number) timestamps.first()).longValue() >= now - 30000)) {
                    timestamps.removeFirst();
                }
                // A measured rate needs at least 10 steps spanning at least 10 seconds, otherwise
                // the default is used. count − 1 intervals are divided by the span, because n
                // steps enclose n − 1 gaps.
                if (timestamps.count >= 10) {
                    if (timestamps.isEmpty()) {
                        throw new NoSuchElementException("ArrayDeque is empty.");
                    }
                    // span between the newest and the oldest step in the window
                    longValue = ((Number) timestamps.elements[timestamps.wrapIndex(timestamps.size() - 1 + timestamps.head)]).longValue()
                            - ((Number) timestamps.first()).longValue();
                    if (longValue >= 10000) {
                        targetLong = Integer.valueOf((int) ((((double) (timestamps.count - 1)) * 60000.0d) / ((double) longValue)));
                    }
                }
                if (targetLong != null) {
                    num = targetLong;
                } else {
                    num = Integer.valueOf(defaultCadence);
                }
                sampleCount = num;
            }
            // A null selection leaves the current music playing; lastCadenceTime is updated either
            // way.
            CadenceSelection selected = playlist.select(sampleCount, fromStep);
            if (selected != null && musicPlayer != null) {
                musicPlayer.apply(selected);
            }
            lastCadenceTime = now;
        }
    }

    /**
     * Logs "h <now> <bpm>" and keeps the latest reading, with its time, in rideState.
     */
    public final void recordHeartRate(int bpm, long now) {
        writeLine(new StringBuilder().append("h ").append(now).append(" ").append(bpm).toString());
        WorkoutMetrics powerState = rideState;
        powerState.heartRateWindow = new KeyValue(Long.valueOf(now), Integer.valueOf(bpm));
    }

    /**
     * Despite its name, returns true while paused by hand or automatically. onLocationChanged runs
     * route guidance only when this is false.
     */
    public final boolean isRecording() {
        return this.paused || (this.autoPauseDetector != null && this.autoPauseDetector.active);
    }

    /**
     * Shared step for manual and automatic pause or resume. The second argument is the pause state
     * (true writes "pause"), and the third picks the "auto" or "manual" tag. Dropping the previous
     * fix keeps distance from bridging the paused gap, and clearing samples and the cadence window
     * makes rates restart from fresh data. The log is then flushed and the notification refreshed.
     */
    public final void applyPause(long now, boolean moving, boolean active) {
        try {
            this.rideState.hasCadence = moving;
            this.rideState.paceSample = null;
            this.rideState.speedSample = null;
            this.rideState.samples.clear();
            ((SampleDeque) this.cadenceWindow.timestamps).clear();
            writeLine(new StringBuilder().append(moving ? "pause" : "resume").append(" ").append(now).append(" ").append(active ? "auto" : "manual").toString());
            if (this.writer != null) {
                this.writer.flush();
            }
            NotificationHelper app = new NotificationHelper(this);
            // Posting under the foreground id 5301 replaces the existing notification. A
            // SecurityException, raised when posting is not permitted, is swallowed so the pause
            // change still completes.
            if (app.notificationManager.areNotificationsEnabled()) {
                try {
                    app.notify(5301, buildNotification());
                } catch (SecurityException securityException) {
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the ongoing recording notification on the "recording" channel, taking its strings
     * from notice with fallbacks. Its single action is Pause or Resume, chosen from the combined
     * manual and automatic pause state. Tapping it opens the app's launch activity with the
     * OPEN_RECORDING extra, and contentIntent stays null if the package has no launch intent.
     */
    public final Notification buildNotification() throws JSONException {
        JSONObject data = this.notice;
        boolean pause = this.paused || (this.autoPauseDetector != null && this.autoPauseDetector.active);
        NotificationBuilder b = new NotificationBuilder(this, "recording");
        Notification notification = b.notification;
        notification.icon = R.drawable.ic_stat_recording;
        String title;
        if (data == null || (title = data.optString("title", null)) == null) {
            title = "Melnotra Train";
        }
        b.title = NotificationBuilder.wrapText(title);
        b.setFlag(2);
        b.ongoing = true;
        b.setFlag(8);
        b.category = "workout";
        b.priority = 1;
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent activity;
        if (launchIntent != null) {
            launchIntent.putExtra("app.melnotra.train.OPEN_RECORDING", true);
            activity = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            activity = null;
        }
        b.contentIntent = activity;
        if (data != null) {
            String text = data.optString("text", null);
            if (text != null) {
                b.contentText = NotificationBuilder.wrapText(text);
            }
        }
        // The chronometer is shown only while not paused and when movingMs is present; when is
        // backdated by the moving time. Example: shownAt 600000 and movingMs 90000 give when
        // 510000, so the count-up reads 1:30 at shownAt and keeps running. shownAt must then be
        // present too, or getLong throws.
        if (pause || data == null || !data.has("movingMs")) {
            b.showWhen = false;
        } else {
            b.chronometer = true;
            notification.when = data.getLong("shownAt") - data.getLong("movingMs");
            b.showWhen = true;
        }
        List action = b.actions;
        PendingIntent service;
        String label;
        if (pause) {
            label = data != null ? data.optString("resume", null) : null;
            if (label == null) {
                label = "Resume";
            }
            // This request code is the same number the onStartCommand switch matches for the
            // RESUME action; PAUSE uses its own matching code below.
            service = PendingIntent.getService(this, 1811543524, new Intent(this, RecorderService.class).setAction("app.melnotra.train.recorder.RESUME"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            action.add(new NotificationAction(0, label, service));
        } else {
            label = data != null ? data.optString("pause", null) : null;
            if (label == null) {
                label = "Pause";
            }
            service = PendingIntent.getService(this, -636264129, new Intent(this, RecorderService.class).setAction("app.melnotra.train.recorder.PAUSE"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            action.add(new NotificationAction(0, label, service));
        }
        Notification build = b.build();
        return build;
    }

    /**
     * Appends one line plus '\n' to the buffered file and mirrors it to logger. While the writer
     * is null, before START or after stop, the line goes to neither. Lines reach disk at the
     * explicit flushes (pause or resume, step or done, route load), when the 8 KB buffer fills, or
     * on close.
     */
    public final void writeLine(String line) {
        try {
            if (writer != null) {
                writer.append(line).append('\n');
                RecorderServiceRef ref = logger;
                if (ref != null) {
                    ref.log(line);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The service is only started, never bound, so binding returns no interface.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * If the service is destroyed while still recording, the same teardown runs, so the file is
     * closed and listeners are removed.
     */
    @Override
    public final void onDestroy() {
        if (instance == this) {
            stopRecording();
        }
        super.onDestroy();
    }

    /**
     * Handles each GPS fix in order: it logs the fix, adds distance, runs route guidance and feeds
     * the auto-pause detector.
     */
    @Override
    public final void onLocationChanged(Location location) {
        // Converts the fix's elapsed-realtime stamp to wall-clock ms by subtracting its age; for
        // example, a fix that is 250 ms old gives atMs = now − 250.
        long atMs = System.currentTimeMillis() - ((SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000L);
        // Line format is "p <time> <lat×1e7> <lon×1e7> <accuracy cm> <altitude cm>". Unknown
        // altitude is written as "-" and unknown accuracy as 99999 cm, which the 2000 cm checks
        // below reject.
        String altCm = location.hasAltitude() ? String.valueOf(JsonWriter.roundLong(location.getAltitude() * 100.0)) : "-";
        long accCm = location.hasAccuracy() ? JsonWriter.roundLong(location.getAccuracy() * 100.0F) : 99999L;
        long latE7 = JsonWriter.roundLong(location.getLatitude() * 1.0E7d);
        long lonE7 = JsonWriter.roundLong(location.getLongitude() * 1.0E7d);
        StringBuilder bl = HashUtils.startLine("p ", atMs, " ");
        bl.append(latE7).append(" ").append(lonE7).append(" ").append(accCm).append(" ").append(altCm);
        writeLine(bl.toString());
        double dlat = location.getLatitude();
        double dlon = location.getLongitude();
        // Distance accumulates only while not paused and when accuracy is within 20 m (2000 cm).
        // Rejected fixes are still logged but never become the previous fix.
        if (!(this.rideState.hasCadence || accCm > 2000)) {
            Double previousLat = this.rideState.paceSample;
            Double previousLon = this.rideState.speedSample;
            // The first fix after start, or after a pause, has no predecessor and only seeds the
            // previous position.
            if (previousLat != null && previousLon != null) {
                // haversine distance from the previous fix
                double lat1 = Math.toRadians(previousLat);
                double lat2 = Math.toRadians(dlat);
                double dLon = Math.toRadians(dlon - previousLon);
                double halfLat = (lat2 - lat1) / 2.0d;
                double a2 = Math.sin(halfLat) * Math.sin(halfLat);
                double cosProduct = Math.cos(lat2) * Math.cos(lat1);
                double halfLon = dLon / 2.0d;
                double term = Math.sin(halfLon) * cosProduct;
                // 1.27420176E7 is twice Earth's mean radius in metres, matching the haversine form
                // 2R·asin(√a).
                this.rideState.distance = Math.asin(Math.sqrt(Math.sin(halfLon) * term + a2)) * 1.27420176E7d + this.rideState.distance;
            }
            this.rideState.paceSample = dlat;
            this.rideState.speedSample = dlon;
            this.rideState.addSample(atMs);
        }
        // Guidance runs only while not paused for any reason.
        if (!isRecording()) {
            if (this.guide != null) {
                GuideRoute book = this.guide;
                double dlat3 = location.getLatitude();
                double dlon3 = location.getLongitude();
                LinkedHashSet turnsSeen = (LinkedHashSet) book.turnSet;
                ArrayList cumulative = (ArrayList) book.cumulative;
                ArrayList turns = book.turns;
                int pointCount = ((double[]) book.lats).length;
                ArrivedEvent arrived = ArrivedEvent.INSTANCE;
                OnRouteEvent on = OnRouteEvent.INSTANCE;
                List events;
                computeEvents:
                {
                    // Guidance needs a route of at least two points and a fix accurate to within
                    // 20 m; otherwise no guide events are produced.
                    if (pointCount >= 2 && accCm <= 2000) {
                        ArrayList found = new ArrayList<>();
                        events = found;
                        // The search starts near the last matched along-route distance. If that
                        // finds nothing within 40 m, it is repeated over the whole route, so a
                        // match far from the previous one can still be found.
                        NearestPoint hit = book.nearest(dlat3, dlon3, (Double) book.lastDistance);
                        if (hit.distance > 40.0 && (Double) book.lastDistance != null) {
                            hit = book.nearest(dlat3, dlon3, null);
                        }
                        double offset = hit.distance;
                        // More than 40 m from the route, offSince records when this off-route
                        // stretch began. An alert is raised only after 10 s continuously off
                        // route, and at most once every 60 s.
                        if (offset > 40.0) {
                            Long offSince = (Long) book.offSince;
                            long sinceMs;
                            if (offSince != null) {
                                sinceMs = offSince;
                            } else {
                                book.offSince = atMs;
                                sinceMs = atMs;
                            }
                            Long lastOffAlert = (Long) book.lastOffAlert;
                            if (atMs - sinceMs >= 10000L && (lastOffAlert == null || atMs - lastOffAlert >= 60000L)) {
                                book.offRoute = true;
                                book.lastOffAlert = atMs;
                                // The distance is rounded to the nearest 10 m for speech; 57 m
                                // gives round(5.7) × 10 = 60.
                                int roughSpacing = JsonWriter.roundInt(offset / 10.0d) * 10;
                                double footLat = hit.latitude;
                                double footLon = hit.longitude;
                                // initial bearing from the current position to the nearest route point
                                double startRad = Math.toRadians(dlat3);
                                double footRad = Math.toRadians(footLat);
                                double dLon2 = Math.toRadians(footLon - dlon3);
                                double y = Math.cos(footRad) * Math.sin(dLon2);
                                double x1 = Math.sin(footRad) * Math.cos(startRad);
                                double x2 = Math.cos(footRad) * Math.sin(startRad);
                                // Adding 360 before the modulo maps atan2's −180..180 range onto
                                // 0..359; for example, −90 becomes 270.
                                int bearing = JsonWriter.roundInt(Math.toDegrees(Math.atan2(y, x1 - Math.cos(dLon2) * x2)) + 360.0d) % 360;
                                found.add(new OffRouteEvent(roughSpacing, bearing));
                            }
                        } else {
                            // Within 40 m, and only after an off-route alert, the rider must come
                            // back within 30 m before OnRoute fires. Between 30 and 40 m nothing
                            // is emitted, and neither offSince nor lastDistance changes.
                            if (book.offRoute) {
                                if (offset > 30.0) {
                                    break computeEvents;
                                }
                                book.offRoute = false;
                                book.lastOffAlert = null;
                                found.add(on);
                            }
                            book.offSince = null;
                            // The along-route distance of this match becomes the search hint for
                            // the next fix.
                            double dist = hit.along;
                            book.lastDistance = dist;
                            // Skips turns the rider has passed by more than 10 m. nextTurn only
                            // ever increases.
                            while (book.nextTurn < turns.size() && dist > ((Number) cumulative.get(book.nextTurn)).doubleValue() + 10.0) {
                                book.nextTurn++;
                            }
                            Integer lastSent = (Integer) book.lastTurnSent;
                            // NextPoint is emitted whenever the upcoming turn index changes,
                            // including on the first matched fix.
                            if (lastSent == null || lastSent.intValue() != book.nextTurn) {
                                book.lastTurnSent = book.nextTurn;
                                found.add(new NextPoint(book.nextTurn));
                            }
                            // Each turn is announced once, when it lies within turnWindow metres
                            // ahead. turnsSeen prevents repeats even if the rider doubles back.
                            if (book.nextTurn < turns.size() && !turnsSeen.contains(Integer.valueOf(book.nextTurn))
                                    && ((Number) cumulative.get(book.nextTurn)).doubleValue() - dist <= book.turnWindow) {
                                turnsSeen.add(Integer.valueOf(book.nextTurn));
                                found.add(new TurnEvent(book.nextTurn));
                            }
                            // Arrival fires once, within 30 m of the last finishDistances value.
                            // An empty array throws.
                            if (!book.finished) {
                                double[] finishDistances = (double[]) book.finishDistances;
                                if (finishDistances.length == 0) {
                                    throw new NoSuchElementException("Array is empty.");
                                }
                                if (finishDistances[finishDistances.length - 1] - dist <= 30.0d) {
                                    book.finished = true;
                                    found.add(arrived);
                                }
                            }
                        }
                    } else {
                        events = PermissionList.EMPTY;
                    }
                }
                // Events are acted on in the order they were produced: off-route alone, or
                // on-route followed by next, turn and arrival.
                GuideRoute guidebook = this.guide;
                if (guidebook != null) {
                    JSONObject say = this.guideSay;
                    for (GuideEvent ev : (List<GuideEvent>) events) {
                        if (ev instanceof NextPoint) {
                            writeLine(new StringBuilder().append("guide ").append(atMs).append(" next ").append(((NextPoint) ev).index).toString());
                        } else if (ev instanceof TurnEvent) {
                            int i = ((TurnEvent) ev).index;
                            writeLine(new StringBuilder().append("guide ").append(atMs).append(" turn ").append(i).toString());
                            if (this.speaker != null) {
                                GuideTurn turn = (GuideTurn) Sets.elementAt(i, guidebook.turns);
                                String turnText = turn != null ? turn.text : null;
                                if (turnText == null) {
                                    turnText = "";
                                }
                                SpeechAnnouncer announcer = this.speaker;
                                // The 300 ms acknowledgement tone plays first and the text is
                                // spoken 400 ms later, so the tone ends before speech starts.
                                if (announcer.tone != null) {
                                    announcer.tone.startTone(ToneGenerator.TONE_PROP_ACK, 300);
                                }
                                announcer.handler.postDelayed(new SpeakRunnable(announcer, turnText, 1), 400);
                            }
                        } else if (ev instanceof OffRouteEvent) {
                            int bearing = ((OffRouteEvent) ev).bearing;
                            int roughSpacing = ((OffRouteEvent) ev).metres;
                            writeLine(new StringBuilder().append("guide ").append(atMs).append(" off ").append(roughSpacing).append(" ").append(bearing).toString());
                            // (bearing + 22) / 45 % 8 picks one of eight 45° sectors, with index 0
                            // covering bearings around 0. Example: bearing 100 gives 122 / 45 = 2,
                            // and bearing 350 gives 372 / 45 = 8, which wraps to 0.
                            JSONArray directions = say != null ? say.optJSONArray("directions") : null;
                            String direction = null;
                            if (directions != null) {
                                // eight compass sectors of 45 degrees
                                direction = directions.optString((bearing + 22) / 45 % 8);
                            }
                            if (direction == null) {
                                direction = "";
                            }
                            SpeechAnnouncer offAnnouncer = this.speaker;
                            if (offAnnouncer != null) {
                                String offText = null;
                                if (say != null) {
                                    offText = say.optString("off");
                                }
                                if (offText == null) {
                                    offText = "";
                                }
                                // The "off" template gets {metres} and {direction} filled in, for
                                // example with "60" and the chosen direction word.
                                String text = TemplateUtils.replace(TemplateUtils.replace(offText, "{metres}", String.valueOf(roughSpacing)), "{direction}", direction);
                                offAnnouncer.vibrate(new long[]{0, 150, 120, 150});
                                SpeechAnnouncer.speakFrom(offAnnouncer, text);
                            }
                        } else if (Await.same(ev, on)) {
                            writeLine(new StringBuilder().append("guide ").append(atMs).append(" on").toString());
                            if (this.speaker != null) {
                                String onCue = null;
                                if (say != null) {
                                    onCue = say.optString("on");
                                }
                                String onText = onCue != null ? onCue : "";
                                SpeechAnnouncer announcer = this.speaker;
                                if (announcer.tone != null) {
                                    announcer.tone.startTone(ToneGenerator.TONE_PROP_ACK, 300);
                                }
                                announcer.handler.postDelayed(new SpeakRunnable(announcer, onText, 0), 400);
                            }
                        } else if (Await.same(ev, arrived)) {
                            writeLine(new StringBuilder().append("guide ").append(atMs).append(" arrived").toString());
                            if (this.speaker != null) {
                                String arrivedText = null;
                                if (say != null) {
                                    arrivedText = say.optString("arrived");
                                }
                                if (arrivedText == null) {
                                    arrivedText = "";
                                }
                                SpeechAnnouncer announcer = this.speaker;
                                if (announcer.tone != null) {
                                    announcer.tone.startTone(ToneGenerator.TONE_PROP_ACK, 300);
                                }
                                announcer.handler.postDelayed(new SpeakRunnable(announcer, arrivedText, 1), 400);
                            }
                        } else {
                            ErrorLog.noWhenBranchMatched();
                            return;
                        }
                    }
                }
            }
        }
        // Auto-pause is fed only by fixes that carry speed, never while paused by hand, and only
        // when an auto-pause mode was chosen at START.
        if (location.hasSpeed() && !this.paused) {
            if (this.autoPauseDetector != null) {
                // Converts m/s to km/h, for example 2.5 m/s to 9 km/h.
                double speedKmh = location.getSpeed() * 3.6d;
                StepTracker walker = this.autoPauseDetector;
                walker.lastSampleMs = atMs;
                TrackingMode mode = (TrackingMode) walker.mode;
                Boolean movingHint;
                // In STEPS mode the step sensor is the main signal. moving is updated on every fix
                // against 5 km/h, but GPS evaluation runs only after 30 s without a step, because
                // onSensorChanged sets lastSpeedMs on each step.
                if (mode != TrackingMode.STEPS) {
                    // BIKE_SPEED mode skips GPS evaluation while lastBikeMs is within the last 5
                    // s.
                    if (mode == TrackingMode.BIKE_SPEED) {
                        Long lastBikeMs = (Long) walker.lastBikeMs;
                        if (lastBikeMs != null && atMs - lastBikeMs.longValue() <= 5000) {
                            movingHint = null;
                        } else {
                            movingHint = walker.evaluate(atMs, speedKmh);
                        }
                    } else {
                        movingHint = walker.evaluate(atMs, speedKmh);
                    }
                } else {
                    walker.moving = speedKmh > 5.0d;
                    Long lastSpeedMs = (Long) walker.lastSpeedMs;
                    if (lastSpeedMs == null || atMs - lastSpeedMs.longValue() >= 30000) {
                        movingHint = walker.evaluate(atMs, speedKmh);
                    } else {
                        movingHint = null;
                    }
                }
                // A non-null result is a pause (true) or resume (false) decision and is applied
                // with the auto tag.
                if (movingHint != null) {
                    applyPause(atMs, movingHint.booleanValue(), true);
                }
            }
        }
    }

    /**
     * Handles the two sensors registered at START: the barometer and the step detector.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            long atNs = event.timestamp;
            // Uses the same conversion from sensor elapsed-realtime time to wall-clock ms as
            // location fixes.
            long atMs = System.currentTimeMillis() - ((SystemClock.elapsedRealtimeNanos() - atNs) / 1000000);
            float candidate = event.values[0];
            AverageAccumulator current = this.speedAverager;
            Long startedOn = current.start;
            long startMs;
            if (startedOn != null) {
                startMs = startedOn;
            } else {
                current.start = atMs;
                startMs = atMs;
            }
            // A window opens at its first reading. The first reading at least 5 s later is
            // included, closes the window and resets the sums. The mean is stored in hPa × 1000,
            // rounded: 1013.25 becomes 1013250, logged as "b <time> <value>".
            double sum = current.sum += (double) candidate;
            int count = ++current.count;
            Long score = null;
            if (atMs - startMs >= 5000) {
                score = JsonWriter.roundLong(sum / count * 1000.0d);
                current.start = null;
                current.sum = 0.0d;
                current.count = 0;
            }
            if (score != null) {
                StringBuilder bl = HashUtils.startLine("b ", atMs, " ");
                bl.append(score.longValue());
                writeLine(bl.toString());
            }
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            long atNs = event.timestamp;
            long atMs = System.currentTimeMillis() - ((SystemClock.elapsedRealtimeNanos() - atNs) / 1000000);
            // Each step is logged as "s <time>" and added to the 30 s cadence window, which is
            // trimmed to that age.
            writeLine(new StringBuilder().append("s ").append(atMs).toString());
            SampleDeque times = (SampleDeque) this.cadenceWindow.timestamps;
            times.addLast(Long.valueOf(atMs));
            while (!(times.isEmpty() || ((Number) times.first()).longValue() >= atMs - 30000)) {
                times.removeFirst();
            }
            StepTracker tracker = this.autoPauseDetector;
            if (tracker != null) {
                Boolean resume = null;
                // In STEPS mode each step postpones GPS-based evaluation by 30 s and drops pending
                // steps. Unless the user paused by hand, two steps no more than 2 s apart end an
                // automatic pause.
                if ((TrackingMode) tracker.mode == TrackingMode.STEPS) {
                    tracker.lastSpeedMs = atMs;
                    tracker.pendingSteps = null;
                    if (!tracker.manual) {
                        Long previousStep = (Long) tracker.lastStepMs;
                        tracker.lastStepMs = atMs;
                        if (tracker.active && previousStep != null && atMs - previousStep <= 2000) {
                            tracker.active = false;
                            resume = Boolean.FALSE;
                        }
                    }
                }
                if (resume != null) {
                    applyPause(atMs, resume, true);
                }
            }
        }
    }

    /**
     * Handles the PAUSE, RESUME and START actions; a null intent or any other action does nothing.
     * Return value 2 is START_NOT_STICKY, so the system does not restart the service with a null
     * intent after killing it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                // Switches on hashCode, then confirms with equals in case of collisions. These
                // hash values also serve as the notification's PendingIntent request codes.
                switch (action.hashCode()) {
                    case -636264129:
                        if (action.equals("app.melnotra.train.recorder.PAUSE")) {
                            addListener(true);
                            return 2;
                        }
                        break;
                    case 1811543524:
                        if (action.equals("app.melnotra.train.recorder.RESUME")) {
                            addListener(false);
                        }
                        break;
                    case -632946773: {
                        // START is ignored while a recording is already active. A missing path or
                        // activity stops the service without recording.
                        if (!action.equals("app.melnotra.train.recorder.START") || instance != null) {
                            break;
                        }
                        String path = intent.getStringExtra("path");
                        if (path == null) {
                            stopSelf();
                            break;
                        }
                        recordingPath = path;
                        String activity = intent.getStringExtra("activity");
                        if (activity == null) {
                            stopSelf();
                            break;
                        }
                        // GPS is used only for outdoor activities with fine location granted.
                        // Recognition and Bluetooth-connect became runtime permissions in Android
                        // 10 and 12, so older versions count them as granted.
                        boolean gps = !activity.equals("indoorRowing") && !activity.equals("indoorCycling")
                                && Await.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
                        int sdk = Build.VERSION.SDK_INT;
                        boolean recognition = sdk < Build.VERSION_CODES.Q
                                || Await.checkPermission(this, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
                        boolean bluetooth = sdk < Build.VERSION_CODES.S
                                || Await.checkPermission(this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
                        String strap = intent.getStringExtra("strap");
                        // Without Bluetooth permission, every device address and the loop are
                        // dropped.
                        if (strap == null || !bluetooth) {
                            strap = null;
                        }
                        String rower = intent.getStringExtra("rower");
                        if (rower == null || !bluetooth) {
                            rower = null;
                        }
                        String loop = intent.getStringExtra("loop");
                        if (loop == null || !bluetooth) {
                            loop = null;
                        }
                        String speedSensor = intent.getStringExtra("speedSensor");
                        if (speedSensor == null || !bluetooth) {
                            speedSensor = null;
                        }
                        String powerMeter = intent.getStringExtra("powerMeter");
                        if (powerMeter == null || !bluetooth) {
                            powerMeter = null;
                        }
                        String autoPause = intent.getStringExtra("autoPause");
                        boolean onFoot = activity.equals("running") || activity.equals("walking") || activity.equals("hiking");
                        // Steps are counted when auto-pause is "steps" or the activity is on foot,
                        // and then only with activity recognition.
                        boolean countSteps = (Await.same(autoPause, "steps") || onFoot) && recognition;
                        String noticeJson = intent.getStringExtra("notice");
                        JSONObject noticeObject = noticeJson != null ? new JSONObject(noticeJson) : null;
                        notice = noticeObject;
                        String channelName = noticeObject != null ? noticeObject.optString("channelName", null) : null;
                        NotificationManager manager = getSystemService(NotificationManager.class);
                        // The channel must exist before the notification is posted. Creating it
                        // again on a later START only updates its name.
                        NotificationChannel channel = new NotificationChannel("recording", channelName == null ? "Recording" : channelName, NotificationManager.IMPORTANCE_LOW);
                        channel.setShowBadge(false);
                        manager.createNotificationChannel(channel);
                        Notification notification = buildNotification();
                        boolean health = countSteps || (activity.equals("indoorCycling") && recognition);
                        List addresses = CollectionUtils.asList(new String[]{strap, rower, loop, speedSensor, powerMeter});
                        boolean connected = false;
                        for (Object address : addresses) {
                            if (address != null) {
                                connected = true;
                                break;
                            }
                        }
                        // foreground service types: location, connected device, health
                        int serviceType = 0;
                        // Foreground service types exist only from Android 10, and the health type
                        // only from Android 14. Example: an outdoor run with a strap and all
                        // permissions on Android 14 gives 8 | 0x10 | 0x100 = 0x118.
                        if (sdk >= 29) {
                            if (gps) {
                                serviceType = 8;
                            }
                            if (connected) {
                                serviceType |= 0x10;
                            }
                            if (health && sdk >= 34) {
                                serviceType |= 0x100;
                            }
                        }
                        // The service must enter the foreground promptly after being started as a
                        // foreground service, so this happens before the file and sensors are set
                        // up.
                        if (sdk >= 34) {
                            ForegroundCompat.startForegroundApi34(this, 5301, notification, serviceType);
                        } else if (sdk >= 29) {
                            ForegroundCompat.startForegroundApi29(this, 5301, notification, serviceType);
                        } else {
                            startForeground(5301, notification);
                        }
                        long atMs = System.currentTimeMillis();
                        // Parent directories are created as needed, and FileOutputStream truncates
                        // any existing file at the path.
                        File file = new File(recordingPath);
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        Charset charset = TextCharsets.DEFAULT;
                        this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charset), 8192);
                        // instance is published only once the writer is open, which marks the
                        // recording as active for addListener and stopRecording.
                        instance = this;
                        // The header line holds a format name, version 1, the activity and the
                        // start time.
                        writeLine(new StringBuilder().append("melnotra-train-recording 1 ").append(activity).append(" ").append(atMs).toString());
                        boolean hasStepSensor = getSystemService(SensorManager.class).getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null;
                        StepTracker stepTracker = null;
                        // "steps" falls back to GPS-based FOOT_SPEED when recognition or a
                        // step-detector sensor is missing. Unknown values leave auto-pause off.
                        if (autoPause != null) {
                            switch (autoPause) {
                                case "steps":
                                    stepTracker = new StepTracker(recognition && hasStepSensor ? TrackingMode.STEPS : TrackingMode.FOOT_SPEED);
                                    break;
                                case "bike":
                                    stepTracker = new StepTracker(TrackingMode.BIKE_SPEED);
                                    break;
                                case "strokes":
                                    stepTracker = new StepTracker(TrackingMode.STROKES);
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.autoPauseDetector = stepTracker;
                        if (gps) {
                            // Requests one-second GPS updates with no minimum distance, delivered
                            // on the main looper.
                            getSystemService(LocationManager.class)
                                    .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0F, this, Looper.getMainLooper());
                        }
                        // The barometer is used only on recordings that also use GPS.
                        if (gps) {
                            SensorManager sensors = getSystemService(SensorManager.class);
                            Sensor pressureSensor = sensors.getDefaultSensor(Sensor.TYPE_PRESSURE);
                            if (pressureSensor != null) {
                                sensors.registerListener(this, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
                            }
                        }
                        if (countSteps) {
                            SensorManager sensors = getSystemService(SensorManager.class);
                            Sensor stepSensor = sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
                            if (stepSensor != null) {
                                sensors.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
                            }
                        }
                        PowerManager.WakeLock lock = getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MelnotraTrain:recording");
                        // The 12-hour timeout caps how long the CPU stays awake if stopRecording
                        // never runs.
                        lock.acquire(43200000L);
                        this.wakeLock = lock;
                        if (strap != null) {
                            // Each device client shares the main handler and gets a pair of
                            // RecorderCallback instances with distinct codes. connect() is called
                            // before the client is stored for teardown.
                            GattClient device = new GattClient(this, strap, WorkUuids.UUID_A, WorkUuids.UUID_B, this.handler, new RecorderCallback(this, 0), new RecorderCallback(this, 1));
                            device.connect();
                            this.strapDevice = device;
                        }
                        if (rower != null) {
                            GattClient device = new GattClient(this, rower, RowerData.SERVICE_UUID, RowerData.CHARACTERISTIC_UUID, this.handler, new RecorderCallback(this, 2), new RecorderCallback(this, 3));
                            device.connect();
                            this.rowerDevice = device;
                        }
                        if (speedSensor != null) {
                            // A positive wheel size in mm is logged and copied into wheel and
                            // rideState.strokeRate; 0 or a missing extra leaves both unset.
                            int wheelMm = intent.getIntExtra("wheelMm", 0);
                            if (wheelMm > 0) {
                                writeLine(new StringBuilder().append("wheelsize ").append(atMs).append(" ").append(wheelMm).toString());
                                WheelSize size = new WheelSize();
                                size.millimetres = wheelMm;
                                this.wheel = size;
                                this.rideState.strokeRate = wheelMm;
                            }
                            GattClient device = new GattClient(this, speedSensor, SpeedUuids.SPEED_SERVICE, SpeedUuids.SPEED_CHARACTERISTIC, this.handler, new RecorderCallback(this, 4), new RecorderCallback(this, 5));
                            device.connect();
                            this.speedDevice = device;
                        }
                        if (powerMeter != null) {
                            GattClient device = new GattClient(this, powerMeter, PowerUuids.POWER_SERVICE, PowerUuids.POWER_CHARACTERISTIC, this.handler, new RecorderCallback(this, 6), new RecorderCallback(this, 7));
                            device.connect();
                            this.powerDevice = device;
                        }
                        // Binds the shared SyncManager, marks the loop file active and launches
                        // its sync coroutine on scope; stopRecording reverses all three.
                        if (loop != null) {
                            SyncManager sync = SyncManager.shared;
                            ApiClient client = sync.bind(this, this);
                            sync.setActive(loop, true);
                            this.loopFile = loop;
                            this.loopJob = CoroutineLauncher.launch(this.scope, null, null, new HealthDataSyncCoroutine(loop, client, this, null, 2), 3);
                        }
                        // The plan is parsed before the music file, so a first step's cadence is
                        // already the override when music picks its first track.
                        String planJson = intent.getStringExtra("plan");
                        if (planJson != null) {
                            JSONObject item = new JSONObject(planJson);
                            JSONObject planInfo = item.optJSONObject("plan");
                            if (planInfo != null) {
                                writeLine(new StringBuilder().append("plan ").append(atMs).append(" ").append(planInfo).toString());
                            }
                            JSONArray stepsJson = item.optJSONArray("steps");
                            if (stepsJson != null) {
                                IntRange range = JsonUtils.range(0, stepsJson.length());
                                ArrayList parsedSteps = new ArrayList<>(ListUtils.capacityFor(range));
                                IntIterator iterator = (IntIterator) range.iterator();
                                while (iterator.hasNext()) {
                                    JSONObject json = stepsJson.getJSONObject(iterator.nextInt());
                                    // optInt yields 0 for missing keys, so zero or negative
                                    // seconds, metres or cadence mean "not set" and become null.
                                    int seconds = json.optInt("seconds");
                                    Integer secondsValue = seconds > 0 ? Integer.valueOf(seconds) : null;
                                    int metres = json.optInt("metres");
                                    Integer metresValue = metres > 0 ? Integer.valueOf(metres) : null;
                                    JSONObject targetObj = json.optJSONObject("target");
                                    SplitRange target;
                                    if (targetObj != null) {
                                        // A target needs kind, low and high. A missing key throws,
                                        // which aborts START through sneakyThrow.
                                        target = new SplitRange(targetObj.getString("kind"), targetObj.getDouble("low"), targetObj.getDouble("high"));
                                    } else {
                                        target = null;
                                    }
                                    String say = json.optString("say");
                                    int cadence = json.optInt("cadence");
                                    Integer cadenceValue = cadence > 0 ? Integer.valueOf(cadence) : null;
                                    parsedSteps.add(new SplitTarget(secondsValue, metresValue, target, say, cadenceValue));
                                }
                                this.steps = parsedSteps;
                                this.sayCues = item.optJSONObject("say");
                                listConnector(item.optString("locale"));
                                // offTargetCues defaults to true. Checking targets right away at
                                // the current distance handles any events due at the start. Their
                                // applyCadence call has no effect yet because no playlist exists.
                                LapState lapState = new LapState(this.steps, item.optBoolean("offTargetCues", true));
                                double firstAmount = this.rideState.getDistance();
                                lapState.lastTime = atMs;
                                handlePlanEvents(lapState.targetsReached(firstAmount), atMs);
                                this.plan = lapState;
                            }
                        }
                        String routePath = intent.getStringExtra("route");
                        if (routePath != null) {
                            Object routeResult;
                            // An unreadable or invalid route file is ignored, and recording
                            // continues without guidance.
                            try {
                                routeResult = new JSONObject(FileUtil.readText(new File(routePath)));
                            } catch (Throwable e) {
                                routeResult = new ResultFailure(e);
                            }
                            JSONObject routeObject = (JSONObject) (routeResult instanceof ResultFailure ? null : routeResult);
                            if (routeObject != null) {
                                String routeName = routeObject.optString("route");
                                if (routeName.length() <= 0) {
                                    routeName = null;
                                }
                                if (routeName != null) {
                                    writeLine(new StringBuilder().append("route ").append(atMs).append(" ").append(routeName).toString());
                                }
                                JSONArray points = routeObject.optJSONArray("points");
                                if (points != null) {
                                    // points is a flat [lat, lon, lat, lon, …] array, so an odd
                                    // trailing value is ignored.
                                    int pointCount = points.length() / 2;
                                    JSONArray turnsJson = routeObject.optJSONArray("turns");
                                    this.guideSay = routeObject.optJSONObject("say");
                                    listConnector(routeObject.optString("locale"));
                                    double[] lats = new double[pointCount];
                                    for (int i = 0; i < pointCount; i++) {
                                        lats[i] = points.getDouble(i * 2);
                                    }
                                    double[] lons = new double[pointCount];
                                    for (int i = 0; i < pointCount; i++) {
                                        lons[i] = points.getDouble(i * 2 + 1);
                                    }
                                    IntRange range = JsonUtils.range(0, turnsJson != null ? turnsJson.length() : 0);
                                    ArrayList turns = new ArrayList<>(ListUtils.capacityFor(range));
                                    IntIterator iterator = (IntIterator) range.iterator();
                                    while (iterator.hasNext()) {
                                        JSONObject turnObject = turnsJson.getJSONObject(iterator.nextInt());
                                        // Each turn keeps its point index and say text. A missing
                                        // index throws; a missing say gives an empty text.
                                        turns.add(new GuideTurn(turnObject.getInt("index"), turnObject.optString("say")));
                                    }
                                    // lead defaults to 50 when the route file omits it.
                                    int lead = routeObject.optInt("lead", 50);
                                    this.guide = new GuideRoute(lats, lons, turns, lead);
                                    // Flushes so the route line reaches disk early.
                                    if (this.writer != null) {
                                        this.writer.flush();
                                    }
                                }
                            }
                        }
                        String musicPath = intent.getStringExtra("music");
                        if (musicPath != null) {
                            Object musicResult;
                            try {
                                musicResult = new JSONObject(FileUtil.readText(new File(musicPath)));
                            } catch (Throwable e) {
                                musicResult = new ResultFailure(e);
                            }
                            JSONObject musicObject = (JSONObject) (musicResult instanceof ResultFailure ? null : musicResult);
                            if (musicObject != null) {
                                JSONArray tracks = musicObject.optJSONArray("tracks");
                                IntRange range = JsonUtils.range(0, tracks != null ? tracks.length() : 0);
                                ArrayList entries = new ArrayList<>();
                                IntIterator iterator = (IntIterator) range.iterator();
                                while (iterator.hasNext()) {
                                    JSONObject trackObject = tracks.getJSONObject(iterator.nextInt());
                                    String trackPath = trackObject.getString("path");
                                    double bpm = trackObject.getDouble("bpm");
                                    TrackEntry entry = new TrackEntry(bpm, trackPath);
                                    // Tracks whose files no longer exist are skipped. An empty
                                    // list still creates the selector and the player.
                                    if (!new File(trackPath).exists()) {
                                        entry = null;
                                    }
                                    if (entry != null) {
                                        entries.add(entry);
                                    }
                                }
                                // The file's cadence replaces the current default, which is kept
                                // when the key is absent.
                                this.defaultCadence = musicObject.optInt("cadence", this.defaultCadence);
                                CadenceSelector selector = new CadenceSelector(entries);
                                this.playlist = selector;
                                TrackCallback rewards = new TrackCallback(1, selector, this);
                                CadenceAudio audio = new CadenceAudio(this, rewards);
                                // The first selection uses the plan override if one is set,
                                // otherwise the default, with fromStep false.
                                CadenceSelection selection = selector.select(this.cadenceOverride != null ? this.cadenceOverride.intValue() : this.defaultCadence, false);
                                if (selection != null) {
                                    audio.apply(selection);
                                }
                                this.musicPlayer = audio;
                                this.lastCadenceTime = atMs;
                            }
                        }
                        String announceJson = intent.getStringExtra("announce");
                        if (announceJson != null) {
                            JSONObject announcePlan = new JSONObject(announceJson);
                            // every defaults to 1000. Empty pace and speed texts become null, and
                            // an empty locale tag means no Locale. The same tag also goes to
                            // listConnector for the speech language.
                            int every = announcePlan.optInt("every", 1000);
                            List distances = JsonUtils.readDoubleList(announcePlan, "distances");
                            List hours = JsonUtils.readDoubleList(announcePlan, "hours");
                            List minutes = JsonUtils.readDoubleList(announcePlan, "minutes");
                            List seconds = JsonUtils.readDoubleList(announcePlan, "seconds");
                            String time = announcePlan.optString("time");
                            String pace = announcePlan.optString("pace");
                            String paceText = pace.length() > 0 ? pace : null;
                            String speed = announcePlan.optString("speed");
                            String speedText = speed.length() > 0 ? speed : null;
                            String heartRateText = announcePlan.optString("heartRate");
                            String localeTag = announcePlan.optString("locale");
                            if (localeTag.length() <= 0) {
                                localeTag = null;
                            }
                            Locale locale = localeTag != null ? Locale.forLanguageTag(localeTag) : null;
                            this.announcer = new AnnouncementFormat(every, distances, hours, minutes, seconds, time, paceText, speedText, heartRateText, locale);
                            listConnector(announcePlan.optString("locale"));
                            this.intervalTimer = new DistanceTracker(every, atMs);
                        }
                        this.startTime = atMs;
                        // The periodic ticker starts one second after setup completes.
                        this.handler.postDelayed(this.ticker, 1000L);
                        break;
                    }
                    default:
                        break;
                }
            }
            return 2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
