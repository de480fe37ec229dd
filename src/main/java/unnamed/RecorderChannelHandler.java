/*
 * Serves Flutter method-channel calls for the main activity, routing by the kind chosen at
 * construction. Kind 0 handles permission requests, starting and controlling the recorder
 * foreground service, device location lookups and notification updates. Any other kind answers
 * step-counter availability and configures periodic movement work. onMethodCall delegates to
 * handle, and recorder controls reach the running service through the static
 * RecorderService.instance, doing nothing but still replying success when it is null. Most
 * branches reply on the Result directly, but the permission request and the location lookup hand
 * the Result to a stored pending request or to callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.work.PeriodicWorkRequest;

import app.melnotra.train.MainActivity;
import app.melnotra.train.MovementWorker;
import app.melnotra.train.RecorderService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class RecorderChannelHandler implements MethodChannel.MethodCallHandler {
    /**
     * Chooses the command set: 0 selects the recorder, permission and location commands in handle,
     * and every other value selects the step-counter and movement commands.
     */
    public final int kind;
    public final MainActivity activity;

    public RecorderChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // handle declares checked IOException and JSONException, which onMethodCall cannot throw,
        // so they are rethrown as UncheckedIOException and IllegalArgumentException respectively.
        try {
            handle(methodCall, result);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Reads kind and activity once, then dispatches on kind and, within kind 0, on the method
     * name. Every case returns after replying, so control reaching the end of the inner switch
     * means the method name is unknown.
     */
    public final void handle(MethodCall methodCall, MethodChannel.Result result) throws IOException, JSONException {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int requestNone = MainActivity.REQUEST_NONE;
                List list = PermissionList.DEFAULT;
                // These getClass calls, here and below, act as null checks: a missing method name
                // or required argument throws NullPointerException before any side effect.
                methodCall.getClass();
                String str = methodCall.method;
                str.getClass();
                switch (str) {
                    case "ask":
                        // With no arguments the default PermissionList is used; otherwise the
                        // arguments must be a list of names, each expanded by
                        // MainActivity.permissionsFor into concrete permissions.
                        Object args = methodCall.arguments;
                        if (args == null) {
                            args = list;
                        }
                        list = (List) args;
                        mainActivity.getClass();
                        ArrayList permissions = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            CollectionUtil.addAllTo(MainActivity.permissionsFor((String) it.next()), permissions);
                        }
                        ArrayList missing = new ArrayList();
                        Iterator permissionIt = permissions.iterator();
                        while (permissionIt.hasNext()) {
                            Object permission = permissionIt.next();
                            // A nonzero result means not granted, since PERMISSION_GRANTED is 0.
                            if (mainActivity.checkSelfPermission((String) permission) != 0) {
                                missing.add(permission);
                            }
                        }
                        // Replies at once with the current checkPermissions state when everything
                        // is already granted, and also when an earlier request is still pending,
                        // so a second call never overwrites the stored request.
                        if (missing.isEmpty() || mainActivity.pendingPermissionRequest != null) {
                            result.success(mainActivity.checkPermissions(list));
                            return;
                        } else {
                            // Stores the requested list with the Result, and no reply is sent
                            // here; request code 1 is passed to requestPermissions.
                            mainActivity.pendingPermissionRequest = new KeyValue(list, result);
                            mainActivity.requestPermissions((String[]) missing.toArray(new String[0]), 1);
                            return;
                        }
                    case "start":
                        RecorderServiceRef startRef = RecorderService.logger;
                        // path, activity and notice are required. The other arguments may be null
                        // and are passed on as null extras.
                        Object pathValue = methodCall.argument("path");
                        pathValue.getClass();
                        String recordingPath = (String) pathValue;
                        Object activityValue = methodCall.argument("activity");
                        activityValue.getClass();
                        String activityType = (String) activityValue;
                        String autoPause = (String) methodCall.argument("autoPause");
                        Object noticeValue = methodCall.argument("notice");
                        noticeValue.getClass();
                        String notice = (String) noticeValue;
                        String strap = (String) methodCall.argument("strap");
                        String rower = (String) methodCall.argument("rower");
                        String loop = (String) methodCall.argument("loop");
                        String plan = (String) methodCall.argument("plan");
                        String route = (String) methodCall.argument("route");
                        String path = null;
                        // Route and music JSON are written to files in the no-backup directory,
                        // and the Intent carries only the file paths, or null when the argument is
                        // absent.
                        if (route != null) {
                            File file = new File(mainActivity.getNoBackupFilesDir(), "route.json");
                            FileUtil.writeText(file, route);
                            route = file.getPath();
                        } else {
                            route = null;
                        }
                        String music = (String) methodCall.argument("music");
                        if (music != null) {
                            File musicFile = new File(mainActivity.getNoBackupFilesDir(), "music.json");
                            FileUtil.writeText(musicFile, music);
                            path = musicFile.getPath();
                        }
                        String announce = (String) methodCall.argument("announce");
                        String speedSensor = (String) methodCall.argument("speedSensor");
                        String powerMeter = (String) methodCall.argument("powerMeter");
                        // A missing wheelMm becomes 0 in the extra.
                        Integer wheelMm = (Integer) methodCall.argument("wheelMm");
                        mainActivity.getClass();
                        mainActivity.startForegroundService(new Intent(mainActivity, (Class<?>) RecorderService.class).setAction("app.melnotra.train.recorder.START").putExtra("path", recordingPath).putExtra("activity", activityType).putExtra("autoPause", autoPause).putExtra("notice", notice).putExtra("strap", strap).putExtra("rower", rower).putExtra("loop", loop).putExtra("plan", plan).putExtra("route", route).putExtra("music", path).putExtra("announce", announce).putExtra("speedSensor", speedSensor).putExtra("powerMeter", powerMeter).putExtra("wheelMm", wheelMm != null ? wheelMm.intValue() : 0));
                        // The reply is sent as soon as the start Intent is issued, without waiting
                        // for the service to begin recording.
                        result.success(null);
                        return;
                    case "pause":
                        RecorderServiceRef pauseRef = RecorderService.logger;
                        RecorderService recorderService = RecorderService.instance;
                        if (recorderService != null) {
                            // Pause and resume share addListener and differ only in the flag: true
                            // here, false for resume.
                            recorderService.addListener(true);
                        }
                        result.success(null);
                        return;
                    case "isRecording":
                        // Recording is judged solely by whether the service's static instance is
                        // set.
                        boolean recording = RecorderService.instance != null;
                        RecorderServiceRef recordingRef = RecorderService.logger;
                        result.success(Boolean.valueOf(recording));
                        return;
                    case "position":
                        // Only fine location permission allows a fresh lookup; without it the
                        // reply is null.
                        if (mainActivity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
                            result.success(null);
                            return;
                        }
                        LocationManager locationManager = (LocationManager) mainActivity.getSystemService(LocationManager.class);
                        LocationHolder locationHolder = new LocationHolder();
                        Location lastKnownLocation = locationManager.getLastKnownLocation("gps");
                        // A GPS fix at most 120000 ms (two minutes) old is returned at once. For
                        // example, a fix taken 90 seconds ago is delivered without requesting a
                        // new one.
                        if (lastKnownLocation != null && System.currentTimeMillis() - lastKnownLocation.getTime() <= 120000) {
                            MainActivity.deliverLocation(locationHolder, result, lastKnownLocation);
                            return;
                        }
                        // With GPS disabled, the last known fix is delivered as it is, stale or
                        // null.
                        if (!locationManager.isProviderEnabled("gps")) {
                            MainActivity.deliverLocation(locationHolder, result, lastKnownLocation);
                            return;
                        }
                        // Both paths race a location request against a timeout task posted 15
                        // seconds later on the main looper. The timeout task and the callback
                        // receive the same LocationHolder and Result, along with the last known
                        // fix.
                        Handler handler = new Handler(Looper.getMainLooper());
                        if (Build.VERSION.SDK_INT >= 30) {
                            // On API 30 and later, the same CancellationSignal is given to the
                            // timeout task and to the one-shot current-location request.
                            CancellationSignal cancellationSignal = new CancellationSignal();
                            handler.postDelayed(new TaskRunnable2(cancellationSignal, lastKnownLocation, locationHolder, result, 2), 15000L);
                            LocationCompat.requestCurrentLocation(locationManager, cancellationSignal, mainActivity.getMainExecutor(), new LocationConsumer(lastKnownLocation, locationHolder, result));
                            return;
                        }
                        // Older releases register a GPS update listener with zero minimum time and
                        // distance, and the timeout task also receives the LocationManager and
                        // that listener.
                        GpsLocationListener gpsLocationListener = new GpsLocationListener(locationManager, locationHolder, result);
                        handler.postDelayed(new LocationTimeoutTask(locationManager, gpsLocationListener, lastKnownLocation, locationHolder, result, 0), 15000L);
                        locationManager.requestLocationUpdates("gps", 0L, 0.0f, gpsLocationListener, Looper.getMainLooper());
                        return;
                    case "lastPosition":
                        Map position = null;
                        // Either fine or coarse permission suffices here, since only cached fixes
                        // from every enabled provider are read.
                        if (mainActivity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || mainActivity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            LocationManager providerManager = (LocationManager) mainActivity.getSystemService(LocationManager.class);
                            Iterable providers = providerManager.getProviders(true);
                            ArrayList locations = new ArrayList();
                            Iterator providerIt = providers.iterator();
                            while (providerIt.hasNext()) {
                                Location providerLocation = providerManager.getLastKnownLocation((String) providerIt.next());
                                if (providerLocation != null) {
                                    locations.add(providerLocation);
                                }
                            }
                            // Pick the most recent fix among all providers
                            Iterator locationIt = locations.iterator();
                            Object newest;
                            if (!locationIt.hasNext()) {
                                newest = null;
                            } else {
                                Object candidate = locationIt.next();
                                if (!locationIt.hasNext()) {
                                    newest = candidate;
                                } else {
                                    // The strict comparison keeps the earlier-listed fix when
                                    // times are equal. With times 100, 300 and 200, the loop ends
                                    // holding the 300 fix.
                                    long time = ((Location) candidate).getTime();
                                    do {
                                        Object other = locationIt.next();
                                        long otherTime = ((Location) other).getTime();
                                        if (time < otherTime) {
                                            candidate = other;
                                            time = otherTime;
                                        }
                                    } while (locationIt.hasNext());
                                    newest = candidate;
                                }
                            }
                            Location location = (Location) newest;
                            if (location != null) {
                                // The reply map holds only lat and lon; with no fix or no
                                // permission the reply is null.
                                position = MapBuilder.mapOf(new KeyValue("lat", Double.valueOf(location.getLatitude())), new KeyValue("lon", Double.valueOf(location.getLongitude())));
                            }
                        }
                        result.success(position);
                        return;
                    case "resume":
                        RecorderServiceRef resumeRef = RecorderService.logger;
                        RecorderService resumingService = RecorderService.instance;
                        if (resumingService != null) {
                            resumingService.addListener(false);
                        }
                        result.success(null);
                        return;
                    case "stop":
                        RecorderServiceRef stopRef = RecorderService.logger;
                        RecorderService stoppingService = RecorderService.instance;
                        if (stoppingService != null) {
                            stoppingService.stopRecording();
                        }
                        result.success(null);
                        return;
                    case "lap":
                        RecorderServiceRef lapRef = RecorderService.logger;
                        RecorderService lapService = RecorderService.instance;
                        if (lapService != null) {
                            // A lap produces plan events only while a plan exists. targetsReached
                            // is evaluated at the ride's current distance only when the plan is
                            // unfinished and its index is non-negative.
                            LapState lapState = lapService.plan;
                            if (lapState != null) {
                                double value = lapService.rideState.getDistance();
                                lapService.handlePlanEvents((lapState.finished || lapState.index < 0) ? list : lapState.targetsReached(value), System.currentTimeMillis());
                            }
                        }
                        result.success(null);
                        return;
                    case "show":
                        RecorderServiceRef showRef = RecorderService.logger;
                        Object showArg = methodCall.arguments;
                        // The argument must be the notice JSON string. When a service is running,
                        // malformed JSON raises JSONException, which onMethodCall rethrows as
                        // IllegalArgumentException.
                        showArg.getClass();
                        String noticeJson = (String) showArg;
                        RecorderService noticeService = RecorderService.instance;
                        if (noticeService != null) {
                            // The parsed notice is stored on the service before buildNotification
                            // rebuilds the notification, which is posted under id 5301.
                            noticeService.notice = new JSONObject(noticeJson);
                            NotificationHelper notificationHelper = new NotificationHelper(noticeService);
                            // Posting is skipped when notifications are disabled, and a
                            // SecurityException while posting is ignored, so the call still
                            // replies success.
                            if (notificationHelper.notificationManager.areNotificationsEnabled()) {
                                try {
                                    notificationHelper.notify(5301, noticeService.buildNotification());
                                } catch (SecurityException unused) {
                                }
                            }
                        }
                        result.success(null);
                        return;
                }
                // Any unrecognised method name falls through to notImplemented.
                result.notImplemented();
                return;
            default:
                int sensorRequestNone = MainActivity.REQUEST_NONE;
                String method = methodCall.method;
                // available replies whether a step-counter sensor exists. The reply is also false
                // when no SensorManager is returned.
                boolean equals = method.equals("available");
                Sensor sensor = null;
                Context context = mainActivity;
                if (equals) {
                    context.getClass();
                    SensorManager sensorManager = (SensorManager) context.getSystemService(SensorManager.class);
                    if (sensorManager != null) {
                        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                    }
                    result.success(sensor != null);
                    return;
                }
                if (!method.equals("configure")) {
                    result.notImplemented();
                    return;
                }
                // The arguments map may be null, which, like missing settings, takes the disabling
                // branch.
                Map map = (Map) methodCall.arguments;
                context.getClass();
                File movementFile = new File(context.getFilesDir(), "movement.json");
                WorkManagerHelper workManagerHelper = WorkManagerHelper.getInstance(context);
                Map settings = (Map) (map != null ? map.get("settings") : null);
                // Work is enabled when settings.remind or settings.suggest compares equal to
                // Boolean.TRUE. For example, remind false with suggest true still enables it.
                if (settings != null && (ObjectsUtil.equal(settings.get("remind"), Boolean.TRUE) || ObjectsUtil.equal(settings.get("suggest"), Boolean.TRUE))) {
                    StringBuilder sb = new StringBuilder();
                    // The whole argument map, not just settings, is serialised as JSON into
                    // movement.json in the files directory.
                    JsonWriter.writeTo(sb, map);
                    FileUtil.writeText(movementFile, sb.toString());
                    // Enqueued under the name movement with a 15-minute period.
                    workManagerHelper.enqueue("movement", new PeriodicWorkRequest.Builder(MovementWorker.class, 15L, TimeUnit.MINUTES).build());
                } else {
                    // Disabling removes both movement.json and movement_state.json and cancels the
                    // work named movement.
                    movementFile.delete();
                    new File(context.getFilesDir(), "movement_state.json").delete();
                    workManagerHelper.cancel("movement");
                }
                result.success(null);
                return;
        }
    }
}
