/*
 * Both ids are 16-bit Bluetooth SIG numbers, 0x1818 and 0x2A63, written in the SIG base UUID form
 * 0000xxxx-0000-1000-8000-00805f9b34fb.
 */
package unnamed;

import java.util.UUID;

/** The Bluetooth SIG cycling power service and its measurement characteristic. */
public abstract class PowerUuids {
    public static final UUID POWER_SERVICE = UUID.fromString("00001818-0000-1000-8000-00805f9b34fb");
    public static final UUID POWER_CHARACTERISTIC = UUID.fromString("00002a63-0000-1000-8000-00805f9b34fb");
}
