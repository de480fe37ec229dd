/*
 * Builds insertion-ordered maps from KeyValue entries, and exposes two UUIDs copied from
 * CompletionHandler.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public abstract class MapBuilder {
    /** The PS-FTP packet characteristic and the device's notification characteristic. */
    public static final UUID UUID_A = CompletionHandler.CHARACTERISTIC_UUID;
    public static final UUID UUID_B = CompletionHandler.NOTIFICATION_UUID;

    /** A map of the entries in their order; a later entry with the same key replaces the earlier value. */
    public static Map mapOf(KeyValue... entries) {
        // The map is sized with mapCapacity so that all the entries fit without a rehash. For
        // example, 6 entries give a capacity of 6 / 0.75 + 1 = 9, and 2 entries give 3.
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(entries.length));
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    /**
     * Gives the same result as mapOf.
     */
    public static Map of(KeyValue... entries) {
        return mapOf(entries);
    }
}
