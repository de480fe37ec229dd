/*
 * Runs as periodic background work that turns step-counter readings into an inactivity reminder.
 * doWork reads the settings, takes one reading through readStepCounter, and compares it with the
 * baseline in movement_state.json, the only state kept between runs; remind posts the
 * notification. The baseline is rewritten only when it starts again, so its "at" time stays fixed
 * across runs that find too few steps but less than an hour gone.
 */
package app.melnotra.train;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileUtil;

/**
 * The movement channel's periodic work. With "remind" or "suggest" set in movement.json, it compares the step
 * counter with the count kept in movement_state.json: fewer than MIN_STEPS steps over at least an hour posts a
 * reminder to move, whose tap opens the app; with "suggest" the tap also suggests settings.activity ("walking"
 * when absent). The count then starts again.
 */
public final class MovementWorker extends Worker {
    /**
     * Extra key that carries the suggested activity to whatever the tapped reminder launches.
     */
    public static final String SUGGESTED_ACTIVITY = "app.melnotra.train.SUGGESTED_ACTIVITY";
    /**
     * A fixed id, so a new reminder replaces any earlier one still showing.
     */
    public static final int NOTIFICATION_ID = 5302;
    public static final long WINDOW_MS = TimeUnit.HOURS.toMillis(1);
    public static final long MIN_STEPS = 250;
    /** How long to wait for the step counter's reading. */
    public static final long READ_TIMEOUT_MS = 3_000;

    public MovementWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        File config = new File(context.getFilesDir(), "movement.json");
        File stateFile = new File(context.getFilesDir(), "movement_state.json");
        try {
            if (!config.exists()) {
                return Result.success();
            }
            // A file without a "settings" object counts as both flags off.
            JSONObject settings = new JSONObject(FileUtil.readText(config)).optJSONObject("settings");
            if (settings == null || !settings.optBoolean("remind") && !settings.optBoolean("suggest")) {
                return Result.success();
            }
            Long steps = readStepCounter(context);
            // With no counter, or no reading within READ_TIMEOUT_MS, the baseline is left as it is
            // and the run still succeeds.
            if (steps == null) {
                return Result.success();
            }
            long now = System.currentTimeMillis();
            JSONObject state = stateFile.exists() ? new JSONObject(FileUtil.readText(stateFile)) : null;
            // A missing "steps" or "at" key makes getLong throw, which ends the run as a failure;
            // a reading below the stored one takes the else branch.
            if (state != null && steps >= state.getLong("steps")) {
                // Example: baseline 1000, reading 1300; 300 is at least 250, so the count starts
                // again with no reminder, however much time has passed.
                if (steps - state.getLong("steps") >= MIN_STEPS) {
                    state = null;
                } else if (now - state.getLong("at") >= WINDOW_MS) {
                    remind(context, settings);
                    state = null;
                }
            } else {
                // first run, or the counter restarted with the device
                state = null;
            }
            if (state == null) {
                FileUtil.writeText(stateFile, new JSONObject().put("steps", steps).put("at", now).toString());
            }
            return Result.success();
        } catch (IOException | JSONException e) {
            return Result.failure();
        }
    }

    private static void remind(Context context, JSONObject settings) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is created on every reminder; creating one that already exists with this id
        // leaves its importance unchanged.
        manager.createNotificationChannel(new NotificationChannel("movement", "Movement", NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Falls back to MainActivity when the package has no launch entry.
        if (launch == null) {
            launch = new Intent(context, MainActivity.class);
        }
        if (settings.optBoolean("suggest")) {
            launch.putExtra(SUGGESTED_ACTIVITY, settings.optString("activity", "walking"));
        }
        // Title and text can be overridden in settings; request code 1 with FLAG_UPDATE_CURRENT
        // reuses one pending intent, so the newest reminder's extras replace older ones.
        Notification notification = new Notification.Builder(context, "movement")
                .setSmallIcon(R.drawable.ic_stat_recording)
                .setContentTitle(settings.optString("title", "Time to move"))
                .setContentText(settings.optString("text", "You have hardly moved in the last hour."))
                .setContentIntent(PendingIntent.getActivity(context, 1, launch,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /** The step counter's reading (steps since the device started), or null without a counter or a reading. */
    static Long readStepCounter(Context context) {
        SensorManager sensors = context.getSystemService(SensorManager.class);
        Sensor counter = sensors != null ? sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) : null;
        if (counter == null) {
            return null;
        }
        // Events arrive on this thread's looper while the calling thread is blocked in await.
        HandlerThread thread = new HandlerThread("MovementWorker");
        thread.start();
        // -1 marks that no event arrived; only a reading of 0 or more is returned.
        long[] reading = {-1};
        CountDownLatch latch = new CountDownLatch(1);
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                reading[0] = (long) event.values[0];
                latch.countDown();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };
        sensors.registerListener(listener, counter, SensorManager.SENSOR_DELAY_NORMAL, new Handler(thread.getLooper()));
        try {
            // Returns on the first event or after READ_TIMEOUT_MS; a timeout leaves -1 in place.
            latch.await(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Stops further events and ends the thread whether or not a reading came in.
            sensors.unregisterListener(listener);
            thread.quitSafely();
        }
        return reading[0] >= 0 ? reading[0] : null;
    }
}
