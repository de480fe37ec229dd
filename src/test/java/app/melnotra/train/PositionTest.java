/*
 * Checks the recorder's position and lastPosition calls, made through DartSide, against fixes from
 * Phone: which permission each needs, how old a fix may be, and the fifteen-second wait for a new
 * one.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.location.LocationManager;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionTest {
    private Phone phone;
    private DartSide dart;

    @Before
    public void setUp() {
        phone = new Phone();
        // A set-up MainActivity gives DartSide something to call into.
        dart = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Only a finished reply has a value, and that value is null without the location permission.
     */
    private static Map<?, ?> position(DartSide.Reply reply) {
        assertTrue(reply.done);
        return (Map<?, ?>) reply.value;
    }

    @Test
    public void positionNeedsFineLocationAndTakesARecentFix() {
        // The fix arrives before the permission and still counts once the permission is granted,
        // even a minute later.
        phone.gps(51.5, -0.1, 5, null);
        assertNull(position(dart.call("recorder", "position", null)));
        phone.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.idle(60_000);
        assertEquals(51.5, position(dart.call("recorder", "position", null)).get("lat"));
    }

    @Test
    public void aStaleFixWaitsForANewOne() {
        phone.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.gps(51.5, -0.1, 5, null);
        // After 200 seconds the fix is too old, so the call stays open until a new one comes.
        phone.idle(200_000);
        DartSide.Reply reply = dart.call("recorder", "position", null);
        assertFalse(reply.done);
        // gps idles the looper itself, so the new fix finishes the open reply.
        phone.gps(52.0, 1.0, 5, null);
        assertEquals(52.0, position(reply).get("lat"));
        phone.idle(15_000);
    }

    @Test
    public void withoutANewFixTheLastKnownOneAnswersAfterFifteenSeconds() {
        phone.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.gps(51.5, -0.1, 5, null);
        phone.idle(200_000);
        DartSide.Reply reply = dart.call("recorder", "position", null);
        // At fourteen seconds the call is still waiting; one more second answers with the last
        // known fix.
        phone.idle(14_000);
        assertFalse(reply.done);
        phone.idle(1_000);
        assertEquals(-0.1, position(reply).get("lon"));
    }

    @Test
    public void lastPositionIsTheNewestFixOfTheEnabledProviders() {
        // Each fix is a second later than the one before, so the network fix at 48.1 is newest and
        // wins over the more accurate GPS fix; the coarse permission alone is enough.
        phone.fix(LocationManager.NETWORK_PROVIDER, 48.0, 2.0, 50, null);
        phone.gps(51.5, -0.1, 5, null);
        phone.fix(LocationManager.NETWORK_PROVIDER, 48.1, 2.1, 50, null);
        assertNull(position(dart.call("recorder", "lastPosition", null)));
        phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(48.1, position(dart.call("recorder", "lastPosition", null)).get("lat"));
    }
}
