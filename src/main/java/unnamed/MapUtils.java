package unnamed;

import kotlin.collections.MapsKt;

public abstract class MapUtils {
    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
