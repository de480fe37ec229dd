/*
 * Hosts the Flutter UI and connects it to native features through named method and event channels,
 * which are set up when the engine is configured. Launch intents seen in onCreate and onNewIntent
 * are checked for a health-launch action, share content, an open-recording flag and a
 * suggested-activity string. Each signal goes to its event stream at once if Dart is listening;
 * otherwise it is stored on that stream. Permission dialogs and activity results are routed by
 * request code: code 1 answers a capability check held here, and codes 2 and 3 complete results
 * held by the health controller.
 */
package app.melnotra.train;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import androidx.health.connect.client.contracts.ExerciseRouteRequestContract;
import androidx.health.connect.client.records.ExerciseRoute;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoopPlugin;
import unnamed.ActivityAwarePlugin;
import unnamed.ActivityBinding;
import unnamed.BackgroundMusicHandler;
import unnamed.ChannelHolder;
import unnamed.CollectionUtils;
import unnamed.ConsumerCollector;
import unnamed.CoroutineLauncher;
import unnamed.EngineBinding;
import unnamed.FilePickerPlugin;
import unnamed.FileSelectorHolder;
import unnamed.HealthConnectPlugin;
import unnamed.KeyValue;
import unnamed.Localizer;
import unnamed.ListUtils;
import unnamed.LocationHolder;
import unnamed.MapBuilder;
import unnamed.MapUtils;
import unnamed.PendingEventStream;
import unnamed.PermissionList;
import unnamed.ProviderFactory;
import unnamed.RecorderChannelHandler;
import unnamed.SessionCodec;
import unnamed.ShareHandler;
import unnamed.Timeouts;

public final class MainActivity extends FlutterActivity {

    /**
     * Constant zero, assigned in the static block at the end of the class rather than inline.
     */
    public static final int REQUEST_NONE;

    // Requested capabilities and the result waiting for the permission dialog (request code 1).
    public KeyValue pendingPermissionRequest;

    /**
     * Built on the first getValue call by ProviderFactory with selector 0. That one instance then
     * serves the health channel, its launch stream, and the request-code 2 and 3 callbacks, so
     * their pending results live on it.
     */
    public final Lazy controllerLazy = LazyKt.lazy(new ProviderFactory(this, 0));
    public final HealthConnectPlugin getController() {
        return (HealthConnectPlugin) controllerLazy.getValue();
    }

    /**
     * Selector 1; used as the recorder channel's RecorderChannelHandler.
     */
    public final Lazy stateLazy = LazyKt.lazy(new ProviderFactory(this, 1));

    /**
     * Selector 2; the ShareHandler that receives launch and new intents and feeds the
     * share/incoming stream.
     */
    public final Lazy routerLazy = LazyKt.lazy(new ProviderFactory(this, 2));

    /**
     * Selector 3; cast to RecorderChannelHandler as well, but bound to the movement channel.
     */
    public final Lazy auxLazy = LazyKt.lazy(new ProviderFactory(this, 3));

    /**
     * Signals Dart to open the recorder. If no sink is attached when the flag arrives, the pending
     * flag keeps the request instead.
     */
    public final PendingEventStream recordingIntentHandler = new PendingEventStream();

    /**
     * Carries the suggested-activity string. When no sink is attached, the string is kept in
     * pendingValue.
     */
    public final PendingEventStream suggestedActivityHandler = new PendingEventStream();

