package app.melnotra.train;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityResultParser;
import unnamed.BaseActivity;
import unnamed.CollectionUtils;
import unnamed.ConfigQueueHolder;
import unnamed.ConsumerCollector;
import unnamed.CoroutineLauncher;
import unnamed.EventEmitter;
import unnamed.Flag;
import unnamed.HealthConnectPlugin;
import unnamed.KeyValue;
import unnamed.LazyProvider;
import unnamed.ListUtils;
import unnamed.MapBuilder;
import unnamed.MapUtils;
import unnamed.ObjectUtils;
import unnamed.PendingResult;
import unnamed.PermissionList;
import unnamed.ProviderFactory;
import unnamed.RecordingIntentHandler;
import unnamed.RouteResult;
import unnamed.SessionCodec;
import unnamed.ShareHandler;
import unnamed.Timeouts;

public final class MainActivity extends BaseActivity {

    public static final int REQUEST_NONE;

    // Requested capabilities and the result waiting for the permission dialog (request code 1).
    public KeyValue pendingPermissionRequest;

    public final LazyProvider controllerLazy = new LazyProvider(new ProviderFactory(this, 0));
    public final HealthConnectPlugin getController() {
        return (HealthConnectPlugin) controllerLazy.getValue();
    }

    public final LazyProvider stateLazy = new LazyProvider(new ProviderFactory(this, 1));

    public final LazyProvider routerLazy = new LazyProvider(new ProviderFactory(this, 2));

    public final LazyProvider auxLazy = new LazyProvider(new ProviderFactory(this, 3));

    public final RecordingIntentHandler recordingIntentHandler = new RecordingIntentHandler(1);

