/*
 * Tests RecorderService from the Dart channel side. DartSide makes "recorder" calls on a real
 * MainActivity, the call starts the service, and Phone runs the started service and records every
 * line it writes. The tests then feed GPS fixes, sensor events, notification taps and idle time,
 * and check the lines, the ride file text, the foreground notification with id 5301 and the wake
 * lock. Most tests call start() first, because it both makes the start call and runs the started
 * service.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class RecorderServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Phone phone;
    /**
     * Channel side of one MainActivity, built in setUp and used for every call in the test.
     */
    private DartSide dart;
    /**
     * Ride file inside a "rides" subfolder that setUp does not create; after a start it exists and
     * text() reads it.
     */
    private File file;

    @Before
    public void setUp() {
        phone = new Phone();
        phone.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        dart = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        file = new File(folder.getRoot(), "rides/ride.txt");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * The notice is a JSON string nested inside the call's JSON, so it goes through Json.write.
     * extraArgs must begin with a comma when it is not empty, as in ", \"autoPause\": \"steps\"".
     */
    private void start(String activity, String extraArgs) {
        DartSide.Reply reply = dart.call("recorder", "start", Json.read("{\"path\": " + Json.write(file.getPath())
                + ", \"activity\": \"" + activity + "\", \"notice\": "
                + Json.write("{\"title\": \"Running\", \"text\": \"0.0 km\", \"pause\": \"Halt\", \"resume\": \"Go\","
                        + " \"movingMs\": 30000, \"shownAt\": 100000}")
                + extraArgs + "}"));
        // The reply is done before the service runs; runStartedServices then creates and starts
        // it, and only after that is RecorderService.instance set.
        assertTrue(reply.done);
        phone.runStartedServices();
    }

    private String text() throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startWritesTheHeaderAndEntersTheForeground() throws Exception {
        start("running", "");
        RecorderService service = RecorderService.instance;
        // The first line holds the format word, 1, the activity and digits.
        assertTrue(phone.lines.get(0).matches("melnotra-train-recording 1 running \\d+"));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(5301, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Running", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("0.0 km", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Halt", notification.actions[0].title.toString());
        // when is shownAt minus movingMs: 100000 − 30000 = 70000, which puts it 30 s of moving
        // time before the moment the notice was shown.
        assertEquals(70000, notification.when);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(Boolean.TRUE, dart.call("recorder", "isRecording", null).value);

        // A second start while recording keeps the same instance and writes no second header.
        start("cycling", "");
        assertEquals(service, RecorderService.instance);
        assertEquals(1, phone.linesStarting("melnotra-train-recording").size());
    }

    @Test
    public void startWithoutPathOrActivityStopsTheService() {
        // A missing path or a missing activity makes the service stop itself, leaving no instance
        // and writing no file.
        RecorderService service = phone.toRecorder(new Intent("app.melnotra.train.recorder.START").putExtra("activity", "running"));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(RecorderService.instance);
        service = phone.toRecorder(new Intent("app.melnotra.train.recorder.START").putExtra("path", file.getPath()));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(file.exists());
    }

    @Test
    public void fixesAreLoggedAndOnlyGoodMovingOnesAddDistance() {
        start("running", "");
        RecorderService service = RecorderService.instance;
        // Fixes with accuracy 5 and 20 m add distance and a 25 m fix does not. The 20 m fix at
        // 51.503 adds 222.4 m, measured from 51.501, the last fix that counted, not from the
        // rejected one.
        phone.gps(51.5, -0.1, 5, null);
        phone.gps(51.501, -0.1, 5, null);
        assertEquals(111.2, service.rideState.getDistance(), 0.1);
        phone.gps(51.502, -0.1, 25, null);
        assertEquals(111.2, service.rideState.getDistance(), 0.1);
        phone.gps(51.503, -0.1, 20, null);
        assertEquals(333.6, service.rideState.getDistance(), 0.1);
        // The fix made while paused adds nothing, and neither does the first fix after resume;
        // distance grows again from there, 333.6 + 111.2 = 444.8.
        dart.call("recorder", "pause", null);
        phone.gps(51.504, -0.1, 5, null);
        dart.call("recorder", "resume", null);
        phone.gps(51.505, -0.1, 5, null);
        assertEquals(333.6, service.rideState.getDistance(), 0.1);
        phone.gps(51.506, -0.1, 5, null);
        assertEquals(444.8, service.rideState.getDistance(), 0.1);
        // All seven fixes are logged, rejected and paused ones too. Latitude and longitude are
        // written × 10^7 and accuracy × 100, so 5 m reads 500 and 25 m reads 2500, with "-" where
        // no speed was given.
        List<String> fixes = phone.linesStarting("p");
        assertEquals(7, fixes.size());
        assertTrue(fixes.get(0).matches("p \\d+ 515000000 -1000000 500 -"));
        assertTrue(fixes.get(2).endsWith(" 515020000 -1000000 2500 -"));
    }

    @Test
    public void pressureIsAveragedOverFiveSecondsAndStepsAreLogged() {
        start("running", "");
        // Readings at 0, 3 and 5 s (1013, 1014, 1015) average to 1014, written × 1000 as 1014000.
        // The 990 that follows is not part of that mean, and only one "b" line exists.
        phone.sensor(6, 1013f);
        phone.idle(3000);
        phone.sensor(6, 1014f);
        phone.idle(2000);
        phone.sensor(6, 1015f);
        phone.sensor(6, 990f);
        assertEquals(1, phone.linesStarting("b").size());
        assertTrue(phone.linesStarting("b").get(0).endsWith(" 1014000"));
        // Sensor type 18 writes one "s" line per event.
        phone.sensor(18, 1f);
        assertEquals(1, phone.linesStarting("s").size());
    }

    @Test
    public void pauseAndResumeByChannelAndNotificationWriteOnceEach() {
        start("cycling", "");
        // The second pause here, and the second resume by notification intent below, repeat a
        // state already set and write nothing. The log therefore alternates pause and resume in
        // four lines, all marked "manual".
        dart.call("recorder", "pause", null);
        dart.call("recorder", "pause", null);
        // While paused, the button shows the notice's resume label "Go" and the time is hidden.
        Notification paused = phone.notification(5301);
        assertEquals("Go", paused.actions[0].title.toString());
        assertFalse(paused.extras.getBoolean(Notification.EXTRA_SHOW_WHEN));
        // The resume intent is taken from the paused notification's button and sent twice straight
        // to the service.
        Intent resume = shadowOf(paused.actions[0].actionIntent).getSavedIntent();
        phone.toRecorder(new Intent(resume));
        phone.toRecorder(new Intent(resume));
        Notification moving = phone.notification(5301);
        assertEquals("Halt", moving.actions[0].title.toString());
        // Tapping button 0 pauses again, since at that moment the button reads Halt; the channel
        // resume then writes the fourth line.
        phone.tap(5301, 0);
        dart.call("recorder", "resume", null);
        List<String> changes = phone.linesStarting("pause");
        changes.addAll(phone.linesStarting("resume"));
        assertEquals(4, changes.size());
        assertTrue(phone.lines.get(1).matches("pause \\d+ manual"));
        assertTrue(phone.lines.get(2).matches("resume \\d+ manual"));
        assertTrue(phone.lines.get(3).matches("pause \\d+ manual"));
        assertTrue(phone.lines.get(4).matches("resume \\d+ manual"));
    }

    @Test
    public void stepsPauseAfterFiveQuietSecondsAndResumeOnTwoCloseSteps() {
        // With steps auto pause, no step for five seconds writes a pause: none at 4 s, one at 6 s.
        // A single step after the pause does not resume, but a second step 1.5 s later does; both
        // lines end in "auto".
        start("running", ", \"autoPause\": \"steps\"");
        phone.sensor(18, 1f);
        phone.idle(4000);
        assertTrue(phone.linesStarting("pause").isEmpty());
        phone.idle(2000);
        assertEquals(1, phone.linesStarting("pause").size());
        assertTrue(phone.linesStarting("pause").get(0).endsWith(" auto"));
        phone.idle(3000);
        phone.sensor(18, 1f);
        assertTrue(phone.linesStarting("resume").isEmpty());
        phone.idle(1500);
        phone.sensor(18, 1f);
        assertEquals(1, phone.linesStarting("resume").size());
        assertTrue(phone.linesStarting("resume").get(0).endsWith(" auto"));
    }

    @Test
    public void footSpeedPausesWhenSlowForFiveSecondsAndResumesWhenFast() {
        // With activity recognition denied, speed from fixes drives the steps auto pause: 0.3 m/s
        // held past five seconds pauses, and one fix at 1.5 m/s resumes.
        shadowOf(phone.app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        start("walking", ", \"autoPause\": \"steps\"");
        phone.gps(51.5, -0.1, 5, 0.3f);
        phone.idle(4000);
        assertTrue(phone.linesStarting("pause").isEmpty());
        phone.idle(2000);
        assertEquals(1, phone.linesStarting("pause").size());
        phone.gps(51.5, -0.1, 5, 1.5f);
        assertEquals(1, phone.linesStarting("resume").size());
        assertTrue(phone.linesStarting("resume").get(0).endsWith(" auto"));
    }

    @Test
    public void tickerFlushesTheFileEveryFiveSeconds() throws Exception {
        start("running", "");
        // The step line is not in the file at first, which holds only the header; by six seconds
        // the ticker has flushed it.
        phone.sensor(18, 1f);
        assertEquals(1, text().split("\n").length);
        phone.idle(6000);
        assertTrue(text().contains("\ns "));
    }

    @Test
    public void stopEndsTheFileAndLeavesTheForegroundOnce() throws Exception {
        start("running", "");
        RecorderService service = RecorderService.instance;
        // Stop clears the instance, ends the file with a final "end" line, releases the wake lock
        // and leaves the foreground.
        dart.call("recorder", "stop", null);
        assertNull(RecorderService.instance);
        assertTrue(text().matches("(?s)melnotra-train-recording .*\nend \\d+\n"));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A second stop and an explicit onDestroy must not write another end line, and isRecording
        // then answers false.
        dart.call("recorder", "stop", null);
        service.onDestroy();
        assertEquals(1, phone.linesStarting("end").size());
        assertEquals(Boolean.FALSE, dart.call("recorder", "isRecording", null).value);
    }

    @Test
    public void showReplacesTheNotificationText() {
        start("running", "");
        // show takes a JSON string with title and text only; the button then reads "Pause" rather
        // than the "Halt" given at start.
        dart.call("recorder", "show", "{\"title\": \"Running\", \"text\": \"2.5 km\"}");
        Notification shown = phone.notification(5301);
        assertEquals("2.5 km", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Pause", shown.actions[0].title.toString());
    }

    @Test
    public void startHandsRouteAndMusicToTheServiceAsFiles() throws Exception {
        // No service is run here. The route and music JSON strings are saved under the no-backup
        // files folder and only their paths travel in the intent. strap and wheelMm pass through
        // as extras, and with no plan argument there is no plan extra.
        dart.call("recorder", "start", Json.read("{\"path\": \"/x/ride.txt\", \"activity\": \"cycling\", \"notice\": \"{}\","
                + " \"route\": \"{\\\"route\\\": \\\"Loop\\\"}\", \"music\": \"{}\", \"strap\": \"00:11:22:33:44:55\", \"wheelMm\": 2100}"));
        Intent started = shadowOf(phone.app).getNextStartedService();
        assertEquals("app.melnotra.train.recorder.START", started.getAction());
        File route = new File(phone.app.getNoBackupFilesDir(), "route.json");
        assertEquals(route.getPath(), started.getStringExtra("route"));
        assertEquals("{\"route\": \"Loop\"}", new String(Files.readAllBytes(route.toPath()), StandardCharsets.UTF_8));
        assertEquals(new File(phone.app.getNoBackupFilesDir(), "music.json").getPath(), started.getStringExtra("music"));
        assertEquals("00:11:22:33:44:55", started.getStringExtra("strap"));
        assertEquals(2100, started.getIntExtra("wheelMm", 0));
        assertNull(started.getStringExtra("plan"));
    }
}
