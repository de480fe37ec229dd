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
        CadenceSelection choice = selector.select(170, false);
        assertSame(slow, choice.entry);
        assertEquals(170 / 168.0, choice.rate, 1e-9);
        assertNull(new CadenceSelector(Collections.emptyList()).select(170, false));
    }

    @Test
    public void theTrackStaysWhileItFitsAndAStepTakesTheBest() {
        CadenceSelector selector = new CadenceSelector(Arrays.asList(slow, fast));
        selector.select(172, false);
        assertNull(selector.select(172, false));
        CadenceSelection faster = selector.select(176, false);
        assertSame(slow, faster.entry);
        assertEquals(176 / 168.0, faster.rate, 1e-9);
        assertSame(fast, selector.select(176, true).entry);
        assertSame(fast, selector.select(170, false).entry);
        CadenceSelection far = selector.select(140, false);
        assertEquals(CadenceSelector.MIN_RATE, new CadenceSelector(Collections.singletonList(fast)).select(140, false).rate, 1e-9);
        assertSame(slow, far.entry);
    }
}