    public final ConfigQueueHolder suggestedActivityHandler = new ConfigQueueHolder(3);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        HealthConnectPlugin controller = getController();
        if (requestCode == 2) {
            PendingResult pending = controller.pendingPermissionResult;
            if (pending != null) {
                // Clearing the field before completing means a repeated or late result for the
                // same request code cannot complete it twice.
                controller.pendingPermissionResult = null;
                CoroutineLauncher.launch(
                        controller.scope,
                        null,
                        null,
                        new ConsumerCollector(pending, controller, null, 0),
                        3);
            }
        } else if (requestCode == 3) {
            PendingResult pending = controller.pendingRouteResult;
            if (pending != null) {
                controller.pendingRouteResult = null;
                ActivityResultParser parser;
                // The parser variant depends on the SDK level; both results go through the same
                // RouteResult cast.
                if (Build.VERSION.SDK_INT >= 34) {
                    parser = new ActivityResultParser(4);
                } else {
                    parser = new ActivityResultParser(3);
                }
                RouteResult route = (RouteResult) parser.parseResult(data, resultCode);
                // A missing route completes the request with null instead of leaving it waiting.
                List result = route != null ? SessionCodec.routeToList(route) : null;
                pending.complete(result);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HealthConnectPlugin controller = this.getController();
        Intent launchIntent = this.getIntent();
        if (ObjectUtils.areEqual(HealthConnectPlugin.LAUNCH_ACTION, launchIntent != null ? launchIntent.getAction() : null)) {
            EventEmitter launchSink = controller.launchSink;
            if (launchSink != null) {
                launchSink.emit(null);
            } else {
                // No listener yet: remember the launch for later.
                controller.launchPending = true;
            }
        }
        // On recreation the saved state is non-null, so the share router only sees the launch
        // intent on the first creation.
        if (savedInstanceState == null) {
            ShareHandler router = (ShareHandler) this.routerLazy.getValue();
            router.onIntent(this.getIntent());
        }

        Intent recordingIntent = this.getIntent();
        RecordingIntentHandler recordingHandler = this.recordingIntentHandler;
        if (recordingIntent != null && recordingIntent.getBooleanExtra("app.melnotra.train.OPEN_RECORDING", false)) {
            // The extra is removed after use, so a later recreation that reads the same intent
            // does not open the recording again.
            recordingIntent.removeExtra("app.melnotra.train.OPEN_RECORDING");
            EventEmitter listener = (EventEmitter) recordingHandler.listener;
            if (listener != null) {
                listener.emit(null);
            } else {
                // With no listener attached yet, the flag keeps the request until one is.
                recordingHandler.pendingOpen = true;
            }
        }

        Intent suggestionIntent = this.getIntent();
        ConfigQueueHolder suggestionHandler = this.suggestedActivityHandler;
        if (suggestionIntent != null) {
            String act = suggestionIntent.getStringExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
            if (act != null) {
                // Removing the extra keeps a recreated activity from emitting the same suggestion
                // twice.
                suggestionIntent.removeExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
                EventEmitter listener = (EventEmitter) suggestionHandler.listener;
                if (listener != null) {
                    listener.emit(act);
                    // Returning here is the last step of onCreate, so nothing is skipped.
                    return;
                }
                // Only the most recent suggestion is kept while no listener is set.
                suggestionHandler.pendingActivity = act;
            }
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HealthConnectPlugin controller = this.getController();
        // Unlike onCreate, the intent here is not null-checked and the router always runs, since a
        // new intent is never a replay of the saved one.
        if (ObjectUtils.areEqual(HealthConnectPlugin.LAUNCH_ACTION, intent.getAction())) {
            EventEmitter launchSink = controller.launchSink;
            if (launchSink != null) {
                launchSink.emit(null);
            } else {
                controller.launchPending = true;
            }
        }
        ((ShareHandler) this.routerLazy.getValue()).onIntent(intent);

        RecordingIntentHandler recordingHandler = this.recordingIntentHandler;
        if (intent.getBooleanExtra("app.melnotra.train.OPEN_RECORDING", false)) {
            intent.removeExtra("app.melnotra.train.OPEN_RECORDING");
            EventEmitter listener = (EventEmitter) recordingHandler.listener;
            if (listener != null) {
                listener.emit(null);
            } else {
                recordingHandler.pendingOpen = true;
            }
        }

        ConfigQueueHolder suggestionHandler = this.suggestedActivityHandler;
        String act = intent.getStringExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
        if (act == null) {
            return;
        }
        intent.removeExtra("app.melnotra.train.SUGGESTED_ACTIVITY");
        EventEmitter listener = (EventEmitter) suggestionHandler.listener;
        if (listener != null) {
            listener.emit(act);
            return;
        }
        suggestionHandler.pendingActivity = act;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        HealthConnectPlugin controller = this.getController();

        // Request code 1 belongs to this activity's own pending request, and code 2 to the
        // controller's. Any other code is only passed to super.
        if (requestCode != 2){
            if (requestCode == 1) {
                KeyValue keyValue = this.pendingPermissionRequest;
                if(keyValue != null) {
                    List keys = (List) keyValue.key;
                    PendingResult val = (PendingResult) keyValue.value;
                    // The field is cleared before completion, so a second callback with code 1
                    // finds nothing to complete.
                    this.pendingPermissionRequest = null;
                    val.complete(this.checkPermissions(keys));
                }
            }

        } else {
            PendingResult pending = controller.pendingPermissionResult;
            if (pending != null) {
                controller.pendingPermissionResult = null;
                // This uses the same collector as the activity-result path, with mode 1 in place
                // of 0.
                CoroutineLauncher.launch(controller.scope, null, null, new ConsumerCollector(pending, controller, null, 1), 3);
            }
        }

    }

    // Maps each capability to whether all of its Android permissions are granted.
    public final LinkedHashMap checkPermissions(List capabilities) {
        int capacity = MapUtils.mapCapacity(ListUtils.sizeOf(capabilities));
        // The capacity never drops below 16, even for an empty or short list.
        LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator capabilityIterator = capabilities.iterator();

        while(capabilityIterator.hasNext()) {
            Object element = capabilityIterator.next();
            List required = MainActivity.permissionsFor((String) element);
            boolean componentsGranted = true;

            // With no required permissions, componentsGranted stays true.
            if (!required.isEmpty()) {
                Iterator permissionIterator = required.iterator();

                while(permissionIterator.hasNext()) {
                    String perm = (String) permissionIterator.next();
                    int PERMISSION_GRANTED = 0;

                    // One denied permission is enough to mark the capability false. For "location"
                    // this means both fine and coarse must be granted. PERMISSION_GRANTED mirrors
                    // the platform constant 0.
                    if (this.checkSelfPermission(perm) != PERMISSION_GRANTED) {
                        componentsGranted = false;
                        break;
                    }
                }
            }

            // Keys keep input order. A duplicate capability overwrites its earlier entry, which
            // gets the same value anyway.
            result.put(element, componentsGranted);
        }

        return result;
    }

    // Completes the result once with the location's coordinates, or null without a location.
    public static final void deliverLocation(Flag resolved, PendingResult result, Location loc) {
        // The flag lets only the first call complete the result; later calls are ignored even if
        // they carry a location.
        if (!resolved.done) {
            resolved.done = true;
            Map coordinates;
            if (loc != null) {
                KeyValue[] entries = new KeyValue[]{new KeyValue("lat", (Double) loc.getLatitude()), new KeyValue("lon", (Double) loc.getLongitude())};
                coordinates = MapBuilder.mapOf(entries);
            } else {
                coordinates = null;
            }

            result.complete(coordinates);
        }
    }

    // Android permissions needed for a capability on this SDK level.
    public static List permissionsFor(String capability) {
        // The hash only narrows the search; each case still checks equals, so a string with a
        // colliding hash falls through to the empty list. Unknown names and SDK levels below a
        // case's threshold also end up empty.
        switch(capability.hashCode()) {
            case -1655966961:
                if (!capability.equals("activity") || Build.VERSION.SDK_INT < 29) {
                    break;
                }

                return Timeouts.listOf("android.permission.ACTIVITY_RECOGNITION");
            case 1272354024:
                if (!capability.equals("notifications") || Build.VERSION.SDK_INT < 33) {
                    break;
                }

                return Timeouts.listOf("android.permission.POST_NOTIFICATIONS");
            case 1901043637:
                if (!capability.equals("location")) {
                    break;
                }

                return CollectionUtils.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            case 1968882350:
                if (!capability.equals("bluetooth")) {
                    break;
                }

                if (Build.VERSION.SDK_INT >= 31) {
                    return CollectionUtils.asList(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                }

                // Below SDK 31 the two Bluetooth permissions are not requested, and "bluetooth"
                // depends on fine location instead.
                return Timeouts.listOf("android.permission.ACCESS_FINE_LOCATION");
            default:
                break;
        }

        // An empty list makes checkPermissions report the capability as granted. So "activity"
        // below SDK 29, "notifications" below 33 and any unrecognised name always read as true.
        return PermissionList.EMPTY;
    }

    static {
        REQUEST_NONE = 0;
    }
}
