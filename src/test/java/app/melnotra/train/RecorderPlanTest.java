/*
 * Drives RecorderService through Phone with either a training plan or an announcement setup,
 * passed as a JSON extra, and checks what the service writes, says, beeps and vibrates. Each test
 * starts the recorder with start(), then moves time with phone.idle and feeds GPS fixes,
 * heart-rate strap notifications and laps. values() and beeps() turn the recorded lines and played
 * tones into plain lists that compare in one assert. setUp grants location and Bluetooth before
 * every test and tearDown closes the Phone, so each test begins with a fresh recorder.
 */
package app.melnotra.train;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Vibrator;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class RecorderPlanTest {
    /**
     * Strap address passed as the "strap" extra and used again for bleConnect and bleNotify, so
     * the notifications come from the device the recorder was given.
     */
    private static final String STRAP = "00:11:22:33:44:01";
    /** About 100 m of latitude. */
    private static final double HUNDRED_METRES = 0.0009;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        phone.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Starts a cycling ride written to ride.txt in the temporary folder; extra names the JSON
     * extra ("plan" or "announce") and json is its value.
     */
    private RecorderService start(String extra, String json) {
        return phone.toRecorder(new Intent("app.melnotra.train.recorder.START")
                .putExtra("path", new File(folder.getRoot(), "ride.txt").getPath())
                .putExtra("activity", "cycling")
                .putExtra("strap", STRAP)
                .putExtra(extra, json));
    }

    private List<String> values(String keyword) {
        List<String> values = new ArrayList<>();
        for (String line : phone.linesStarting(keyword)) {
            // Recorded lines read keyword, time, value; the split limit of 3 keeps any spaces
            // inside the value, so a plan line yields its whole JSON.
            values.add(line.split(" ", 3)[2]);
        }
        return values;
    }

    private List<Integer> beeps() {
        List<Integer> tones = new ArrayList<>();
        for (ShadowToneGenerator.Tone tone : ShadowToneGenerator.getPlayedTones()) {
            // Packs each tone into one number, type × 1000 + duration in ms, so type 24 for 150 ms
            // reads 24150; this only stays unambiguous while durations are under 1000 ms.
            tones.add(tone.type() * 1000 + (int) tone.duration().toMillis());
        }
        return tones;
    }

    @Test
    public void planRunsItsStepsOnTimeOnDistanceAndOnLap() {
        RecorderService service = start("plan", "{\"plan\": {\"name\": \"Intervals\"}, \"locale\": \"en\","
                + " \"say\": {\"harder\": \"Harder\", \"easier\": \"Easier\", \"done\": \"Done\"}, \"steps\": ["
                + "{\"seconds\": 4, \"say\": \"Go\", \"cadence\": 170},"
                + "{\"metres\": 100, \"say\": \"Run\"},"
                + "{\"seconds\": 60, \"say\": \"Push\", \"target\": {\"kind\": \"heartRate\", \"low\": 100, \"high\": 140}}]}");
        // The plan's "plan" object is logged in compact form, step 0 starts at once, and its
        // cadence of 170 becomes the service's override.
        assertEquals(List.of("{\"name\":\"Intervals\"}"), values("plan"));
        assertEquals(List.of("0"), values("step"));
        assertEquals(Integer.valueOf(170), service.cadenceOverride);
        // Once the 4-second first step is over, three tones play, step 1 is logged and the step-0
        // cadence override is cleared.
        phone.idle(4000);
        assertEquals(List.of(24150, 24150, 24150), beeps());
        assertEquals(List.of("0", "1"), values("step"));
        assertNull(service.cadenceOverride);

        // Step 1 lasts 100 m. HUNDRED_METRES is 0.0009° × about 111.2 km per degree ≈ 100.1 m, so
        // the first move of about 50 m does not end the step and the move to about 110 m does.
        phone.gps(51.5, -0.1, 5, null);
        phone.gps(51.5 + HUNDRED_METRES / 2, -0.1, 5, null);
        phone.idle(1000);
        assertEquals(List.of("0", "1"), values("step"));
        phone.gps(51.5 + HUNDRED_METRES * 1.1, -0.1, 5, null);
        phone.idle(1000);
        assertEquals(List.of("0", "1", "2"), values("step"));

        // Sixteen strap notifications, one a second, arrive inside the 60-second step 2 with its
        // heart-rate range of 100 to 140; the vibration and the "Harder" cue checked below come
        // from them.
        phone.bleConnect(STRAP);
        for (int i = 0; i < 16; i++) {
            phone.bleNotify(STRAP, Phone.hex("00 5A"));
            phone.idle(1000);
        }
        // The shadow keeps the last pattern passed to the vibrator.
        Vibrator vibrator = phone.app.getSystemService(Vibrator.class);
        assertArrayEquals(new long[] {0, 150, 120, 150}, shadowOf(vibrator).getPattern());

        // A lap call from the Dart side ends the last step, so "done" is logged and spoken; a
        // second lap after done adds no step line.
        new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get()).call("recorder", "lap", null);
        assertEquals(List.of("0", "1", "2", "done"), values("step"));
        assertEquals(List.of("Go", "Run", "Push", "Harder", "Done"), phone.spoken());
        new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get()).call("recorder", "lap", null);
        assertEquals(4, values("step").size());
    }

    @Test
    public void anEmptyPlanIsDoneAtStart() {
        // With no steps the plan logs done at once, and three idle seconds add nothing more.
        start("plan", "{\"steps\": []}");
        assertEquals(List.of("done"), values("step"));
        phone.idle(3000);
        assertEquals(1, values("step").size());
    }

    @Test
    public void distancesAreAnnouncedWithTimePaceAndHeartRate() {
        start("announce", "{\"every\": 100, \"distances\": [\"100 metres\"], \"minutes\": [\"\", \"one minute\"],"
                + " \"time\": \"in {time}\", \"pace\": \"pace {pace} per kilometre\","
                + " \"speed\": \"{speed} kilometres an hour\", \"heartRate\": \"heart rate {heartRate}\", \"locale\": \"en\"}");
        // Sixty fixes, one per simulated second, cover 1.2 × HUNDRED_METRES (about 120 m), so
        // exactly one 100 m announcement is spoken. Pace and speed follow from its time: 100 m in
        // 52 s is 520 s per km, said as "8 40", and 100 / 52 m/s × 3.6 ≈ 6.9 km/h.
        phone.bleConnect(STRAP);
        phone.gps(51.5, -0.1, 5, null);
        for (int i = 1; i <= 60; i++) {
            phone.bleNotify(STRAP, Phone.hex("00 78"));
            phone.gps(51.5 + HUNDRED_METRES * 1.2 * i / 60, -0.1, 5, null);
        }
        List<String> said = phone.spoken();
        assertEquals(List.of("100 metres. in 52. pace 8 40 per kilometre. 6.9 kilometres an hour. heart rate 120."), said);
    }
}
