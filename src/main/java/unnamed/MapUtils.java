/*
 * Map helpers: putRange stores two ints under their keys, and mapCapacity forwards to Kotlin's
 * sizing rule.
 */
package unnamed;

import kotlin.collections.MapsKt;

public abstract class MapUtils {
    /** The capacity of a hash map that holds the given number of entries without growing. */
    /** Puts a range's two ends under their keys. */
    public static void putRange(int base, java.util.Map<String, Object> map, String baseKey, int extent, String extentKey) {
        // The puts run in order, so if baseKey equals extentKey only the extent remains.
        map.put(baseKey, base);
        map.put(extentKey, extent);
    }

    public static int mapCapacity(int expectedSize) {
        // Kotlin returns size + 1 below 3, and otherwise size / 0.75 + 1 truncated. For example, 2
        // gives 3 and 12 gives 17.
        return MapsKt.mapCapacity(expectedSize);
    }
}
