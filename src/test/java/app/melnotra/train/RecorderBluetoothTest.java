/*
 * Starts RecorderService with one intent naming the devices to use, plays each BLE device's link
 * and notifications through Phone, and checks the recorder's log lines by keyword along with
 * rideState. It covers a heart-rate strap, a rower, a speed and cadence sensor, a power meter, a
 * LoopDevice heard through LoopRadio, and stopping with every device connected.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import loopdevice.LoopDevice;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.SyncManager;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class RecorderBluetoothTest {
    /**
     * Each address differs only in its last byte; gattClient finds the recorder's client by these
     * strings.
     */
    private static final String STRAP = "00:11:22:33:44:01";
    private static final String ROWER = "00:11:22:33:44:02";
    private static final String CSC = "00:11:22:33:44:03";
    private static final String POWER = "00:11:22:33:44:04";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        // Granted before any start, since each test starts the recorder itself.
        phone.grant(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        // Stops a recording left running and detaches the static logger.
        phone.close();
    }

    /**
     * devices come in pairs of extra name and address, and an odd count throws
     * ArrayIndexOutOfBoundsException; autoPause may be null, and the wheel is always 2100 mm.
     */
    private RecorderService start(String activity, String autoPause, String... devices) {
        Intent intent = new Intent("app.melnotra.train.recorder.START")
                .putExtra("path", new File(folder.getRoot(), "ride.txt").getPath())
                .putExtra("activity", activity)
                .putExtra("autoPause", autoPause)
                .putExtra("wheelMm", 2100);
        for (int i = 0; i < devices.length; i += 2) {
            intent.putExtra(devices[i], devices[i + 1]);
        }
        return phone.toRecorder(intent);
    }

    /** The values of the lines with the keyword, time left out. */
    private List<String> values(String keyword) {
        List<String> values = new ArrayList<>();
        for (String line : phone.linesStarting(keyword)) {
            // Split into at most three parts (keyword, time and value), so a value with spaces
            // stays whole; a line without a value gives an empty string.
            String[] parts = line.split(" ", 3);
            values.add(parts.length > 2 ? parts[2] : "");
        }
        return values;
    }

    @Test
    public void strapReportsItsStatesAndHeartRates() {
        start("running", null, "strap", STRAP);
        phone.bleConnect(STRAP);
        // started turns true once the strap connects and false again when the link is lost.
        assertTrue(RecorderService.instance.started);
        // Eight packets go in but only four h values come out, so the other packets are expected
        // to give no h line.
        for (String packet : new String[] {"00 48", "01 2C 01", "04 50", "06 51", "00 00", "01 2C", "", "16 52 00"}) {
            phone.bleNotify(STRAP, Phone.hex(packet));
        }
        phone.bleLost(STRAP);
        // After the loss the recorder is connecting again by itself.
        assertEquals(List.of("connecting", "connected", "lost", "connecting"), values("strap"));
        assertEquals(List.of("72", "300", "81", "82"), values("h"));
        assertFalse(RecorderService.instance.started);
        phone.bleConnect(STRAP);
        phone.bleNotify(STRAP, Phone.hex("00 49"));
        // Reconnecting adds another connected state, and the new heart rate is the fifth h value.
        assertEquals(List.of("connecting", "connected", "lost", "connecting", "connected"), values("strap"));
        assertEquals("73", values("h").get(4));
    }

    @Test
    public void rowerDataGivesStrokesDistanceAndPowerAndStrokesEndAnAutoPause() {
        RecorderService service = start("indoorRowing", "strokes", "rower", ROWER);
        phone.bleConnect(ROWER);
        phone.bleNotify(ROWER, Phone.hex("24 02 32 0A 00 64 00 00 96 00 78"));
        phone.idle(1000);
        phone.bleNotify(ROWER, Phone.hex("24 02 34 0B 00 6E 00 00 9C FF 00"));
        // The shortened packet adds no r line.
        phone.bleNotify(ROWER, Phone.hex("24 02 34 0B 00"));
        assertEquals(List.of("25.0 10 100 150", "26.0 11 110 -100"), values("r"));
        // Only one of the packets yields an h value.
        assertEquals(List.of("120"), values("h"));
        assertEquals(10.0, service.rideState.getDistance(), 0.001);
        assertEquals(26.0, service.rideState.getMetric("strokeRate", ShadowSystem.currentTimeMillis()), 0.001);

        // Six seconds without new rower data lead to the automatic pause.
        phone.idle(6000);
        assertEquals(List.of("auto"), values("pause"));
        // A repeat of the last full packet does not resume; only a changed one does.
        phone.bleNotify(ROWER, Phone.hex("24 02 34 0B 00 6E 00 00 9C FF 00"));
        assertTrue(values("resume").isEmpty());
        phone.bleNotify(ROWER, Phone.hex("24 02 34 0C 00 78 00 00 9C FF 00"));
        assertEquals(List.of("auto"), values("resume"));
        assertEquals(List.of("connecting", "connected"), values("rower"));
    }

    @Test
    public void speedSensorGivesWheelDistanceSpeedAndCrankCadence() {
        RecorderService service = start("cycling", "bike", "speedSensor", CSC);
        phone.bleConnect(CSC);
        phone.bleNotify(CSC, Phone.hex("03 64 00 00 00 00 04 0A 00 00 04"));
        phone.idle(1000);
        phone.bleNotify(CSC, Phone.hex("03 66 00 00 00 00 08 0B 00 00 08"));
        phone.idle(1000);
        phone.bleNotify(CSC, Phone.hex("03 68 00 00 00 00 0C 0C 00 00 0C"));
        // wheelMm from the intent is logged once as wheelsize.
        assertEquals(List.of("2100"), values("wheelsize"));
        assertEquals(List.of("2", "4"), values("w"));
        assertEquals(List.of("60", "60"), values("c"));
        // rideState's distance is 4.2 with the 2100 mm wheel from the intent.
        assertEquals(4.2, service.rideState.getDistance(), 0.001);

        // standing still for five seconds pauses, moving again resumes
        for (int i = 0; i < 6; i++) {
            phone.idle(1000);
            phone.bleNotify(CSC, Phone.hex("03 68 00 00 00 00 0C 0C 00 00 0C"));
        }
        // Only one pause is logged, although six unchanged packets arrive.
        assertEquals(1, values("pause").size());
        phone.idle(1000);
        // The first packet with new counts gives a single resume.
        phone.bleNotify(CSC, Phone.hex("03 6A 00 00 00 00 10 0D 00 00 10"));
        assertEquals(1, values("resume").size());
    }

    @Test
    public void wheelCountThatDropsCountsOnFromZero() {
        start("cycling", null, "speedSensor", CSC);
        phone.bleConnect(CSC);
        // The second count is lower than the first; the single w value of 5 checks that the
        // recorder counts on from zero.
        phone.bleNotify(CSC, Phone.hex("01 FE FF 00 00 00 04"));
        phone.bleNotify(CSC, Phone.hex("01 05 00 00 00 00 08"));
        assertEquals(List.of("5"), values("w"));
    }

    @Test
    public void powerMeterGivesWattsAndCadenceUnlessTheSpeedSensorHasCranks() {
        RecorderService service = start("cycling", null, "powerMeter", POWER, "speedSensor", CSC);
        phone.bleConnect(POWER);
        phone.bleNotify(POWER, Phone.hex("20 00 C8 00 05 00 00 04"));
        phone.bleNotify(POWER, Phone.hex("20 00 9C FF 07 00 00 0C"));
        // The second reading is logged as pw 0, but rideState keeps -100 watts; only one c line
        // comes from the two power packets.
        assertEquals(List.of("200", "0"), values("pw"));
        assertEquals(List.of("60"), values("c"));
        assertEquals(-100.0, service.rideState.getMetric("watts", ShadowSystem.currentTimeMillis()), 0.001);
        // Once the speed sensor is connected and reports cranks, power packets add no more c
        // lines.
        phone.bleConnect(CSC);
        phone.bleNotify(CSC, Phone.hex("02 0A 00 00 04"));
        phone.bleNotify(POWER, Phone.hex("20 00 C8 00 09 00 00 14"));
        assertEquals(List.of("60"), values("c"));
        // A one-byte packet still adds a pw line, the third.
        phone.bleNotify(POWER, Phone.hex("20"));
        assertEquals(3, values("pw").size());
    }

    @Test
    public void theLoopGivesStatesAndHeartRatesWhileNoStrapIsConnected() {
        LoopDevice loop = new LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01");
        LoopRadio radio = new LoopRadio(RuntimeEnvironment.getApplication());
        start("running", null, "loop", loop.getId(), "strap", STRAP);
        // The recorder hears the advertisement during the idle that follows.
        radio.advertise(loop, -60);
        phone.idle(0);
        radio.notify(loop, LoopDevice.Companion.getHEART_RATE_MEASUREMENT(), LoopDevice.Companion.heartRate(70));
        phone.bleConnect(STRAP);
        // While the strap is connected the loop's 71 is dropped, so the h values are only 70 and
        // 72.
        radio.notify(loop, LoopDevice.Companion.getHEART_RATE_MEASUREMENT(), LoopDevice.Companion.heartRate(71));
        phone.bleLost(STRAP);
        radio.notify(loop, LoopDevice.Companion.getHEART_RATE_MEASUREMENT(), LoopDevice.Companion.heartRate(72));
        radio.drop(loop);
        assertEquals(List.of("connecting", "connected", "disconnected"), values("loop"));
        assertEquals(List.of("70", "72"), values("h"));
        RecorderService.instance.stopRecording();
        phone.idle(0);
        // After the recording stops, SyncManager.shared.api is null.
        assertNull(SyncManager.shared.api);
    }

    @Test
    public void stopClosesEveryDevice() {
        start("cycling", null, "strap", STRAP, "rower", ROWER, "speedSensor", CSC, "powerMeter", POWER);
        List<BluetoothGatt> gatts = new ArrayList<>();
        for (String address : new String[] {STRAP, ROWER, CSC, POWER}) {
            phone.bleConnect(address);
            // Each GATT is taken before stopping, since gattClient needs a running instance.
            gatts.add(phone.gattClient(address).gatt);
        }
        RecorderService.instance.stopRecording();
        phone.idle(0);
        for (BluetoothGatt gatt : gatts) {
            // Every client's connection is closed, not just disconnected, and the service instance
            // is cleared.
            assertTrue(shadowOf(gatt).isClosed());
        }
        assertNull(RecorderService.instance);
    }
}
