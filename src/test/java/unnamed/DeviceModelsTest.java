/*
 * Checks that ProfileParser.createUserProfile turns a map of body figures plus a sync time into a
 * UserProfile, with strings becoming enums and dates, numbers becoming the field types and the
 * time shifted to UTC. It also checks that a missing required figure makes the parser return null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceModelsTest {
    /**
     * Returns a new mutable map on every call, so the loop below can remove one key without
     * affecting the next round.
     */
    private static Map<String, Object> figures() {
        Map<String, Object> figures = new HashMap<>();
        figures.put("sex", "female");
        figures.put("birthDate", "1990-04-02");
        figures.put("heightCm", 170.5);
        figures.put("weightKg", 61);
        figures.put("maxHeartRate", 185.9);
        figures.put("vo2Max", 48);
        figures.put("restingHeartRate", 52);
        figures.put("trainingBackground", "frequent");
        figures.put("typicalDay", "mostlyStanding");
        figures.put("sleepGoalMinutes", 480);
        return figures;
    }

    @Test
    public void profileParserReadsFiguresAndRejectsMissingOnes() {
        UserProfile profile = ProfileParser.createUserProfile(figures(),
                ZonedDateTime.of(2026, 3, 7, 10, 0, 0, 0, ZoneOffset.ofHours(2)));
        assertEquals(Sex.FEMALE, profile.sex);
        assertEquals(LocalDate.of(1990, 4, 2), profile.birthDate);
        assertEquals(170.5f, profile.heightCm, 0);
        // 185.9 is expected as 185, so the fraction is dropped rather than rounded.
        assertEquals(185, profile.maxHeartRate);
        assertEquals(30, profile.trainingBackground);
        assertEquals(DayActivity.MOSTLY_STANDING, profile.typicalDay);
        // 10:00 at +02:00 is 08:00 UTC, hence the Z time.
        assertEquals("2026-03-07T08:00:00Z", profile.syncTime);
        // Only these six keys are checked as required; removing heightCm, maxHeartRate, vo2Max or
        // restingHeartRate is not tested here.
        for (String key : Arrays.asList("sex", "birthDate", "weightKg", "trainingBackground", "typicalDay", "sleepGoalMinutes")) {
            Map<String, Object> missing = figures();
            missing.remove(key);
            assertNull(key, ProfileParser.createUserProfile(missing, ZonedDateTime.now()));
        }
    }
}
