/*
 * Holds a shared GATT UUID constant used when switching notifications on.
 */
package unnamed;

import java.util.UUID;

public abstract class GattUuids {
    /** The client characteristic configuration descriptor, which switches notifications on. */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
