/*
 * Simulates, under Robolectric, the device that RecorderService runs on, so tests can feed it
 * input and read what it logs. The constructor turns on GPS and the Bluetooth adapter, adds any
 * missing pressure and step sensors, and points the static RecorderService.logger at lines and
 * onLine. Each input method (GPS fix, sensor event, BLE link change or notification, notification
 * tap) goes through a Robolectric shadow and then idles the main looper, so the app's callbacks
 * have run before the test asserts. Intents reach the service through toRecorder, which keeps one
 * ServiceController until the service stops itself. close() must end each test because the logger
 * and the service instance are static.
 */
package app.melnotra.train;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.WorkManagerTestInitHelper;
import androidx.work.testing.TestWorkerBuilder;
import healthconnect.HealthConnectStandIn;
import androidx.core.content.FileProvider;
import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowTextToSpeech;
import unnamed.GattClient;
import unnamed.GattUuids;

/**
 * The phone around the app, for tests and the start command: its GPS, sensors, Bluetooth (on) and devices, and
 * notifications, and the system's part in running the services the app starts. Each line the recorder writes is kept in order.
 */
public final class Phone {
    /**
     * A fresh application for each test under RobolectricTestRunner; every system service below is
     * taken from it.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled only by the logger installed in the constructor, in the order the recorder writes;
     * linesStarting filters it.
     */
    public final List<String> lines = new ArrayList<>();
    /**
     * Called after the line is already in lines, so a test callback can read the full history; the
     * default does nothing.
     */
    public Consumer<String> onLine = line -> {};
    /**
     * Null until the first intent reaches the recorder; toRecorder replaces it once the service
     * has stopped itself.
     */
    public ServiceController<RecorderService> recorder;
    /**
     * Incremented before each startCommand, so the first start gets id 1 and each later one a
     * higher id.
     */
    private int startId;
    /**
     * The engine whose init callback has already been fired, so that no engine is initialised
     * twice.
     */
    private TextToSpeech speech;

    public Phone() {
        // Called first, before the app can touch HealthConnectStandIn in this test.
        HealthConnectStandIn.reset();
        // Must run before the app uses FileProvider, or files would be mapped against an earlier
        // test's directories.
        forgetFileProviderRoots();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Only types with no default sensor are added, so getDefaultSensor later returns a sensor
        // for each of the three and none is added twice.
        for (int type : new int[] {Sensor.TYPE_PRESSURE, Sensor.TYPE_STEP_DETECTOR, Sensor.TYPE_STEP_COUNTER}) {
            if (sensors.getDefaultSensor(type) == null) {
                shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
            }
        }
        // The app sees GPS as an enabled provider.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The adapter reports itself enabled to the app.
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // The logger is static on RecorderService, so each new Phone takes it over and close()
        // clears it; a line is stored before onLine sees it.
        RecorderService.logger = line -> {
            lines.add(line);
            onLine.accept(line);
        };
    }

