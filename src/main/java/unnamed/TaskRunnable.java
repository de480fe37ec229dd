/*
 * One Runnable class carries a type code, a target and an argument, and when run it performs the
 * single action that type selects. Target and argument are cast to whatever that case expects, so
 * mismatched objects fail with ClassCastException at run time. The cases cover deferred actions,
 * sending a health permission token to a binder callback, playback metrics reports, a Flutter
 * method result, network type detection, enabling Bluetooth GATT notifications, work-execution
 * listeners, player statistics and events, and wake lock release. The receiver registered in case
 * 11 is built with the tracker, and case 12 takes such a receiver as target and reads a tracker
 * back from its target field. Case 25 schedules the default case on a new thread.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import io.flutter.plugin.common.MethodChannel;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Network type code for case 12. Every branch there assigns it before use, so the starting
        // 3 is never what gets reported.
        int i = 3;
        switch (this.type) {
            case 0:
                ((DeferredActionHost) this.target).performAction((PendingAction) this.argument);
                return;
            case 1:
                HealthDataSdkService healthService = (HealthDataSdkService) this.target;
                PermissionTokenCallbackProxy callback = (PermissionTokenCallbackProxy) this.argument;
                try {
                    // Mode 0 is a private preferences file. A missing token becomes an empty
                    // string, so writeString below always sends a value.
                    String token = healthService.context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                            .getString("token", null);
                    if (token == null) {
                        token = "";
                    }
                    // one-way binder transaction delivering the token to the remote callback
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        parcel.writeString(token);
                        // Transaction code 1 takes a null reply parcel because nothing comes back.
                        // The finally block recycles the request parcel even when transact throws.
                        callback.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                }
                catch (RemoteException remoteException) {
                    // A failed delivery is only logged; the callback is not told of the failure
                    // here.
                    Log.e("bw0", "HealthDataSdkService#getPermissionToken failed: " + remoteException.getMessage());
                }
                return;
            case 2:
                ((MessageSink) this.target).send((String) this.argument);
                return;
            case 3:
                FormatStateHolder stateHolder = (FormatStateHolder) this.target;
                FormatInfo format = (FormatInfo) this.argument;
                // Recomputes the state from the new format and the holder's config, with 0 as the
                // third argument, then publishes it through currentState.
                stateHolder.currentState.set(stateHolder.resolveState(format, stateHolder.stateConfig, 0));
                return;
            case 4:
                ((PlaybackSessionReporter) this.target).playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 5:
                ((PlaybackSessionReporter) this.target).playbackSession.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 6:
                ((PlaybackSessionReporter) this.target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 7:
                ((PlaybackSessionReporter) this.target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 8:
                ((PlaybackSessionReporter) this.target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            case 9:
                EventConsumer eventConsumer = (EventConsumer) this.target;
                Object deliveredEvent = this.argument;
                eventConsumer.accept(((DeliveredEvent) deliveredEvent));
                return;
            case 10:
                MethodChannel.Result methodResult = ((ServiceHolder) this.target).result;
                Object pickResult = this.argument;
                try {
                    // If delivering the picked files runs out of memory, the same result object
                    // reports an out_of_memory error instead, so the caller still gets an answer.
                    methodResult.success(pickResult);
                }
                catch (OutOfMemoryError unusedError) {
                    methodResult.error("out_of_memory", "Selected files are too large to load into memory.", null);
                }
                return;
            case 11:
                NetworkTypeTracker monitor = (NetworkTypeTracker) this.target;
                Context receiverContext = (Context) this.argument;
                // Listens for connectivity broadcasts with a receiver constructed with 3 and the
                // tracker.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                receiverContext.registerReceiver(new MultiBroadcastReceiver(3, monitor), filter);
                return;
            case 12:
                MultiBroadcastReceiver multiBroadcastReceiver = (MultiBroadcastReceiver) this.target;
                Context networkContext = (Context) this.argument;
                NetworkTypeTracker networkMonitor = (NetworkTypeTracker) multiBroadcastReceiver.target;
                // Gets the connectivity service by name. A null manager, or a SecurityException
                // from getActiveNetworkInfo, leaves infoQueried false.
                ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService("connectivity");
                NetworkInfo networkInfo = null;
                boolean infoQueried = false;
                if (connectivityManager != null) {
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                        infoQueried = true;
                    }
                    catch (SecurityException unusedEx) {
                        // without the permission the network type stays unknown
                    }
                }
                // A state that could not be queried reports 0. A queried network that is missing
                // or disconnected reports 1.
                if (!infoQueried) {
                    i = 0;
                }
                else if (networkInfo == null || !networkInfo.isConnected()) {
                    i = 1;
                }
                else {
                    // Connection types 0, 4 and 5 (mobile, mobile DUN, mobile HIPRI) are refined
                    // by subtype. Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet (9) gives 7, and
                    // any other type gives 8.
                    switch (networkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5: {
                            // Subtypes are TelephonyManager network types. GPRS and EDGE (1, 2)
                            // give 3, the other listed types give 4, LTE (13) gives 5, IWLAN (18)
                            // gives 2, and anything unlisted gives 6.
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2: {
                                    i = 3;
                                    break;
                                }
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    i = 4;
                                    break;
                                }
                                case 13: {
                                    i = 5;
                                    break;
                                }
                                case 18: {
                                    i = 2;
                                    break;
                                }
                                case 20: {
                                    // NR (20) maps to 9 only from API 29; on older versions it
                                    // counts as 0.
                                    i = Build.VERSION.SDK_INT < 29 ? 0 : 9;
                                    break;
                                }
                                default: {
                                    i = 6;
                                }
                            }
                            break;
                        }
                        case 1: {
                            i = 2;
                            break;
                        }
                        case 6: {
                            i = 5;
                            break;
                        }
                        case 9: {
                            i = 7;
                            break;
                        }
                        default: {
                            i = 8;
                        }
                    }
                }
                // On API 31 and above, a result of 5 (LTE subtype or WiMAX) goes to
                // NetworkTypeListener through a telephony callback. The callback is registered on
                // the tracker's executor and unregistered right away, and this path returns
                // without calling updateNetworkType itself.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) networkContext.getSystemService("phone");
                        // getClass forces a NullPointerException when no telephony service exists.
                        // The catch below turns that into a plain report of 5.
                        telephonyManager.getClass();
                        NetworkTypeListener displayInfoCallback = new NetworkTypeListener(networkMonitor);
                        telephonyManager.registerTelephonyCallback(networkMonitor.callbackExecutor, displayInfoCallback);
                        telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                        return;
                    }
                    catch (RuntimeException unusedEx) {
                        networkMonitor.updateNetworkType(5);
                        return;
                    }
                }
                networkMonitor.updateNetworkType(i);
                return;
            case 13:
                GattClient gattClient = (GattClient) this.target;
                BluetoothGatt gatt = (BluetoothGatt) this.argument;
                // A closed client does nothing, leaving the connection as it is.
                if (gattClient.closed) {
                    return;
                }
                // A missing service or a missing characteristic ends in the disconnect below.
                BluetoothGattService service = gatt.getService(gattClient.serviceUuid);
                BluetoothGattCharacteristic characteristic = null;
                if (service != null) {
                    characteristic = service.getCharacteristic(gattClient.characteristicUuid);
                }
                if (characteristic != null) {
                    // Enables local delivery of notifications first. The remote side also needs
                    // its client configuration descriptor written, and without that descriptor the
                    // link is dropped.
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(GattUuids.CLIENT_CONFIG_DESCRIPTOR);
                    if (descriptor == null) {
                        gatt.disconnect();
                        return;
                    }
                    byte[] descriptorValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                    // API 33 writes the value through ApiCompat. Older versions must store it on
                    // the descriptor with setValue before writeDescriptor, which sends the stored
                    // value.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ApiCompat.writeDescriptor(gatt, descriptor, descriptorValue);
                        return;
                    }
                    descriptor.setValue(descriptorValue);
                    gatt.writeDescriptor(descriptor);
                    return;
                }
                gatt.disconnect();
                return;
            case 14:
                GattClient dataClient = (GattClient) this.target;
                byte[] value = (byte[]) this.argument;
                // Data arriving after close is dropped rather than passed to the listener.
                if (!dataClient.closed) {
                    dataClient.dataListener.onData(value);
                }
                return;
            case 15:
                WorkProcessor processor = (WorkProcessor) this.target;
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) this.argument;
                // Listeners are walked while holding processor.lock, so the loop is serialized
                // with other code that locks it. Each listener is told the work ran, with false as
                // the second argument.
                synchronized (processor.lock) {
                    for (Object listener : processor.executionListeners) {
                        ((WorkExecutionListener) listener).onExecuted(workSpecHolder, false);
                    }
                }
                return;
            case 16:
                ((SessionController) this.target).handleEvent((SessionEvent) this.argument);
                return;
            case 17:
                ((TypefaceCallback) this.target).onTypefaceLoaded((Typeface) this.argument);
                return;
            case 18:
                ((ResultListener) this.target).onResult((CallbackResult) this.argument);
                return;
            case 19:
                ChannelClient channelClient = (ChannelClient) this.target;
                JSONObject errorJson = (JSONObject) this.argument;
                MethodChannel channel = channelClient.channel;
                // Without a channel the error is dropped. With one, the error is sent as JSON text
                // to notifyError with no result callback.
                if (channel != null) {
                    channel.invokeMethod("notifyError", errorJson.toString(), null);
                }
                return;
            case 20:
                DelegateHolder delegateHolder = (DelegateHolder) this.target;
                UpdateItem updateItem = (UpdateItem) this.argument;
                ((UpdateDispatcher) delegateHolder.delegate).dispatch(updateItem, 3);
                return;
            case 21:
                Runnable runnable = (Runnable) this.target;
                CompletionHandle completionHandle = (CompletionHandle) this.argument;
                // The handle completes in finally, so it completes even if the runnable throws.
                // The exception still propagates to the caller of run.
                try {
                    runnable.run();
                }
                finally {
                    completionHandle.complete();
                }
                return;
            case 22:
                ListenerBridge statsDispatcher = (ListenerBridge) this.target;
                DecoderStats decoderStats = (DecoderStats) this.argument;
                // Applies the decoder statistics to the player's video counters.
                FormatInfo.applyStats(((PlayerComponentListener) statsDispatcher.listener).player.videoCounters, decoderStats);
                return;
            case 23:
                ListenerBridge sizeDispatcher = (ListenerBridge) this.target;
                VideoSizeInfo videoSize = (VideoSizeInfo) this.argument;
                PlayerComponentListener sizeListener = (PlayerComponentListener) sizeDispatcher.listener;
                // Wraps the new size and sends it to the player's listeners as event 25.
                sizeListener.player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                return;
            case 24:
                ListenerBridge countersDispatcher = (ListenerBridge) this.target;
                DecoderCounterSet counters = (DecoderCounterSet) this.argument;
                // acquiring the monitor makes earlier writes to the counters visible
                synchronized (counters) {
                }
                PlayerComponentListener countersListener = (PlayerComponentListener) countersDispatcher.listener;
                AnalyticsDispatcher analytics = countersListener.player.analyticsCollector;
                // The event time is taken for the period currently being read, then sent as event
                // 1020 with a task carrying the counters and 12.
                AnalyticsEventTime eventTime = analytics.createEventTime(((PeriodId) analytics.periodTracker.readingPeriod));
                analytics.sendEvent(eventTime, 1020, new AnalyticsEventTask(eventTime, counters, 12));
                return;
            case 25: {
                WakeLockTaskHolder wakeLockTaskHolder = (WakeLockTaskHolder) this.target;
                AtomicBoolean releaseRequested = (AtomicBoolean) this.argument;
                WakeLockController controller = (WakeLockController) wakeLockTaskHolder.controller;
                // getClass throws at once if the holder has no controller.
                controller.getClass();
                // Only a release request spawns work. A new thread runs this class with type 26,
                // which falls into the default case with the same controller and flag.
                if (releaseRequested.get()) {
                    new Thread(new TaskRunnable(26, controller, releaseRequested), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            default: {
                WakeLockController lockController = (WakeLockController) this.target;
                AtomicBoolean shouldRelease = (AtomicBoolean) this.argument;
                // Re-reads the flag under the controller's lock, so a request cleared after case
                // 25 checked it skips the release. A null wake lock is also skipped.
                synchronized (lockController) {
                    if (shouldRelease.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockController.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
            }
        }
    }
}
