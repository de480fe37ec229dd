/*
 * Robolectric tests of the app's health channel, called from the Dart side. Each test builds a
 * Phone and a resumed MainActivity, grants health permissions through phone.grant, and seeds
 * records with HealthConnectStandIn.insert. It then calls methods through call(), which reads the
 * reply only after phone.idle(0). Replies that need the user, such as a permission prompt or route
 * consent, stay open until the test calls onRequestPermissionsResult or onActivityResult. Records
 * from the app's own package are expected to be left out of session and weight reads.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseRouteResult;
import androidx.health.connect.client.records.ExerciseSegment;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.WeightRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Length;
import androidx.health.connect.client.units.Mass;
import androidx.health.connect.client.units.Power;
import healthconnect.HealthConnectStandIn;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HealthConnectTest {
    /**
     * A package name used as a foreign data origin; its records are expected in reads, while the
     * activity's own package is filtered out.
     */
    private static final String OTHER = "com.other.fitness";
    /**
     * All record times are seconds after this base, and they are converted to epoch milliseconds
     * when compared with replies.
     */
    private static final Instant T0 = Instant.ofEpochMilli(1_700_000_000_000L);

    private Phone phone;
    private MainActivity activity;
    private DartSide dart;

    @Before
    public void setUp() {
        phone = new Phone();
        // setup() brings the activity to resumed, so it can start activities for a result and
        // receive permission results.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dart = new DartSide(activity);
    }

    private static Metadata metadata(String id, String app) {
        // Only the id and the origin package vary. readExerciseRoute looks sessions up by the id,
        // and the package decides the filtering.
        return new Metadata(1, id, new DataOrigin(app), T0, null, 0, null);
    }

    private static Instant at(long seconds) {
        return T0.plusSeconds(seconds);
    }

    private static ExerciseRoute route() {
        // Two points. The first has a horizontal accuracy of 2.5 m and an altitude of 10.5 m; the
        // second has neither, and both are expected back as nulls.
        return new ExerciseRoute(Arrays.asList(
                new ExerciseRoute.Location(at(60), 51.5, -0.1234567, Length.meters(2.5), null, Length.meters(10.5)),
                new ExerciseRoute.Location(at(120), 51.501, -0.1234, null, null, null)));
    }

    private static ExerciseSessionRecord session(String id, String app, int type, ExerciseRouteResult route) {
        // A one-hour session titled Morning with the notes easy. Its three segments have types 39,
        // 0 and 44, and replies are expected to list only the 39 and 44 segments as pauses.
        return new ExerciseSessionRecord(at(0), null, at(3600), null, metadata(id, app), type, "Morning", "easy",
                Arrays.asList(new ExerciseSegment(at(600), at(660), 39, 0), new ExerciseSegment(at(700), at(760), 0, 0),
                        new ExerciseSegment(at(800), at(830), 44, 0)),
                Collections.emptyList(), route, null);
    }

    private DartSide.Reply call(String method, Object arguments) {
        DartSide.Reply reply = dart.call("health", method, arguments);
        // The reply is returned only after phone.idle(0) has run, so assertions see it after that
        // step.
        phone.idle(0);
        return reply;
    }

    private void grant(String... kinds) {
        for (String kind : kinds) {
            // Kinds are short names; for example, READ_WEIGHT becomes
            // android.permission.health.READ_WEIGHT.
            phone.grant("android.permission.health." + kind);
        }
    }

    @Test
    public void statusFollowsTheService() {
        // With nothing set, status answers available.
        assertEquals("available", call("status", null).value);
        // The static status changes later answers: update-required maps to update, and data
        // methods then fail with the error code unavailable.
        HealthConnectStandIn.status = HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED;
        assertEquals("update", call("status", null).value);
        assertEquals("unavailable", call("readSessions", "t").errorCode);
        // SDK_UNAVAILABLE maps to unavailable, both as status text and as the error code of data
        // calls.
        HealthConnectStandIn.status = HealthConnectClient.SDK_UNAVAILABLE;
        assertEquals("unavailable", call("status", null).value);
        assertEquals("unavailable", call("readWeightRecords", null).errorCode);
    }

    @Test
    public void permissionGroupsAreAskedForAndAnsweredWhenGranted() {
        // Only READ_WEIGHT is held, so the weight group is complete and the read group is not.
        grant("READ_WEIGHT");
        DartSide.Reply reply = call("requestPermission", Arrays.asList("read", "weight"));
        // The reply stays open while the permission prompt is pending.
        assertFalse(reply.done);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 2 is the code the result must carry below. Four permissions are requested
        // while READ_WEIGHT is already held.
        assertEquals(2, request.requestCode);
        assertEquals(4, request.requestedPermissions.length);
        // A second request made while the first waits answers at once with the groups already
        // granted, here weight, even though only read was asked for.
        assertEquals(Collections.singletonList("weight"), call("requestPermission", Collections.singletonList("read")).value);
        grant("READ_EXERCISE", "READ_HEART_RATE", "READ_DISTANCE", "READ_POWER");
        // Delivering a result with request code 2, after the remaining four permissions are
        // granted, completes the first reply; the results array has one entry per requested
        // permission.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[4]);
        phone.idle(0);
        assertEquals(Arrays.asList("read", "weight"), reply.value);
        // An unknown group name is dropped from the answer rather than failing it.
        assertEquals(Arrays.asList("read", "weight"), call("requestPermission", Arrays.asList("read", "weight", "nonsense")).value);
    }

    @Test
    public void sessionsOfOtherAppsComeFromTheChangeLog() {
        grant("READ_EXERCISE");
        // The token is taken before the inserts, so the inserted sessions show up as changes after
        // it.
        String token = HealthConnectStandIn.changesToken(
                Collections.singleton(JvmClassMappingKt.getKotlinClass(ExerciseSessionRecord.class)), Collections.emptySet());
        // With a page size of 1, the three inserts are spread over several change pages, yet both
        // foreign sessions come back in one reply.
        HealthConnectStandIn.changesPageSize = 1;
        HealthConnectStandIn.insert(Arrays.<Record>asList(
                session("s1", OTHER, 56, new ExerciseRouteResult.Data(route())),
                session("s2", activity.getPackageName(), 8, new ExerciseRouteResult.NoData()),
                session("s3", OTHER, 70, new ExerciseRouteResult.NoData())));
        // The answer is a map holding the sessions and the next token.
        Map<?, ?> read = (Map<?, ?>) call("readSessions", token).value;
        List<?> sessions = (List<?>) read.get("sessions");
        // s2 comes from the app's own package and is left out, which leaves s1 and s3.
        assertEquals(2, sessions.size());
        Map<?, ?> first = (Map<?, ?>) sessions.get(0);
        assertEquals("s1", first.get("id"));
        assertEquals(OTHER, first.get("app"));
        // No app name is given for this origin package.
        assertNull(first.get("appName"));
        assertEquals(at(0).toEpochMilli(), first.get("start"));
        // Type 56 is expected as running, and type 70 as strength below.
        assertEquals("running", first.get("activity"));
        assertEquals("Morning", first.get("title"));
        // Pauses are [start, end] pairs in milliseconds, taken from the segments of types 39 and
        // 44; the type 0 segment from 700 to 760 s is not listed.
        assertEquals(Arrays.asList(Arrays.asList(at(600).toEpochMilli(), at(660).toEpochMilli()),
                Arrays.asList(at(800).toEpochMilli(), at(830).toEpochMilli())), first.get("pauses"));
        // A foreign session with route data answers consent, and one without route data answers
        // none.
        assertEquals("consent", first.get("route"));
        assertEquals("strength", ((Map<?, ?>) sessions.get(1)).get("activity"));
        assertEquals("none", ((Map<?, ?>) sessions.get(1)).get("route"));
        // Reading from the returned token finds no further changes, so the list is empty.
        assertEquals(Collections.emptyList(), ((Map<?, ?>) call("readSessions", read.get("token")).value).get("sessions"));

        HealthConnectStandIn.expireTokens();
        // Once the tokens have expired, the whole answer is a map with expired set to true.
        assertEquals(Collections.singletonMap("expired", true), call("readSessions", read.get("token")).value);
        // Revoking READ_EXERCISE turns the next read into the error code security, even with a
        // fresh token and a new change pending.
        shadowOf(phone.app).denyPermissions("android.permission.health.READ_EXERCISE");
        String fresh = HealthConnectStandIn.changesToken(
                Collections.singleton(JvmClassMappingKt.getKotlinClass(ExerciseSessionRecord.class)), Collections.emptySet());
        HealthConnectStandIn.insert(Collections.singletonList(session("s4", OTHER, 79, new ExerciseRouteResult.NoData())));
        assertEquals("security", call("readSessions", fresh).errorCode);
    }

    @Test
    public void routesAreReadOrAskedForWithTheUsersConsent() {
        grant("READ_EXERCISE");
        // All three sessions have type 56; only their origin and route result differ.
        HealthConnectStandIn.insert(Arrays.<Record>asList(
                session("own", activity.getPackageName(), 56, new ExerciseRouteResult.Data(route())),
                session("other", OTHER, 56, new ExerciseRouteResult.Data(route())),
                session("none", OTHER, 56, new ExerciseRouteResult.NoData())));
        // Each point is [time ms, latitude ×10^7, longitude ×10^7, altitude ×100, horizontal
        // accuracy ×100]. For example, 51.5 gives 515000000, -0.1234567 gives -1234567, 10.5 m
        // gives 1050 and 2.5 m gives 250; absent values are null.
        List<List<Long>> expected = Arrays.asList(
                Arrays.asList(at(60).toEpochMilli(), 515000000L, -1234567L, 1050L, 250L),
                Arrays.asList(at(120).toEpochMilli(), 515010000L, -1234000L, null, null));
        // The app's own route is read directly, with no consent step.
        assertEquals(expected, call("readExerciseRoute", "own").value);
        // A session without route data answers success with null.
        DartSide.Reply none = call("readExerciseRoute", "none");
        assertTrue(none.done);
        assertNull(none.value);

        // Another app's route starts the consent activity and leaves the reply open.
        DartSide.Reply asked = call("readExerciseRoute", "other");
        assertFalse(asked.done);
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 3 and the session id extra tie the consent to this session.
        assertEquals(3, consent.requestCode);
        assertEquals("other", consent.intent.getStringExtra("android.health.connect.extra.SESSION_ID"));
        // Only one consent request may wait at a time; a second call meanwhile fails with busy.
        assertEquals("busy", call("readExerciseRoute", "other").errorCode);
        // An approving result completes the waiting reply with the same points as the app's own
        // route.
        activity.onActivityResult(3, Activity.RESULT_OK, HealthConnectStandIn.routeConsent("other", true));
        assertEquals(expected, asked.value);

        DartSide.Reply declined = call("readExerciseRoute", "other");
        // A declined consent completes the reply with null rather than an error.
        activity.onActivityResult(3, Activity.RESULT_CANCELED, HealthConnectStandIn.routeConsent("other", false));
        assertTrue(declined.done);
        assertNull(declined.value);
        // A result with no request waiting answers nothing.
        activity.onActivityResult(3, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void healthDataOfOneAppIsReadForATimeRange() {
        // Only heart rate, distance and power are granted, which are the three kinds read here.
        grant("READ_HEART_RATE", "READ_DISTANCE", "READ_POWER");
        // Records come from two foreign packages, and d3 starts 7200 s in, after the hour
        // requested.
        HealthConnectStandIn.insert(Arrays.<Record>asList(
                new HeartRateRecord(at(0), null, at(60), null, Arrays.asList(new HeartRateRecord.Sample(at(10), 120),
                        new HeartRateRecord.Sample(at(20), 125)), metadata("h1", OTHER)),
                new HeartRateRecord(at(0), null, at(60), null, Collections.singletonList(new HeartRateRecord.Sample(at(10), 99)),
                        metadata("h2", "com.third")),
                new DistanceRecord(at(0), null, at(60), null, Length.meters(1200), metadata("d1", OTHER)),
                new DistanceRecord(at(60), null, at(120), null, Length.meters(800.5), metadata("d2", OTHER)),
                new DistanceRecord(at(7200), null, at(7260), null, Length.meters(5), metadata("d3", OTHER)),
                new PowerRecord(at(0), null, at(60), null, Collections.singletonList(new PowerRecord.Sample(at(30), Power.watts(210))),
                        metadata("p1", OTHER))));
        // Here type carries the origin package, and start and end bound the range in epoch
        // milliseconds.
        Map<?, ?> data = (Map<?, ?>) call("readHealthData", Json.read("{\"type\": \"" + OTHER + "\", \"start\": "
                + at(0).toEpochMilli() + ", \"end\": " + at(3600).toEpochMilli() + "}")).value;
        // Heart-rate samples become [time ms, bpm] pairs, and com.third's sample of 99 is excluded
        // by the package filter.
        assertEquals(Arrays.asList(Arrays.asList(at(10).toEpochMilli(), 120L), Arrays.asList(at(20).toEpochMilli(), 125L)), data.get("heartRate"));
        // Distances inside the hour are summed: 1200 + 800.5 = 2000.5 m, while d3 lies outside and
        // is not added.
        assertEquals(2000.5, (Double) data.get("metres"), 1e-9);
        // Power samples become [time ms, watts], with watts as a double.
        assertEquals(Collections.singletonList(Arrays.asList(at(30).toEpochMilli(), 210.0)), data.get("power"));
        Map<?, ?> empty = (Map<?, ?>) call("readHealthData", Json.read("{\"type\": \"com.third\", \"start\": 0, \"end\": 1000}")).value;
        // With no distance in range, metres is null rather than 0.
        assertNull(empty.get("metres"));
    }

    @Test
    public void sessionsAndWeightsAfterATimeLeaveOutTheAppsOwn() {
        grant("READ_EXERCISE", "READ_WEIGHT");
        HealthConnectStandIn.insert(Arrays.<Record>asList(
                session("a", OTHER, 9, new ExerciseRouteResult.NoData()),
                session("b", activity.getPackageName(), 9, new ExerciseRouteResult.NoData()),
                new WeightRecord(at(5), null, Mass.kilograms(71.5), metadata("w1", OTHER)),
                new WeightRecord(at(6), null, Mass.kilograms(70), metadata("w2", activity.getPackageName()))));
        // startAfter 0 takes every record after the epoch.
        List<?> sessions = (List<?>) call("readExerciseSessions", Json.read("{\"startAfter\": 0}")).value;
        assertEquals(1, sessions.size());
        // Session b from the app's own package is left out, and type 9 is expected as
        // indoorCycling.
        assertEquals("indoorCycling", ((Map<?, ?>) sessions.get(0)).get("activity"));
        List<?> weights = (List<?>) call("readWeightRecords", Json.read("{\"startAfter\": 0}")).value;
        // Each weight is a map of id, time in milliseconds, kilograms and origin package, and w2
        // from the app's own package is absent.
        assertEquals(Collections.singletonList(Json.read("{\"id\": \"w1\", \"at\": " + at(5).toEpochMilli()
                + ", \"kilograms\": 71.5, \"app\": \"" + OTHER + "\"}")), weights);
    }

    @Test
    public void unsupportedMethodsAnswerWithAnErrorAndUnknownOnesAreNotImplemented() {
        // getChangesToken is known to the handler but is answered as an error, with code error and
        // message unsupported.
        DartSide.Reply reply = call("getChangesToken", null);
        assertEquals("error", reply.errorCode);
        assertEquals("unsupported", reply.errorMessage);
        // A method the handler does not know answers notImplemented.
        assertTrue(call("whatever", null).notImplemented);
    }
}