    /** The file provider keeps its roots for the process; each test's app has new directories. */
    private static void forgetFileProviderRoots() {
        try {
            // Depends on FileProvider's private static field sCache; if it is absent,
            // getDeclaredField throws and setup fails through the IllegalStateException below.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** Delivers the services that the app has started since the last call; returns their intents. */
    public List<Intent> runStartedServices() {
        List<Intent> started = new ArrayList<>();
        // getNextStartedService removes each intent it returns, so a later call sees only services
        // started since this one.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent);
            // Only intents whose component is RecorderService are delivered; the others are still
            // returned, but nothing runs them.
            if (new ComponentName(app, RecorderService.class).equals(intent.getComponent())) {
                toRecorder(intent);
            }
        }
        return started;
    }

    /** An intent to the recorder service, as the system delivers it: to the running service, or to a new one. */
    public RecorderService toRecorder(Intent intent) {
        // The class is set even on an explicit intent, so intents from notification actions or
        // built by tests all land on RecorderService.
        intent.setClass(app, RecorderService.class);
        // As the system would, a service that stopped itself is replaced by a fresh instance
        // created with this intent; a running one just receives the intent.
        if (recorder == null || shadowOf(recorder.get()).isStoppedBySelf()) {
            recorder = Robolectric.buildService(RecorderService.class, intent).create();
        } else {
            recorder.withIntent(intent);
        }
        // Flags are always 0; the start id rises with every delivery, including deliveries to a
        // new instance.
        recorder.startCommand(0, ++startId);
        // Runs the main-thread work that onStartCommand posted before the caller looks at the
        // service.
        idle(0);
        // Done after the start, since a new TextToSpeech created by the service can only exist by
        // then.
        startSpeechEngine();
        return recorder.get();
    }

    /** The phone's speech engine starts for the app's newest speaker. */
    private void startSpeechEngine() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // getLastTextToSpeechInstance gives only the newest engine, so an older one never gets
        // onInit; comparing with speech keeps onInit to one call per engine, always with SUCCESS.
        if (tts != null && tts != speech) {
            speech = tts;
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** What the app has said so far. */
    public List<String> spoken() {
        // A fresh empty list when no engine was ever initialised.
        return speech != null ? shadowOf(speech).getSpokenTextList() : new ArrayList<>();
    }

    /** A GPS fix, a second after the last one (the recorder asks for one a second); speed in m/s, or null. */
    public void gps(double latitude, double longitude, float accuracy, Float speed) {
        fix(LocationManager.GPS_PROVIDER, latitude, longitude, accuracy, speed);
    }

    /** A fix of the provider, a second after the last. */
    public void fix(String provider, double latitude, double longitude, float accuracy, Float speed) {
        // Time moves on by a second before each fix, so two gps calls in a row are 1000 ms apart
        // and the later fix counts as newer.
        idle(1000);
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        if (speed != null) {
            location.setSpeed(speed);
        }
        // Both stamps come from the shadow clocks after the idle, so the fix looks current to any
        // code that checks its age.
        location.setTime(ShadowSystem.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Runs the listener callbacks posted to the main looper.
        idle(0);
    }

    /** A sensor event of the type, taken now. */
    public void sensor(int type, float... values) {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // getDefaultSensor must return a sensor for the type; the constructor makes sure of that
        // only for pressure, step detector and step counter.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type))
                .setTimestamp(SystemClock.elapsedRealtimeNanos())
                .setValues(values)
                .build(), sensors.getDefaultSensor(type));
        idle(0);
    }

    /**
     * Runs a worker as WorkManager would, on this thread. When the worker reads the step counter, the counter
     * answers with the count (null: no answer).
     */
    public ListenableWorker.Result runWorker(Class<? extends Worker> type, Long stepCount) throws InterruptedException {
        // The worker runs here on the test thread and may block while it waits for a reading, so
        // the reading has to come from a second thread.
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Thread counter = new Thread(() -> {
            // Polls every 10 ms for up to 500 rounds, about five seconds, and sends one event as
            // soon as any sensor listener is registered; with stepCount null it sends nothing.
            for (int i = 0; i < 500 && stepCount != null; i++) {
                if (!shadowOf(sensors).getListeners().isEmpty()) {
                    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER))
                            .setValues(new float[] {stepCount})
                            .build());
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        counter.start();
        // Runnable::run executes the worker's background work inline on this thread, so doWork
        // returns only when the worker is done.
        ListenableWorker.Result result = TestWorkerBuilder.from(app, type, Runnable::run).build().doWork();
        // Interrupting and joining stop the poller if it never found a listener, so no event
        // reaches a later test.
        counter.interrupt();
        counter.join();
        return result;
    }

    /** WorkManager of the work-testing library, keeping the work the app enqueues and running none of it itself. */
    public static void initializeKeepingWorkManager(Context context) {
        // The factory ignores the worker name and builds an empty Worker that returns success, so
        // the test WorkManager records the enqueued work while the app's own worker code never
        // runs.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String name, WorkerParameters parameters) {
                return new Worker(appContext, parameters) {
                    @Override
                    public Result doWork() {
                        return Result.success();
                    }
                };
            }
        }).build());
    }

    /** Runs what is due on the main thread, after letting the time pass. */
    public void idle(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs every task due by then;
        // idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The recorder's GATT client of the device at the address. */
    public GattClient gattClient(String address) {
        // Needs a running recorder: with instance null, building the array below throws
        // NullPointerException.
        RecorderService service = RecorderService.instance;
        // Null slots are skipped, and the first client with the address wins.
        for (GattClient client : new GattClient[] {service.strapDevice, service.rowerDevice, service.speedDevice, service.powerDevice}) {
            if (client != null && client.deviceAddress.equals(address)) {
                return client;
            }
        }
        throw new IllegalArgumentException("The recorder has no device " + address);
    }

    /**
     * The device at the address comes in range: the link comes up, the stack finds the device's service (the
     * one the client asks for, with its measurement characteristic), and the device takes the request for
     * notifications.
     */
    public void bleConnect(String address) {
        GattClient client = gattClient(address);
        // client.gatt must already be set, which means the recorder has begun connecting to this
        // device.
        BluetoothGatt gatt = client.gatt;
        // The service and characteristic use the client's own UUIDs, so discovery finds exactly
        // what the client looks up.
        BluetoothGattService service = new BluetoothGattService(client.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(client.characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(GattUuids.CLIENT_CONFIG_DESCRIPTOR,
                BluetoothGattDescriptor.PERMISSION_WRITE);
        characteristic.addDescriptor(config);
        service.addCharacteristic(characteristic);
        // Registered before the connection event, so the discovery that the client starts on
        // connecting finds it.
        shadowOf(gatt).addDiscoverableService(service);
        // Robolectric's Bluetooth stack answers the discovery and the descriptor write itself.
        client.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        idle(0);
    }

    /** The device sends a notification of its measurement characteristic. */
    public void bleNotify(String address, byte[] value) {
        GattClient client = gattClient(address);
        BluetoothGatt gatt = client.gatt;
        // getService works only after bleConnect has registered the service, so notifications must
        // follow a connect.
        client.onCharacteristicChanged(gatt, gatt.getService(client.serviceUuid).getCharacteristic(client.characteristicUuid), value);
        idle(0);
    }

    /** The device goes out of range. */
    public void bleLost(String address) {
        GattClient client = gattClient(address);
        // Reported with GATT_SUCCESS, as a plain loss of the link rather than an error.
        client.onConnectionStateChange(client.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
        idle(0);
    }

    /** Writes seconds of 16-bit mono audio at 8 kHz as a WAV file: silence, or a 10 ms click at each of bpm beats a minute. */
    public static void writeWav(File file, int seconds, double bpm) throws IOException {
        // 8000 samples a second; one second gives 8000 samples and a file of 44 + 16000 = 16044
        // bytes.
        int samples = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own field: 36 header bytes plus the data.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // A 16-byte PCM format chunk: one channel, 8000 Hz, 16000 bytes a second, and 2-byte
        // frames of 16 bits.
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        // With bpm 0 or less no sample is written, and the zeroed buffer stays silent.
        for (int i = 0; bpm > 0 && i < samples; i++) {
            // A beat lasts 480000 / bpm samples, e.g. 3000 at 160 bpm, and its first 80 samples
            // (10 ms) swing between 12000 and -12000 by sample parity; the double remainder keeps
            // fractional periods such as 5517.2 at 87 bpm from drifting.
            wav.putShort((short) (i % (480000 / bpm) < 80 ? 12000 - i % 2 * 24000 : 0));
        }
        Files.write(file.toPath(), wav.array());
    }

    /** Bytes from hex digits, spaces allowed. */
    public static byte[] hex(String digits) {
        // Only spaces are stripped; a lone last digit is ignored, and a non-hex digit throws
        // NumberFormatException.
        String plain = digits.replace(" ", "");
        byte[] bytes = new byte[plain.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Parsed as 0 to 255 and then cast, so FF gives -1.
            bytes[i] = (byte) Integer.parseInt(plain.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public Notification notification(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** Taps a button of the notification. */
    public void tap(int notificationId, int action) {
        // The notification and the action index must exist; the action's saved intent goes
        // straight to the recorder, as the system would deliver it.
        Intent intent = shadowOf(notification(notificationId).actions[action].actionIntent).getSavedIntent();
        toRecorder(intent);
    }

    /** The lines that start with the keyword. */
    public List<String> linesStarting(String keyword) {
        List<String> found = new ArrayList<>();
        for (String line : lines) {
            // The keyword must be followed by a space, so c matches "c ..." but not "csc ..." or a
            // bare "c".
            if (line.startsWith(keyword + " ")) {
                found.add(line);
            }
        }
        return found;
    }

    /** Ends a recording that a test left running, so that the next one starts clean. */
    public void close() {
        // Stops a recording that is still running, so RecorderService.instance does not reach the
        // next test.
        if (RecorderService.instance != null) {
            RecorderService.instance.stopRecording();
        }
        // Detaches lines from the static logger, so later log calls are not kept here.
        RecorderService.logger = null;
    }
}
