/*
 * Robolectric tests of MainActivity's side of the platform channels, driven through DartSide.
 * Launch intents and new intents must become events on streams, either held until someone listens
 * or delivered at once. Activity and permission results must either stop at the activity or reach
 * plugin listeners. The last test covers the recorder's "ask" call, which requests only missing
 * runtime permissions and answers with a map from each asked name to whether it is granted.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String OPEN = "app.melnotra.train.OPEN_RECORDING";
    private static final String SUGGESTED = "app.melnotra.train.SUGGESTED_ACTIVITY";

    private ActivityController<MainActivity> controller;
    private DartSide dart;

    private MainActivity launch(Intent intent) {
        // setup() drives the activity through create, start and resume before DartSide attaches,
        // so whatever the launch intent raised is already waiting.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        dart = new DartSide(controller.get());
        return controller.get();
    }

    @Test
    public void healthConnectRationaleIsKeptUntilTheLaunchStreamListens() {
        launch(new Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE"));
        List<Object> events = dart.listen("health/launch");
        // The rationale event arrives as null on listen even though it was raised before any
        // listener existed.
        assertEquals(Collections.singletonList(null), events);
        controller.newIntent(new Intent("android.intent.action.VIEW_PERMISSION_USAGE"));
        controller.newIntent(new Intent("android.intent.action.MAIN"));
        // The permission-usage intent adds a second null, while a plain MAIN intent adds nothing.
        assertEquals(Arrays.asList(null, null), events);
    }

    @Test
    public void openRecordingIsSentOnceAndItsExtraRemoved() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(OPEN, true);
        launch(intent);
        // The extra is gone from the very intent object that was passed in.
        assertFalse(intent.hasExtra(OPEN));
        assertEquals(Collections.singletonList(null), dart.listen("recorder/open"));
        dart.cancel("recorder/open");
        // After a cancel, a new listener gets nothing, because the first listener consumed the
        // event and it is not replayed.
        assertTrue(dart.listen("recorder/open").isEmpty());
        Intent again = new Intent(Intent.ACTION_MAIN).putExtra(OPEN, true);
        List<Object> events = dart.listen("recorder/open");
        controller.newIntent(again);
        assertEquals(Collections.singletonList(null), events);
        assertFalse(again.hasExtra(OPEN));
    }

    @Test
    public void onlyTheLatestSuggestionIsKeptWhileNobodyListens() {
        launch(new Intent(Intent.ACTION_MAIN).putExtra(SUGGESTED, "running"));
        // While nobody listens, the second suggestion replaces the first, so the listener sees
        // only "cycling".
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra(SUGGESTED, "cycling"));
        List<Object> events = dart.listen("movement/suggested");
        assertEquals(Collections.singletonList("cycling"), events);
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra(SUGGESTED, "walking"));
        // Once someone is listening, each new suggestion is appended instead of replacing the
        // last.
        assertEquals(Arrays.asList("cycling", "walking"), events);
    }

    @Test
    public void healthConnectActivityResultsStopAtTheActivityAndOtherResultsReachThePlugins() {
        MainActivity activity = launch(null);
        List<Integer> seen = new ArrayList<>();
        // Activity results are recorded by their code and permission results by the negated code,
        // so one list shows both kinds in order.
        activity.addActivityResultListener((code, result, data) -> seen.add(code));
        activity.addRequestPermissionsResultListener((code, permissions, results) -> seen.add(-code));
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(9, new String[0], new int[0]);
        // Activity results 2 and 3 stop at the activity; permission result 2 and codes 7 and 9
        // reach the listeners.
        assertEquals(Arrays.asList(-2, 7, -9), seen);
    }

    @Test
    public void askRequestsWhatIsMissingAndAnswersWithWhatIsGranted() {
        MainActivity activity = launch(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DartSide.Reply reply = dart.call("recorder", "ask", Arrays.asList("location", "bluetooth", "teleport"));
        assertFalse(reply.done);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Only missing permissions are requested, under code 1. Fine location is already granted,
        // so only coarse is asked for, bluetooth needs both scan and connect, and "teleport" adds
        // nothing.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT), Arrays.asList(request.requestedPermissions));
        DartSide.Reply second = dart.call("recorder", "ask", Collections.singletonList("location"));
        // An ask made while another is pending answers at once from the current grants; location
        // is false because coarse is still missing.
        assertEquals(Collections.singletonMap("location", false), second.value);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN);
        // The results array is all zeros, yet the answer below has bluetooth false, so the answer
        // comes from rechecking the grants: scan was granted but connect was not.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[3]);
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put("location", true);
        expected.put("bluetooth", false);
        // A name backed by no permission counts as granted.
        expected.put("teleport", true);
        assertEquals(expected, reply.value);
        // A second result for code 1 with no ask pending neither throws nor changes the answers.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[3]);
        assertEquals(Collections.singletonMap("location", true), dart.call("recorder", "ask", Collections.singletonList("location")).value);
    }
}
