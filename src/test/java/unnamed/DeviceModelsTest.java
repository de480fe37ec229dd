package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import fi.velvotro.remote.representation.protobuf.ExerciseSamples$PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.Training$PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.Types$PbDuration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceModelsTest {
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
        assertEquals(185, profile.maxHeartRate);
        assertEquals(30, profile.trainingBackground);
        assertEquals(DayActivity.MOSTLY_STANDING, profile.typicalDay);
        assertEquals("2026-03-07T08:00:00Z", profile.syncTime);
        for (String key : Arrays.asList("sex", "birthDate", "weightKg", "trainingBackground", "typicalDay", "sleepGoalMinutes")) {
            Map<String, Object> missing = figures();
            missing.remove(key);
            assertNull(key, ProfileParser.createUserProfile(missing, ZonedDateTime.now()));
        }
    }

    @Test
    public void datesRunUpToTheirEndInclusive() {
        LocalDate end = LocalDate.of(2026, 3, 2);
        List<LocalDate> days = SequencesKt.toList(SequencesKt.takeWhile(
                SequencesKt.generateSequence(LocalDate.of(2026, 2, 27), day -> day.plusDays(1)),
                (kotlin.jvm.functions.Function1) new OnOrBeforeDatePredicate(end, 0)));
        assertEquals(Arrays.asList(LocalDate.of(2026, 2, 27), LocalDate.of(2026, 2, 28), LocalDate.of(2026, 3, 1), end), days);
        assertEquals(false, new OnOrBeforeDatePredicate(end, 1).invoke(end.plusDays(1)));
    }

    @Test
    public void deviceValuesCompareByTheirContent() throws Exception {
        assertEquals(SleepStage.REM, SleepStage.LOOKUP.fromCode(-3));
        assertNull(SleepStage.LOOKUP.fromCode(-4));
        assertEquals(new PolarActiveTime(1, 30, 0, 0), new PolarActiveTime(1, 30, 0, 0));
        assertEquals(new PolarActiveTime(1, 30, 0, 0).hashCode(), new PolarActiveTime(1, 30, 0, 0).hashCode());
        assertNotEquals(new PolarActiveTime(0, 90, 0, 0), new PolarActiveTime(1, 30, 0, 0));
        assertEquals("PolarActiveTime(hours=1, minutes=2, seconds=3, millis=4)", new PolarActiveTime(1, 2, 3, 4).toString());
        assertEquals(new FinalizingFwUpdate("writing"), new FinalizingFwUpdate("writing"));
        assertEquals("FinalizingFwUpdate(details=writing)", new FinalizingFwUpdate("writing").toString());

        byte[] samples = ExerciseSamples$PbExerciseSamples.newBuilder()
                .setRecordingInterval(Types$PbDuration.newBuilder().setSeconds(1).build()).addHeartRateSamples(65).build().toByteArray();
        PolarExercise first = new PolarExercise(0, "/U/0/20260307/E/101010/00/", Collections.emptyList(),
                Training$PbExerciseBase.getDefaultInstance(), null, null, ExerciseSamples$PbExerciseSamples.parseFrom(samples), null, Collections.emptyMap());
        PolarExercise second = new PolarExercise(0, "/U/0/20260307/E/101010/00/", Collections.emptyList(),
                Training$PbExerciseBase.getDefaultInstance(), null, null, ExerciseSamples$PbExerciseSamples.parseFrom(samples), null, Collections.emptyMap());
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, new PolarExercise(1, first.path, first.exerciseDataTypes, null, null, null, null, null, first.fileSizes));
    }
}
