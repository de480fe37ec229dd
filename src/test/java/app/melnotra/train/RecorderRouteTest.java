/*
 * Checks route guidance in RecorderService and the nearest-point search of GuideRoute. The first
 * test writes a route file, starts a running recording with its path, then feeds GPS fixes through
 * Phone and reads the "guide" lines, tones and speech that result. Its steps depend on each other,
 * since each fix moves the rider along the same route. The second test builds a GuideRoute
 * directly and asks nearest for positions beside it, with and without a hint.
 */
package app.melnotra.train;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Vibrator;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;
import unnamed.GuideRoute;
import unnamed.GuideTurn;
import unnamed.NearestPoint;

@RunWith(RobolectricTestRunner.class)
public class RecorderRouteTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        phone.grant(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** A route due north from 51.5, -0.1: ten points 0.001° (about 111 m) apart, a turn at the sixth. */
    private void start() throws Exception {
        // Ten points 0.001° of latitude apart from 51.5, so the turn at index 5 lies at 51.505 and
        // the last point at 51.509.
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            points.append(i > 0 ? ", " : "").append(51.5 + i * 0.001).append(", -0.1");
        }
        File route = folder.newFile("route.json");
        Files.write(route.toPath(), ("{\"route\": \"Northbound\", \"points\": [" + points + "], \"lead\": 50,"
                + " \"turns\": [{\"index\": 5, \"say\": \"Turn left\"}], \"locale\": \"en\", \"say\": {\"off\": \"Route is {metres} metres {direction}\","
                + " \"directions\": [\"north\", \"north-east\", \"east\", \"south-east\", \"south\", \"south-west\", \"west\", \"north-west\"],"
                + " \"on\": \"Back on route\", \"arrived\": \"You have arrived\"}}").getBytes(StandardCharsets.UTF_8));
        phone.toRecorder(new Intent("app.melnotra.train.recorder.START")
                .putExtra("path", new File(folder.getRoot(), "ride.txt").getPath())
                .putExtra("activity", "running")
                .putExtra("route", route.getPath()));
    }

    /**
     * Value part of each "guide" line in the order written; the split limit of 3 keeps values such
     * as "off 70 270" whole.
     */
    private List<String> guidance() {
        List<String> found = new ArrayList<>();
        for (String line : phone.linesStarting("guide")) {
            found.add(line.split(" ", 3)[2]);
        }
        return found;
    }

    @Test
    public void guidanceFollowsTheRouteItsTurnsDetoursAndEnd() throws Exception {
        start();
        assertEquals(List.of("Northbound"), List.of(phone.linesStarting("route").get(0).split(" ", 3)[2]));
        phone.gps(51.5, -0.1, 5, null);
        // At 51.5044 the turn at 51.505 is 0.0006°, about 67 m ahead and beyond the 50 m lead, so
        // only "next 0" is logged. At 51.5046 it is about 44 m ahead and inside the lead, so "turn
        // 0" follows.
        phone.gps(51.5044, -0.1, 5, null);
        assertEquals(List.of("next 0"), guidance());
        phone.gps(51.5046, -0.1, 5, null);
        assertEquals(List.of("next 0", "turn 0"), guidance());
        // The turn plays its tone at once, but the spoken cue comes only after 400 ms of idle
        // time.
        assertEquals(25, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals(300, ShadowToneGenerator.getPlayedTones().get(0).duration().toMillis());
        assertTrue(phone.spoken().isEmpty());
        phone.idle(400);
        assertEquals(List.of("Turn left"), phone.spoken());
        // 51.5052 is past the turn, so guidance moves on to turn index 1.
        phone.gps(51.5052, -0.1, 5, null);
        assertEquals(List.of("next 0", "turn 0", "next 1"), guidance());

        // off to the east: after ten seconds one alert, then none for a minute
        for (int i = 0; i < 12; i++) {
            // 0.001° of longitude at 51.5° is about 111.2 km × cos 51.5° ≈ 69 m, logged as "off 70
            // 270". The 270 maps to entry 270 / 45 = 6 of the directions list, which is west.
            // Twelve fixes a second apart hold the rider off route past the ten-second wait.
            phone.gps(51.5055, -0.0990, 5, null);
        }
        List<String> detour = guidance().subList(3, guidance().size());
        assertEquals(List.of("off 70 270"), detour);
        assertEquals("Route is 70 metres west", phone.spoken().get(1));
        assertArrayEquals(new long[] {0, 150, 120, 150}, shadowOf(phone.app.getSystemService(Vibrator.class)).getPattern());
        // 0.0005° east, about 35 m, is still off route and adds no line; 0.0002° east, about 14 m,
        // logs "on".
        phone.gps(51.5056, -0.0995, 5, null);
        assertEquals(4, guidance().size());
        phone.gps(51.5057, -0.0998, 5, null);
        assertEquals("on", guidance().get(4));

        // a poor fix and a paused recording give nothing
        phone.gps(51.5089, -0.1, 30, null);
        // Neither the accuracy-30 fix before this nor the good fix made between addListener(true)
        // and addListener(false) adds a guide line, so the count stays at 5.
        RecorderService.instance.addListener(true);
        phone.gps(51.5089, -0.1, 5, null);
        assertEquals(5, guidance().size());
        RecorderService.instance.addListener(false);
        // Within about 11 m of the last point at 51.509 the route ends with "arrived", and the
        // spoken list then holds all four cues in order.
        phone.gps(51.5089, -0.1, 5, null);
        phone.gps(51.5090, -0.1, 5, null);
        assertEquals(List.of("on", "arrived"), guidance().subList(4, 6));
        phone.idle(400);
        assertEquals(List.of("Turn left", "Route is 70 metres west", "Back on route", "You have arrived"), phone.spoken());
    }

    @Test
    public void nearestPointLiesOnTheClosestSegmentAndTheHintNarrowsTheSearch() {
        ArrayList<GuideTurn> turns = new ArrayList<>();
        turns.add(new GuideTurn(1, "right"));
        // an out-and-back route: north 0.002°, then back south along a parallel line 0.0005° east
        GuideRoute route = new GuideRoute(new double[] {51.5, 51.502, 51.502, 51.5}, new double[] {-0.1, -0.1, -0.0995, -0.0995}, turns, 50);
        // The first leg is 0.002° of latitude, about 222.4 m, and cumulative.get(0) holds that
        // same value.
        assertEquals(222.4, route.finishDistances[1], 0.1);
        assertEquals(route.finishDistances[1], (double) route.cumulative.get(0), 0);
        // The position is 0.0001° west of the first leg at its middle: about 6.9 m off, at the
        // same latitude, and 111.2 m along the route.
        NearestPoint near = route.nearest(51.501, -0.1001, null);
        assertEquals(6.9, near.distance, 0.1);
        assertEquals(51.501, near.latitude, 1e-9);
        assertEquals(111.2, near.along, 0.1);
        // The position is 0.0001° west of the return leg and 0.0004° east of the first, so it
        // lands on the third segment, 111.2 m past its start, whether or not a hint is given.
        NearestPoint onWayBack = route.nearest(51.501, -0.0996, route.finishDistances[2] + 50);
        assertEquals(route.finishDistances[2] + 111.2, onWayBack.along, 0.1);
        NearestPoint noHint = route.nearest(51.501, -0.0996, null);
        assertEquals(route.finishDistances[2] + 111.2, noHint.along, 0.1);
        // At -0.0999 the first leg is the closer one, and with a hint of 100 m the result is 111.2
        // m along it.
        NearestPoint hinted = route.nearest(51.501, -0.0999, 100.0);
        assertEquals(111.2, hinted.along, 0.1);
    }
}