    // Joins the handlers to their channels; the Dart side listens and calls by these names.
    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Every channel below shares this messenger. The quoted names must match the Dart side
        // exactly, or calls and events go unanswered.
        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        HealthConnectPlugin controller = getController();
        new MethodChannel(messenger, "app.melnotra.train/health").setMethodCallHandler(controller);
        new EventChannel(messenger, "app.melnotra.train/health/launch").setStreamHandler(controller.launchStream);
        ShareHandler router = (ShareHandler) routerLazy.getValue();
        new MethodChannel(messenger, "app.melnotra.train/share").setMethodCallHandler(router);
        new EventChannel(messenger, "app.melnotra.train/share/incoming").setStreamHandler(router.retryHandler);
        // The recorder and movement channels both use RecorderChannelHandler, but from different
        // lazies, so they get separate instances.
        new MethodChannel(messenger, "app.melnotra.train/recorder").setMethodCallHandler((RecorderChannelHandler) stateLazy.getValue());
        new EventChannel(messenger, "app.melnotra.train/recorder/open").setStreamHandler(recordingIntentHandler);
        new MethodChannel(messenger, "app.melnotra.train/movement").setMethodCallHandler((RecorderChannelHandler) auxLazy.getValue());
        // A new music handler is made on each configure call. Its taskQueue is the stream handler
        // for the music events channel.
        BackgroundMusicHandler music = new BackgroundMusicHandler(this);
        new MethodChannel(messenger, "app.melnotra.train/music").setMethodCallHandler(music);
        new EventChannel(messenger, "app.melnotra.train/music/events").setStreamHandler(music.taskQueue);
        new EventChannel(messenger, "app.melnotra.train/movement/suggested").setStreamHandler(suggestedActivityHandler);
        new MethodChannel(messenger, "app.melnotra.train/file_picker").setMethodCallHandler(new FilePickerPlugin(this));
        LoopPlugin loop = new LoopPlugin(this);
        new MethodChannel(messenger, "app.melnotra.train/loop").setMethodCallHandler(loop);
        new EventChannel(messenger, "app.melnotra.train/loop/events").setStreamHandler(loop.events);
        new EventChannel(messenger, "app.melnotra.train/loop/search").setStreamHandler(loop.search);
        // This plugin gets no channel here; it reaches the messenger through EngineBinding. It is
        // attached to the engine first and to the activity second, in that order.
        ActivityAwarePlugin fileSelector = new ActivityAwarePlugin();
        fileSelector.onAttachedToEngine(new EngineBinding(messenger));
        fileSelector.onAttachedToActivity(new ActivityBinding(this));
        // Wraps the system ConnectivityManager in holders with selectors 1 and 2 to answer the
        // connectivity channel.
        new MethodChannel(messenger, "app.melnotra.train/connectivity").setMethodCallHandler(
                new FileSelectorHolder(2, new ChannelHolder(1, getSystemService(ConnectivityManager.class))));
        FileSelectorHolder strings = new FileSelectorHolder(16, new Localizer(this));
        // Only getStringResource is answered, with its key and locale arguments; any other method
        // name gets notImplemented.
        new MethodChannel(messenger, "app.melnotra.train/localization").setMethodCallHandler((call, result) -> {
            if ("getStringResource".equals(call.method)) {
                result.success(strings.getStringResource(call.argument("key"), call.argument("locale")));
            } else {
                result.notImplemented();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        HealthConnectPlugin controller = getController();
        // Code 2 is the health permission flow. The pending result is cleared before the coroutine
        // starts, so a repeated callback finds null and cannot reply twice.
        if (requestCode == 2) {
            MethodChannel.Result pending = controller.pendingPermissionResult;
            if (pending != null) {
                controller.pendingPermissionResult = null;
                CoroutineLauncher.launch(
                        controller.scope,
                        null,
                        null,
                        new ConsumerCollector(0, pending, controller),
                        3);
            }
        } else if (requestCode == 3) {
            // Code 3 is the exercise-route request. The stored result is taken and cleared the
            // same way.
            MethodChannel.Result pending = controller.pendingRouteResult;
            if (pending != null) {
                controller.pendingRouteResult = null;
                // The contract picks the SDK level's form of the result itself.
                ExerciseRouteRequestContract parser = new ExerciseRouteRequestContract();
                ExerciseRoute route = parser.parseResult(resultCode, data);
                // A cancelled or empty pick parses to a null route, so Dart receives null rather
                // than a list.
                List result = route != null ? SessionCodec.routeToList(route) : null;
                pending.success(result);
            }
        } else {
            // Any other code goes to the base activity, which forwards it to the registered
            // plugins.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HealthConnectPlugin controller = this.getController();
        Intent launchIntent = this.getIntent();
        // getIntent is null-checked here, so a missing intent counts as no launch action.
        if (HealthConnectPlugin.isLaunchAction(launchIntent != null ? launchIntent.getAction() : null)) {
            EventChannel.EventSink launchSink = controller.launchStream.sink;
            if (launchSink != null) {
                launchSink.success(null);
            } else {
                // No listener yet: remember the launch for later.
                controller.launchStream.pending = true;
            }
        }
        // A non-null bundle means the activity is being recreated. Skipping the share handler then
        // stops the same shared content from being handled again.
        if (savedInstanceState == null) {
            ShareHandler router = (ShareHandler) this.routerLazy.getValue();
            router.onIntent(this.getIntent());
        }

        Intent recordingIntent = this.getIntent();
        PendingEventStream recordingHandler = this.recordingIntentHandler;
        if (recordingIntent != null && recordingIntent.getBooleanExtra("app.melnotra.train.OPEN_RECORDING", false)) {
            // The extra is removed so that later reads of this Intent object do not fire the
            // recorder signal again.
            recordingIntent.removeExtra("app.melnotra.train.OPEN_RECORDING");
            EventChannel.EventSink listener = recordingHandler.sink;
            if (listener != null) {
                listener.success(null);
            } else {
                recordingHandler.pending = true;
            }
        }

        Intent suggestionIntent = this.getIntent();
        PendingEventStream suggestionHandler = this.suggestedActivityHandler;
        // This is the last step of onCreate, so the early return after a live delivery skips
        // nothing.
        if (suggestionIntent != null) {
            String act = suggestionIntent.getStringExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
            if (act != null) {
                suggestionIntent.removeExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
                EventChannel.EventSink listener = suggestionHandler.sink;
                if (listener != null) {
                    listener.success(act);
                    return;
                }
                suggestionHandler.pendingValue = act;
            }
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HealthConnectPlugin controller = this.getController();
        // Follows the same order as onCreate, except that here the share handler always gets the
        // intent, with no saved-state check.
        if (HealthConnectPlugin.isLaunchAction(intent.getAction())) {
            EventChannel.EventSink launchSink = controller.launchStream.sink;
            if (launchSink != null) {
                launchSink.success(null);
            } else {
                controller.launchStream.pending = true;
            }
        }
        ((ShareHandler) this.routerLazy.getValue()).onIntent(intent);

        PendingEventStream recordingHandler = this.recordingIntentHandler;
        if (intent.getBooleanExtra("app.melnotra.train.OPEN_RECORDING", false)) {
            intent.removeExtra("app.melnotra.train.OPEN_RECORDING");
            EventChannel.EventSink listener = recordingHandler.sink;
            if (listener != null) {
                listener.success(null);
            } else {
                recordingHandler.pending = true;
            }
        }

        PendingEventStream suggestionHandler = this.suggestedActivityHandler;
        String act = intent.getStringExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
        // When there is no suggestion, nothing further is left to do.
        if (act == null) {
            return;
        }
        intent.removeExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
        EventChannel.EventSink listener = suggestionHandler.sink;
        if (listener != null) {
            listener.success(act);
            return;
        }
        suggestionHandler.pendingValue = act;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        HealthConnectPlugin controller = this.getController();

        // Code 2 uses ConsumerCollector selector 1, while the activity-result path uses 0. Codes
        // other than 1 and 2 are ignored after the base call.
        if (requestCode != 2){
            if (requestCode == 1) {
                // key holds the requested capability names and value holds the waiting Result. The
                // field is cleared before replying, so the Result is completed at most once.
                KeyValue keyValue = this.pendingPermissionRequest;
                if(keyValue != null) {
                    List keys = (List) keyValue.key;
                    MethodChannel.Result val = (MethodChannel.Result) keyValue.value;
                    this.pendingPermissionRequest = null;
                    // The reply re-checks the current grants with checkSelfPermission instead of
                    // reading grantResults.
                    val.success(this.checkPermissions(keys));
                }
            }

        } else {
            MethodChannel.Result pending = controller.pendingPermissionResult;
            if (pending != null) {
                controller.pendingPermissionResult = null;
                CoroutineLauncher.launch(controller.scope, null, null, new ConsumerCollector(1, pending, controller), 3);
            }
        }

    }

    // Maps each capability to whether all of its Android permissions are granted.
    public final LinkedHashMap checkPermissions(List capabilities) {
        // The map is sized from the list length, with a floor of 16. Insertion order follows the
        // input, and a repeated name keeps a single entry.
        int capacity = MapUtils.mapCapacity(ListUtils.sizeOf(capabilities));
        LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator capabilityIterator = capabilities.iterator();

        while(capabilityIterator.hasNext()) {
            Object element = capabilityIterator.next();
            List required = MainActivity.permissionsFor((String) element);
            boolean componentsGranted = true;

            // A capability whose list holds no permissions stays true. For example,
            // "notifications" below API 33 yields no POST_NOTIFICATIONS entry, so it reports
            // granted.
            if (!required.isEmpty()) {
                Iterator permissionIterator = required.iterator();

                while(permissionIterator.hasNext()) {
                    String perm = (String) permissionIterator.next();

                    // One denied permission is enough to mark the capability false. For "location"
                    // this means both fine and coarse must be granted.
                    if (this.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                        componentsGranted = false;
                        break;
                    }
                }
            }

            result.put(element, componentsGranted);
        }

        return result;
    }

    // Completes the result once with the location's coordinates, or null without a location.
    public static final void deliverLocation(LocationHolder resolved, MethodChannel.Result result, Location loc) {
        // The done flag makes only the first call reply; a Flutter Result must not be answered
        // more than once.
        if (!resolved.done) {
            resolved.done = true;
            Map coordinates;
            if (loc != null) {
                // The coordinates are boxed into a two-entry map under the keys "lat" and "lon",
                // which Dart reads as a map.
                KeyValue[] entries = new KeyValue[]{new KeyValue("lat", (Double) loc.getLatitude()), new KeyValue("lon", (Double) loc.getLongitude())};
                coordinates = MapBuilder.mapOf(entries);
            } else {
                coordinates = null;
            }

            result.success(coordinates);
        }
    }

    // Android permissions needed for a capability on this SDK level.
    public static List permissionsFor(String capability) {
        // Each case checks equals after matching the hash, so a different string with the same
        // hash falls through to break.
        switch(capability.hashCode()) {
            case -1655966961:
                // Activity recognition is a runtime permission only from API 29 (Q). Below that,
                // "activity" breaks out to the default list.
                if (!capability.equals("activity") || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    break;
                }

                return Timeouts.listOf("android.permission.ACTIVITY_RECOGNITION");
            case 1272354024:
                // POST_NOTIFICATIONS exists only from API 33 (Tiramisu).
                if (!capability.equals("notifications") || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    break;
                }

                return Timeouts.listOf("android.permission.POST_NOTIFICATIONS");
            case 1901043637:
                // Both location permissions are listed, so checkPermissions needs both fine and
                // coarse to be granted.
                if (!capability.equals("location")) {
                    break;
                }

                return CollectionUtils.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            case 1968882350:
                if (!capability.equals("bluetooth")) {
                    break;
                }

                // From API 31 (S), Bluetooth needs scan and connect. Before that, scanning needs
                // fine location: "bluetooth" on API 30 gives [ACCESS_FINE_LOCATION].
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return CollectionUtils.asList(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                }

                return Timeouts.listOf("android.permission.ACCESS_FINE_LOCATION");
            default:
                break;
        }

        // Unknown names, and known ones below their SDK level, all end here.
        return PermissionList.EMPTY;
    }

    static {
        // Static initializer that gives REQUEST_NONE its value.
        REQUEST_NONE = 0;
    }
}
