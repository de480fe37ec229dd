package unnamed;

import java.util.UUID;

/** The Bluetooth SIG cycling speed and cadence service and its measurement characteristic. */
public abstract class SpeedUuids {
    public static final UUID SPEED_SERVICE = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb");
    public static final UUID SPEED_CHARACTERISTIC = UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb");
}
