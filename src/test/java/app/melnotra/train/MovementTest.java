/*
 * Tests the movement feature. The "movement" channel stores settings in movement.json and
 * schedules a unique periodic "movement" work. MovementWorker compares the step count it is run
 * with against the count kept in movement_state.json to decide when to post a reminder. Each
 * worker test walks a timeline, with Phone running the worker at a given count and idle moving
 * time on, and checks the stored count and the notification.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MovementTest {
    private Phone phone;
    private DartSide dart;
    private File config;
    private File state;

    @Before
    public void setUp() {
        phone = new Phone();
        // The test WorkManager must exist before the activity is built, because configure enqueues
        // work through it.
        WorkManagerTestInitHelper.initializeTestWorkManager(phone.app);
        dart = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        config = new File(phone.app.getFilesDir(), "movement.json");
        state = new File(phone.app.getFilesDir(), "movement_state.json");
    }

    private List<WorkInfo> movementWork() throws Exception {
        return WorkManager.getInstance(phone.app).getWorkInfosForUniqueWork("movement").get();
    }

    @Test
    public void availableTellsWhetherThereIsAStepCounter() {
        assertEquals(Boolean.TRUE, dart.call("movement", "available", null).value);
    }

    @Test
    public void configureStoresTheSettingsAndSchedulesTheWorkOrUndoesBoth() throws Exception {
        dart.call("movement", "configure", Json.read("{\"settings\": {\"remind\": true, \"suggest\": false, \"activity\": \"walking\"}, \"version\": 2}"));
        // The file holds the compact form with keys in the order given, with the version stored
        // beside the settings.
        assertEquals("{\"settings\":{\"remind\":true,\"suggest\":false,\"activity\":\"walking\"},\"version\":2}",
                new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        List<WorkInfo> work = movementWork();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        // An empty state file is planted so the test can show that configure removes it as well.
        Files.write(state.toPath(), new byte[0]);
        // Settings whose "remind" is a string undo everything: both files are deleted and the work
        // is cancelled.
        dart.call("movement", "configure", Json.read("{\"settings\": {\"remind\": \"yes\"}}"));
        assertFalse(config.exists());
        assertFalse(state.exists());
        assertEquals(WorkInfo.State.CANCELLED, movementWork().get(0).getState());
        assertTrue(dart.call("movement", "configure", null).done);
    }

    @Test
    public void anHourWithFewStepsPostsAReminderThatSuggestsAnActivity() throws Exception {
        Files.write(config.toPath(), "{\"settings\": {\"suggest\": true, \"activity\": \"cycling\"}}".getBytes(StandardCharsets.UTF_8));
        // The first run has no state yet, so it records 1000 as the starting count and succeeds.
        assertEquals(ListenableWorker.Result.success(), phone.runWorker(MovementWorker.class, 1000L));
        assertEquals(1000, new JSONObject(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8)).getLong("steps"));
        phone.idle(TimeUnit.MINUTES.toMillis(30));
        phone.runWorker(MovementWorker.class, 1100L);
        // Thirty minutes and 100 steps later, nothing has been posted.
        assertNull(phone.notification(MovementWorker.NOTIFICATION_ID));
        phone.idle(TimeUnit.MINUTES.toMillis(31));
        // At 61 minutes only 200 steps have been added since 1000, which counts as few, so the
        // reminder is posted.
        phone.runWorker(MovementWorker.class, 1200L);
        Notification reminder = phone.notification(MovementWorker.NOTIFICATION_ID);
        assertEquals("Time to move", reminder.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        // With suggest on, the tap intent carries the configured activity.
        assertEquals("cycling", tap.getStringExtra(MovementWorker.SUGGESTED_ACTIVITY));
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertEquals(Collections.singletonList("cycling"), new DartSide(opened.get()).listen("movement/suggested"));
        // After the reminder the stored count moves to 1200, so the next hour counts from there.
        assertEquals(1200, new JSONObject(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8)).getLong("steps"));
    }

    @Test
    public void movingEnoughOrARestartedCounterStartsTheCountAgain() throws Exception {
        Files.write(config.toPath(), "{\"settings\": {\"remind\": true}}".getBytes(StandardCharsets.UTF_8));
        phone.runWorker(MovementWorker.class, 1000L);
        phone.idle(TimeUnit.MINUTES.toMillis(61));
        // 300 steps in 61 minutes is enough, so no reminder is posted.
        phone.runWorker(MovementWorker.class, 1300L);
        assertNull(phone.notification(MovementWorker.NOTIFICATION_ID));
        phone.idle(TimeUnit.MINUTES.toMillis(61));
        // A count below the stored one is treated as a restarted counter, which starts the count
        // again instead of reminding.
        phone.runWorker(MovementWorker.class, 20L);
        assertNull(phone.notification(MovementWorker.NOTIFICATION_ID));
        phone.idle(TimeUnit.MINUTES.toMillis(61));
        // From 20 to 30 is only 10 steps in the next hour, so this time the reminder comes.
        phone.runWorker(MovementWorker.class, 30L);
        Notification reminder = phone.notification(MovementWorker.NOTIFICATION_ID);
        assertFalse(shadowOf(reminder.contentIntent).getSavedIntent().hasExtra(MovementWorker.SUGGESTED_ACTIVITY));
        config.delete();
        state.delete();
        // With no config the worker still succeeds, and it writes no state.
        assertEquals(ListenableWorker.Result.success(), phone.runWorker(MovementWorker.class, 40L));
        assertFalse(state.exists());
    }
}
