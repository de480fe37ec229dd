/*
 * Pins how CadenceSelector picks a track for a cadence. Each tempo counts as itself, its half and
 * its double, and the rate is the cadence over the matching tempo. A call returns null while the
 * current track still fits, unless the step flag asks for the best track. The last test checks the
 * tempo that IndexedLambda(17) finds in a written WAV file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class CadenceSelectorTest {
    private final TrackEntry slow = new TrackEntry(84, "slow.wav");
    private final TrackEntry fast = new TrackEntry(180, "fast.wav");

    @Test
    public void theBestTempoCountsHalfAndDoubleBeats() {
        CadenceSelector selector = new CadenceSelector(Arrays.asList(fast, slow));
        // For 170 the slow track doubled is 168, which is 2 away, while fast's 180 is 10 away, so
        // slow wins with rate 170/168.
        CadenceSelection choice = selector.select(170, false);
        assertSame(slow, choice.entry);
        assertEquals(170 / 168.0, choice.rate, 1e-9);
        // With no tracks there is nothing to pick, so the result is null.
        assertNull(new CadenceSelector(Collections.emptyList()).select(170, false));
    }

    @Test
    public void theTrackStaysWhileItFitsAndAStepTakesTheBest() {
        CadenceSelector selector = new CadenceSelector(Arrays.asList(slow, fast));
        selector.select(172, false);
        // The same cadence again keeps the current track, so no new selection is returned.
        assertNull(selector.select(172, false));
        // At 176 fast's 180 is nearer, being 4 away against 8, but the doubled 168 still fits, so
        // slow stays and only its rate changes.
        CadenceSelection faster = selector.select(176, false);
        assertSame(slow, faster.entry);
        assertEquals(176 / 168.0, faster.rate, 1e-9);
        // With the step flag set, the best tempo is taken even though the current one fits.
        assertSame(fast, selector.select(176, true).entry);
        assertSame(fast, selector.select(170, false).entry);
        CadenceSelection far = selector.select(140, false);
        // On its own, fast at 140 would need 140/180, and the rate is held at MIN_RATE. Across
        // both tracks, slow doubled to 168 is the nearer at 140, so far picks slow.
        assertEquals(CadenceSelector.MIN_RATE, new CadenceSelector(Collections.singletonList(fast)).select(140, false).rate, 1e-9);
        assertSame(slow, far.entry);
    }

    @Test
    public void aPlanStepTakesTheBestTrackWhereverItStandsAndKeepsItWhilePlaying() {
        TrackEntry walk = new TrackEntry(150, "walk.wav");
        TrackEntry run = new TrackEntry(170, "run.wav");
        CadenceSelector selector = new CadenceSelector(Arrays.asList(walk, run, new TrackEntry(90, "half.wav")));
        // 150 matches walk exactly. The plan step at 170 then takes run, and a second step at the
        // same cadence keeps it and returns null.
        assertSame(walk, selector.select(150, false).entry);
        assertSame(run, selector.select(170, true).entry);
        assertNull(selector.select(170, true));
    }

    @Test
    public void aFetchedTracksTempoIsItsStrongestBeat() throws Exception {
        java.io.File clicks = java.io.File.createTempFile("clicks", ".wav");
        app.melnotra.train.Phone.writeWav(clicks, 5, 120);
        // A file written with 120 gives a tempo within 2.4 of 120. A file written with 0 gives
        // null, and so does a file holding three bytes that are not a WAV.
        assertEquals(120, (Double) new IndexedLambda(17).invoke(clicks), 2.4);
        app.melnotra.train.Phone.writeWav(clicks, 5, 0);
        assertNull(new IndexedLambda(17).invoke(clicks));
        java.nio.file.Files.write(clicks.toPath(), new byte[] {1, 2, 3});
        assertNull(new IndexedLambda(17).invoke(clicks));
    }
}
