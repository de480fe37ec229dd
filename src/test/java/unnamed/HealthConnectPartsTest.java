package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.health.connect.HealthConnectManager;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.changelog.ChangeLogTokenResponse;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.response.ChangesResponse;
import androidx.health.connect.client.records.ExerciseRouteResult;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.time.TimeRangeFilter;
import healthconnect.HealthConnectStandIn;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class HealthConnectPartsTest {
    /**
     * A fixed start instant so every record time in this test is an offset from it.
     */
    private static final Instant T0 = Instant.ofEpochMilli(1_700_000_000_000L);

    private static Metadata metadata(String id) {
        // The data origin is another app's package, which the read back is expected to keep.
        return new Metadata(1, id, new DataOrigin("com.other.fitness"), T0, null, 0, null);
    }

    private static Object run(HealthConnectCoroutine coroutine) throws InterruptedException {
        // Runs one coroutine to completion on the test thread and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutine.invoke(continuation));
    }

    @Test
    public void platformBackendGetsATokenInsertsAndReads() throws Exception {
        HealthConnectStandIn.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.health.READ_HEART_RATE");
        // Runnable::run makes the manager's callbacks run inline, so each call finishes before run
        // returns.
        PlatformHealthClient client = new PlatformHealthClient(Shadow.newInstanceOf(HealthConnectManager.class), Runnable::run);
        // Kind 0 asks for a change token limited to heart rate records, taken before the insert so
        // the insert counts as a change.
        ChangeLogTokenResponse token = (ChangeLogTokenResponse) run(new HealthConnectCoroutine(0, client,
                new ChangesTokenQuery(Collections.singleton(JvmClassMappingKt.getKotlinClass(HeartRateRecord.class)), Collections.emptySet())));
        HeartRateRecord record = new HeartRateRecord(T0, null, T0.plusSeconds(60), null,
                Collections.singletonList(new HeartRateRecord.Sample(T0.plusSeconds(5), 130)), metadata("hr-1"));
        run(new HealthConnectCoroutine(1, client, Collections.singletonList(record)));
        // The one-hour read window covers the record, which spans T0 to T0 plus 60 seconds.
        ReadRecordsResponse<?> read = (ReadRecordsResponse<?>) run(new HealthConnectCoroutine(2, client, new ReadRecordsQuery(
                JvmClassMappingKt.getKotlinClass(HeartRateRecord.class), TimeRangeFilter.between(T0, T0.plusSeconds(3600)),
                Collections.emptySet(), null)));
        android.health.connect.datatypes.HeartRateRecord platform = (android.health.connect.datatypes.HeartRateRecord) read.getRecords().get(0);
        assertEquals(130, platform.getSamples().get(0).getBeatsPerMinute());
        assertEquals("com.other.fitness", platform.getMetadata().getDataOrigin().getPackageName());
        // The token asked for heart rates gives the heart rate written after it.
        ChangesResponse changes = (ChangesResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HealthConnectStandIn.client(RuntimeEnvironment.getApplication()).getChanges(token.getToken(), continuation));
        assertEquals(1, changes.getChanges().size());
    }

    @Test
    public void sessionsParseWithClampedPausesAndKeptSamplesAndMapBack() {
        Map<String, Object> input = new java.util.HashMap<>();
        input.put("kind", "session");
        input.put("start", 0);
        input.put("end", 100_000L);
        input.put("id", "ride-1");
        input.put("version", 3);
        input.put("activity", "strength");
        // The second pause overlaps the first and is expected back starting at 30,000 where the
        // first ends; the zero-length third pause does not come back.
        input.put("pauses", Arrays.asList(Arrays.asList(10_000, 30_000), Arrays.asList(20_000, 50_000), Arrays.asList(60_000, 60_000)));
        // Only the first route point, inside the 0–100,000 session with all five fields, is
        // expected to stay in the route.
        input.put("route", Arrays.asList(Arrays.asList(5_000, 515_000_000, -1_234_567, 250, 1050), Arrays.asList(200_000, 1, 1)));
        Map<String, Object> heart = new java.util.HashMap<>(input);
        heart.put("kind", "heartRate");
        // Of these three samples only one is kept on the heart rate record.
        heart.put("samples", Arrays.asList(Arrays.asList(1_000, 0), Arrays.asList(2_000, 80), Arrays.asList(3_000, 301)));
        Map<String, Object> unknown = new java.util.HashMap<>(input);
        unknown.put("kind", "sleep");
        // The "sleep" map is not a known kind and gives no record, so two of the three inputs
        // become records.
        List<?> records = SessionCodec.parseSessions(Arrays.asList(input, heart, unknown), true, record -> true);
        assertEquals(2, records.size());
        ExerciseSessionRecord session = (ExerciseSessionRecord) records.get(0);
        assertEquals("ride-1", session.getMetadata().getClientRecordId());
        assertEquals(3, session.getMetadata().getClientRecordVersion());
        Map<String, Object> map = SessionCodec.sessionToMap(session, "Other app");
        assertEquals("strength", map.get("activity"));
        assertEquals(Arrays.asList(Arrays.asList(10_000L, 30_000L), Arrays.asList(30_000L, 50_000L)), map.get("pauses"));
        assertEquals("data", map.get("route"));
        ExerciseRoute route = ((ExerciseRouteResult.Data) session.getExerciseRouteResult()).getExerciseRoute();
        assertEquals(Collections.singletonList(Arrays.asList(5_000L, 515_000_000L, -1_234_567L, 250L, 1050L)), SessionCodec.routeToList(route));
        assertEquals(1, ((HeartRateRecord) records.get(1)).getSamples().size());
        // With the filter refusing every record and the flag false, nothing is returned.
        assertEquals(0, SessionCodec.parseSessions(Arrays.asList(input), false, record -> false).size());
    }
}
