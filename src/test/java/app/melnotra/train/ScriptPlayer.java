package app.melnotra.train;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.work.testing.TestListenableWorkerBuilder;
import firmwareserver.FirmwareServer;
import loopdevice.LoopDevice;
import musicserver.MusicServer;
import unnamed.FirmwareServiceClient;
import healthconnect.HealthConnectStandIn;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * Plays the Dart side of the app from a script, one step a line ('#' starts a comment):
 * <pre>
 * launch [INTENT]                 start MainActivity (with the launch intent)
 * intent INTENT                   a new intent to the running activity
 * call CHANNEL METHOD [ARGS]      a method call; the reply is printed when it comes
 * listen CHANNEL / cancel CHANNEL an event stream; each event is printed
 * grant PERMISSION... / deny PERMISSION...
 * permission-result CODE          the permission dialog closes; results as granted now
 * activity-result CODE RESULT [INTENT]
 * idle [MS]                       run what is due on the main looper, or let MS milliseconds pass
 * content NAME TEXT              a file offered by a content provider; its URI is printed
 * file PATH                       print a file
 * service ACTION [EXTRAS]         an intent to RecorderService
 * gps LAT LON [ACCURACY [SPEED]]  a GPS fix a second after the last (accuracy in metres, speed in m/s)
 * fix PROVIDER LAT LON [ACCURACY] a fix of another provider ("network")
 * sensor TYPE VALUE...            a sensor event (6 pressure, 18 step detector, 19 step counter)
 * wav PATH SECONDS [BPM]         write a WAV file of silence, or of clicks at BPM, for music
 * tap ID [ACTION]                 a tap on a notification (it opens the app), or on its button ACTION
 * worker movement [STEPS]        run the movement worker; the step counter reads STEPS
 * worker music                    run the music worker
 * serve DIR PORT TOKEN            start the music server stand-in on 127.0.0.1:PORT with the files of DIR
 * health status N                 the Health Connect service's status (1 unavailable, 2 update needed, 3 available)
 * health insert RECORD            another app writes a record (see HealthRecords)
 * health token                    a changes token for exercise sessions, printed
 * health expire                   every changes token expires
 * health consent ID yes|no        the user answers the route request for session ID
 * ble ADDRESS connect|lost|HEX    a recorder's Bluetooth device comes in range, goes, or sends a notification
 * loop ID advertise|drop          the stand-in Loop ID (8 hex digits) advertises once, or goes out of range
 * loop ID seed DAY SEED [session] the Loop holds a day's files made from SEED (with a training session)
 * loop ID hr BPM / loop ID files  the Loop measures a heart rate; the paths of its files, printed
 * worker loop                     run the Loop's background read, the known Loops advertising meanwhile
 * firmware HARDWARE VERSION       the firmware service stand-in (127.0.0.1, the app pointed at it) offers VERSION
 * </pre>
 * CHANNEL "recorder" stands for app.melnotra.train/recorder. ARGS are JSON; INTENT is JSON
 * {"action", "data", "type", "clip": [URI...], "stream", "extras": {...}}. Activities and services started by the app are
 * printed, and the services run; so are the recorder's lines, each notification that changes, and what the app
 * says, beeps and vibrates.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScriptPlayer {
    private Application app;
    private Phone phone;
    private ActivityController<MainActivity> controller;
    private DartSide dart;
    /**
     * Last printed text for each notification id; a notification is printed again only when its
     * text differs.
     */
    private final Map<Integer, String> shown = new HashMap<>();
    /**
     * Count of phone.spoken() entries already printed; reset to 0 when ShadowTextToSpeech reports
     * a new last instance, so printing starts again from that list's first entry.
     */
    private int spoken;
    private TextToSpeech speaker;
    /**
     * Count of ShadowToneGenerator tones already printed; it is never reset.
     */
    private int tones;
    /**
     * Last printed vibration pattern, compared by reference, so a new array is printed even when
     * it holds the same values.
     */
    private long[] vibrated;
    /**
     * Description of the track last reported, or null; music is printed only when this changes.
     */
    private String music;
    /**
     * Loop devices keyed by their 8-hex-digit id, created on first mention in a "loop" step;
     * "worker loop" makes all of them advertise.
     */
    private final Map<String, LoopDevice> loops = new HashMap<>();
    /**
     * Created by the first "loop" step; with no such step, loops is empty and "worker loop" never
     * touches it.
     */
    private LoopRadio radio;
    /**
     * Made by the first "firmware" step and closed at the end of play().
     */
    private FirmwareServer firmware;

    @Test
    public void play() throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone = new Phone();
        // The worker steps are the only runs of the work the app enqueues.
        Phone.initializeKeepingWorkManager(app);
        // Every recorder line is echoed with a "line:" prefix as it is written.
        phone.onLine = line -> System.out.println("line: " + line);
        String file = System.getProperty("melnotra.script", "");
        // With melnotra.script unset or empty, steps come from melnotra.steps split on ';', so a
        // step given that way cannot contain ';'.
        List<String> steps = file.isEmpty()
                ? Arrays.asList(System.getProperty("melnotra.steps", "").split(";"))
                : Files.readAllLines(new File(file).toPath());
        for (String line : steps) {
            String step = line.trim();
            // Only whole lines starting with '#' are skipped; a '#' later in a line stays part of
            // the step.
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            // The step is echoed before it runs, so its output follows it.
            System.out.println("> " + step);
            run(step);
            // Idling before the printers lets work posted by the step run, so the replies,
            // services, notifications and sounds it caused are reported under that step.
            shadowOf(Looper.getMainLooper()).idle();
            printStarted();
            printNotifications();
            printSounds();
        }
        // phone is closed before the firmware server; an exception from any step ends play()
        // before either is closed.
        phone.close();
        if (firmware != null) {
            firmware.close();
        }
    }

    private void run(String step) throws Exception {
        // words[0] is the step name. parts splits the rest into at most three, so parts[2] keeps
        // its spaces, as in a call's JSON arguments or the "ACCURACY SPEED" tail of a gps step.
        String[] words = step.split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        String[] parts = rest.split("\\s+", 3);
        switch (words[0]) {
            case "launch":
                // Replaces controller and dart, so later steps talk to this activity; an empty
                // rest launches with no intent.
                controller = Robolectric.buildActivity(MainActivity.class, rest.isEmpty() ? null : intent(rest)).setup();
                dart = new DartSide(controller.get());
                break;
            case "intent":
                controller.newIntent(intent(rest));
                break;
            case "call": {
                String name = parts[0] + "." + parts[1];
                boolean[] replied = {false};
                // The reply callback sets replied, and the loop below waits only for "loop" calls:
                // up to 500 rounds of idle plus a 10 ms sleep, ending as soon as the reply comes.
                // Replies on other channels are printed whenever the idle after the step runs
                // them.
                dart.call(parts[0], parts[1], parts.length > 2 ? Json.read(parts[2]) : null, reply -> {
                    replied[0] = true;
                    System.out.println("reply " + name + ": " + reply);
                });
                // A reply that waits on the network (the Loop's firmware service) gets up to 5 s.
                for (int i = 0; i < 500 && !replied[0] && parts[0].equals("loop"); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                break;
            }
            case "listen":
                dart.listen(rest, event -> System.out.println("event " + rest + ": " + Json.write(event)));
                break;
            case "cancel":
                dart.cancel(rest);
                break;
            case "grant":
                shadowOf(app).grantPermissions(rest.split("\\s+"));
                break;
            case "deny":
                shadowOf(app).denyPermissions(rest.split("\\s+"));
                break;
            case "permission-result": {
                // Results are read as the app holds them when this step runs, so an earlier
                // "grant" or "deny" decides each one.
                String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
                int[] results = new int[asked.length];
                for (int i = 0; i < asked.length; i++) {
                    results[i] = app.checkSelfPermission(asked[i]);
                }
                // Through the activity's own result path, which also ends its one request at a time.
                Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                // The request code is the step's number; a non-numeric CODE throws
                // NumberFormatException.
                shadowOf(controller.get()).internalCallDispatchActivityResult("@android:requestPermissions:",
                        Integer.parseInt(rest), Activity.RESULT_OK, answer);
                break;
            }
            case "activity-result":
                // CODE and RESULT go straight to onActivityResult as ints (Activity.RESULT_OK is
                // -1), with an optional intent built from the JSON third part.
                controller.get().onActivityResult(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                        parts.length > 2 ? intent(parts[2]) : null);
                break;
            case "idle":
                if (rest.isEmpty()) {
                    // With no MS only work that is already due runs. With MS the looper clock
                    // moves forward that far, running delayed work such as the recorder's ticker
                    // along the way.
                    shadowOf(Looper.getMainLooper()).idle();
                } else {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(rest)));
                }
                break;
            case "content": {
                // Files go into cache/shared, and the printed content URI names the same file
                // under the app's files authority.
                File shared = new File(app.getCacheDir(), "shared");
                shared.mkdirs();
                // The text is cut from rest, not taken from parts, so all its spaces survive; a
                // name alone writes an empty file.
                Files.write(new File(shared, parts[0]).toPath(), (parts.length > 1 ? rest.substring(parts[0].length()).trim() : "").getBytes(StandardCharsets.UTF_8));
                System.out.println("content: content://app.melnotra.train.files/shared/" + parts[0]);
                break;
            }
            case "file":
                System.out.println("file " + rest + ":");
                System.out.print(new String(Files.readAllBytes(new File(rest).toPath()), StandardCharsets.UTF_8));
                break;
            case "service": {
                String[] action = rest.split("\\s+", 2);
                // EXTRAS becomes the "extras" of an intent spec, so its values are typed as in
                // intent(); with no EXTRAS an empty object is used.
                Intent intent = intent("{\"extras\": " + (action.length > 1 ? action[1] : "{}") + "}").setAction(action[0]);
                phone.toRecorder(intent);
                break;
            }
            case "gps":
                // parts[2] holds "ACCURACY [SPEED]" and is split again. Accuracy defaults to 5 m
                // and speed to null, so "gps 51.5 -0.1 5 1.5" gives accuracy 5 and speed 1.5.
                phone.gps(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                        parts.length > 2 ? Float.parseFloat(parts[2].split("\\s+")[0]) : 5f,
                        parts.length > 2 && parts[2].split("\\s+").length > 1 ? Float.parseFloat(parts[2].split("\\s+")[1]) : null);
                break;
            case "fix": {
                String[] fix = rest.split("\\s+");
                // Unlike gps, accuracy defaults to 50 m and no speed is ever passed.
                phone.fix(fix[0], Double.parseDouble(fix[1]), Double.parseDouble(fix[2]),
                        fix.length > 3 ? Float.parseFloat(fix[3]) : 50f, null);
                break;
            }
            case "sensor": {
                // The first word is the sensor type and the rest are its float values, so "sensor
                // 6 1013" sends type 6 with {1013}.
                String[] values = rest.split("\\s+");
                float[] numbers = new float[values.length - 1];
                for (int i = 1; i < values.length; i++) {
                    numbers[i - 1] = Float.parseFloat(values[i]);
                }
                phone.sensor(Integer.parseInt(values[0]), numbers);
                break;
            }
            case "ble":
                // Anything other than connect or lost is read as hex, cut from rest after the
                // address so that spaced pairs stay whole.
                if (parts[1].equals("connect")) {
                    phone.bleConnect(parts[0]);
                } else if (parts[1].equals("lost")) {
                    phone.bleLost(parts[0]);
                } else {
                    phone.bleNotify(parts[0], Phone.hex(rest.substring(parts[0].length())));
                }
                break;
            case "wav":
                // BPM defaults to 0, which the usage text gives as silence.
                Phone.writeWav(new File(parts[0]), Integer.parseInt(parts[1]), parts.length > 2 ? Double.parseDouble(parts[2]) : 0);
                break;
            case "worker":
                if (parts[0].equals("loop")) {
                    // The Loop worker returns a future. While it runs, every known Loop advertises
                    // at -60 every 20 ms, and the result is printed once it is done.
                    java.util.concurrent.Future<?> work = TestListenableWorkerBuilder.from(app, LoopWorker.class).build().startWork();
                    while (!work.isDone()) {
                        loops.values().forEach(device -> radio.advertise(device, -60));
                        Thread.sleep(20);
                    }
                    System.out.println("worker loop: " + work.get());
                    break;
                }
                // The music worker runs through TestListenableWorkerBuilder and is waited on with
                // get(). Other names go through worker() and phone.runWorker, with STEPS as an
                // optional Long.
                System.out.println("worker " + parts[0] + ": " + (parts[0].equals("music")
                        ? TestListenableWorkerBuilder.from(app, MusicWorker.class).build().startWork().get()
                        : phone.runWorker(worker(parts[0]), parts.length > 1 ? Long.valueOf(parts[1]) : null)));
                break;
            case "serve": {
                String[] serve = rest.split("\\s+");
                // The server is not kept in a field; each request it receives is printed as it
                // arrives.
                MusicServer server = new MusicServer(new File(serve[0]), Integer.parseInt(serve[1]), serve[2]);
                server.onRequest = () -> System.out.println("server: " + server.requests.get(server.requests.size() - 1));
                System.out.println("serving " + server.address());
                break;
            }
            case "loop":
                loop(parts[0], parts[1], parts.length > 2 ? parts[2] : "");
                break;
            case "firmware": {
                // The server is made once and FirmwareServiceClient.url is pointed at its check
                // path; every later step only adds a release, each with the same three-byte body.
                if (firmware == null) {
                    firmware = new FirmwareServer(0);
                    FirmwareServiceClient.url = firmware.address() + "/firmware/check";
                }
                firmware.release(parts[0], parts[1], new byte[] {1, 2, 3});
                break;
            }
            case "health":
                // The action is the first word and the argument is the rest of the line, spaces
                // included.
                health(parts[0], rest.substring(parts[0].length()).trim());
                break;
            case "tap":
                // With ACTION the tap goes through phone.tap. Without it, the notification's
                // content intent opens the app: it builds the activity if none was launched, or
                // else delivers a new intent to the existing one.
                if (parts.length > 1) {
                    phone.tap(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                } else {
                    Intent open = shadowOf(phone.notification(Integer.parseInt(parts[0])).contentIntent).getSavedIntent();
                    if (controller == null) {
                        controller = Robolectric.buildActivity(MainActivity.class, open).setup();
                        dart = new DartSide(controller.get());
                    } else {
                        controller.newIntent(open);
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    private void printStarted() {
        // Drains every activity start recorded since the last step, then runs the pending service
        // starts and prints each one.
        Activity activity = controller != null ? controller.get() : null;
        for (Intent started; (started = activity != null ? shadowOf(activity).getNextStartedActivity() : null) != null; ) {
            System.out.println("started activity: " + describe(started));
        }
        for (Intent started : phone.runStartedServices()) {
            System.out.println("started service: " + describe(started));
        }
    }

    /**
     * Only "movement" maps to a class here; "music" and "loop" are handled in run() before this is
     * reached.
     */
    private static Class<? extends androidx.work.Worker> worker(String name) {
        switch (name) {
            case "movement":
                return MovementWorker.class;
            default:
                throw new IllegalArgumentException("Unknown worker: " + name);
        }
    }

    @SuppressWarnings("unchecked")
    private void health(String action, String argument) {
        switch (action) {
            case "status":
                HealthConnectStandIn.status = Integer.parseInt(argument);
                break;
            case "insert":
                HealthConnectStandIn.insert(Collections.singletonList(HealthRecords.fromJson((Map<String, Object>) Json.read(argument))));
                break;
            case "token":
                System.out.println("token: " + HealthConnectStandIn.changesToken(
                        Collections.singleton(JvmClassMappingKt.getKotlinClass(ExerciseSessionRecord.class)), Collections.emptySet()));
                break;
            case "expire":
                HealthConnectStandIn.expireTokens();
                break;
            case "consent": {
                String[] answer = argument.split("\\s+");
                boolean shared = answer[1].equals("yes");
                controller.get().onActivityResult(3, shared ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        HealthConnectStandIn.routeConsent(answer[0], shared));
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown health step: " + action);
        }
    }

    private void loop(String id, String action, String argument) {
        if (radio == null) {
            radio = new LoopRadio(app);
        }
        // The address is "A0:9E:" followed by the id's four character pairs, so id 0A1B2C3D
        // becomes A0:9E:0A:1B:2C:3D; an id shorter than eight characters throws.
        LoopDevice device = loops.computeIfAbsent(id, key -> new LoopDevice(key, "A0:9E:" + key.substring(0, 2) + ":" + key.substring(2, 4) + ":"
                + key.substring(4, 6) + ":" + key.substring(6, 8)));
        String[] words = argument.split("\\s+");
        switch (action) {
            case "advertise":
                radio.advertise(device, -60);
                break;
            case "drop":
                radio.drop(device);
                break;
            case "seed":
                // DAY is parsed as an ISO date (YYYY-MM-DD); any third word, not only "session",
                // sets the session flag.
                device.seedDay(java.time.LocalDate.parse(words[0]), Integer.parseInt(words[1]), words.length > 2);
                break;
            case "hr":
                // The heart rate is sent through the radio as a notification on the Loop's
                // heart-rate measurement characteristic.
                radio.notify(device, LoopDevice.Companion.getHEART_RATE_MEASUREMENT(), LoopDevice.Companion.heartRate(Integer.parseInt(words[0])));
                break;
            case "files":
                device.getFiles().keySet().forEach(path -> System.out.println("loop file: " + path));
                break;
            default:
                throw new IllegalArgumentException("Unknown loop step: " + action);
        }
    }

    private void printSounds() {
        RecorderService recorder = RecorderService.instance;
        // The music line is the track path, the playlist rate in root-locale "%.3f", and ",
        // paused" when paused; it is null when there is no recorder, player or track.
        String music = recorder == null || recorder.musicPlayer == null || recorder.musicPlayer.playing == null ? null
                : recorder.musicPlayer.playing.path + " at " + String.format(java.util.Locale.ROOT, "%.3f", recorder.playlist.currentRate)
                        + (recorder.musicPlayer.paused ? ", paused" : "");
        // Because null is stored too, the same track is printed again after playback stops and
        // restarts.
        if (music != null && !music.equals(this.music)) {
            System.out.println("music: " + music);
        }
        this.music = music;
        List<String> said = phone.spoken();
        // A new TextToSpeech instance restarts the count.
        if (ShadowTextToSpeech.getLastTextToSpeechInstance() != speaker) {
            speaker = ShadowTextToSpeech.getLastTextToSpeechInstance();
            spoken = 0;
        }
        for (; spoken < said.size(); spoken++) {
            System.out.println("say: " + said.get(spoken));
        }
        List<ShadowToneGenerator.Tone> played = ShadowToneGenerator.getPlayedTones();
        // Each tone is printed once, as type and duration in ms.
        for (; tones < played.size(); tones++) {
            System.out.println("tone: " + played.get(tones).type() + " for " + played.get(tones).duration().toMillis() + " ms");
        }
        long[] pattern = shadowOf(app.getSystemService(Vibrator.class)).getPattern();
        // The pattern is printed only when the shadow holds a different array than the one last
        // printed.
        if (pattern != null && pattern != vibrated) {
            vibrated = pattern;
            System.out.println("vibrate: " + Arrays.toString(pattern));
        }
    }

    private void printNotifications() {
        // Each active notification becomes "title | text", then each button title in brackets,
        // then the start time when a chronometer is shown.
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            int id = posted.getId();
            Notification notification = posted.getNotification();
            StringBuilder text = new StringBuilder().append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (int i = 0; notification.actions != null && i < notification.actions.length; i++) {
                text.append(" [").append(notification.actions[i].title).append(']');
            }
            if (notification.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER)) {
                text.append(" clock from ").append(notification.when);
            }
            // Map.put returns the previous text, so comparing and storing happen in one step; a
            // first sighting compares against null and is always printed.
            if (!text.toString().equals(shown.put(id, text.toString()))) {
                System.out.println("notification " + id + ": " + text);
            }
        }
    }

    static String describe(Intent intent) {
        // Any intent nested under EXTRA_INTENT is described recursively after " with ", and a
        // stream URI is added after the intent's URI form.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        return intent.toUri(0) + (stream != null ? " stream=" + stream : "") + (inner != null ? " with " + describe(inner) : "");
    }

    /** An intent from its JSON form. */
    @SuppressWarnings("unchecked")
    static Intent intent(String json) {
        // The action may be null. data is set together with type (which may be null); type alone
        // is set only when there is no data.
        Map<String, Object> spec = (Map<String, Object>) Json.read(json);
        Intent intent = new Intent((String) spec.get("action"));
        if (spec.get("data") != null) {
            intent.setDataAndType(Uri.parse((String) spec.get("data")), (String) spec.get("type"));
        } else if (spec.get("type") != null) {
            intent.setType((String) spec.get("type"));
        }
        List<String> clip = (List<String>) spec.get("clip");
        if (clip != null) {
            ClipData items = new ClipData("items", new String[] {"*/*"}, new ClipData.Item(Uri.parse(clip.get(0))));
            for (String uri : clip.subList(1, clip.size())) {
                items.addItem(new ClipData.Item(Uri.parse(uri)));
            }
            intent.setClipData(items);
        }
        if (spec.get("stream") != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse((String) spec.get("stream")));
        }
        Map<String, Object> extras = (Map<String, Object>) spec.get("extras");
        if (extras != null) {
            for (Map.Entry<String, Object> extra : extras.entrySet()) {
                Object value = extra.getValue();
                // The extra type follows the boxed class Json.read produced for each value.
                // Anything else, lists and maps included, goes in as its String.valueOf text, and
                // a JSON null is kept as a null String extra.
                if (value instanceof Boolean) {
                    intent.putExtra(extra.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(extra.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(extra.getKey(), (Long) value);
                } else if (value instanceof Double) {
                    intent.putExtra(extra.getKey(), (Double) value);
                } else {
                    intent.putExtra(extra.getKey(), value == null ? null : String.valueOf(value));
                }
            }
        }
        return intent;
    }
}
