/*
 * Checks AnnouncementFormat.formatTime, which says a duration in hours, minutes and seconds. It
 * also checks WorkoutMetrics.getMetric, which gives heart rate, watts, stroke rate, pace, split
 * and speed only from recent enough values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public class WorkoutValuesTest {
    private static AnnouncementFormat format(List<String> hours, List<String> minutes, List<String> seconds) {
        // Only the three word lists vary; every other argument is the same for each format.
        return new AnnouncementFormat(1000, Collections.emptyList(), hours, minutes, seconds, "{time}", null, null, "", Locale.US);
    }

    @Test
    public void timeIsSaidInItsUnitsThatAreNotZero() {
        AnnouncementFormat named = format(Arrays.asList("", "one hour"), Arrays.asList("", "one minute", "two minutes"),
                Arrays.asList("no time", "one second"));
        // 3_721_000 ms is 1 h 2 min 1 s, and each count indexes its list, so 2 picks "two
        // minutes".
        assertEquals("one hour two minutes one second", named.formatTime(3_721_000));
        // 3_600_400 ms is 1 h and 0.4 s; the 0.4 s rounds to nothing, and units at zero are left
        // out.
        assertEquals("one hour", named.formatTime(3_600_400));
        // 59.5 s rounds up to 60 s, which is said as one minute rather than 59 seconds.
        assertEquals("one minute", named.formatTime(59_500));
        // With every unit at zero, entry 0 of the seconds list is said.
        assertEquals("no time", named.formatTime(0));
        AnnouncementFormat numbers = format(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        // With empty lists the counts are said as numbers, grouped as Locale.US groups them:
        // "1,234 5 6".
        assertEquals("1,234 5 6", numbers.formatTime(1_234L * 3_600_000 + 5 * 60_000 + 6_000));
        // 400 ms rounds to 0 seconds, and that zero is still said.
        assertEquals("0", numbers.formatTime(400));
    }

    @Test
    public void liveMetricsComeFromRecentValuesOnly() {
        WorkoutMetrics metrics = new WorkoutMetrics();
        metrics.heartRateWindow = new KeyValue(10_000L, 150);
        // A value stays live for 5 s: from 10_000 it counts at 15_000 and is gone at 15_001.
        assertEquals(150.0, metrics.getMetric("heartRate", 15_000), 0);
        assertNull(metrics.getMetric("heartRate", 15_001));
        metrics.wattsWindow = new KeyValue(10_000L, 210);
        metrics.strokeWindow = new UpdateResponse(12_000L, 24.5, 180);
        assertEquals(210.0, metrics.getMetric("watts", 14_000), 0);
        // Once the watts value is stale, the stroke sample from 12_000 supplies 180.
        assertEquals(180.0, metrics.getMetric("watts", 16_000), 0);
        assertEquals(24.5, metrics.getMetric("strokeRate", 16_000), 0);

        metrics.addSample(0);
        metrics.distance = 9;
        metrics.addSample(20_000);
        // 9 m in 20 s is too little distance, and pace is null rather than a number.
        assertNull(metrics.getMetric("pace", 20_000));
        metrics.distance = 50;
        metrics.addSample(20_000);
        // 50 m in the 20 s since the first sample is 2.5 m/s: 400 s per 1000 m, 200 s per 500 m
        // and 9 km/h.
        assertEquals(400.0, metrics.getMetric("pace", 20_000), 1e-9);
        assertEquals(200.0, metrics.getMetric("split", 20_000), 1e-9);
        assertEquals(9.0, metrics.getMetric("speed", 20_000), 1e-9);
        metrics.addSample(35_000);
        // At 35_000 the sample at 0 no longer counts. From 9 m at 20_000 to 50 m at 35_000 is 41 m
        // in 15 s, so pace is 15 × 1000 / 41 s per 1000 m.
        assertEquals(15.0 * 1000 / 41, metrics.getMetric("pace", 35_000), 1e-9);
    }
}
