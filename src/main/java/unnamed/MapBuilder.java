package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder {
    /** A map of the entries in their order; a later entry with the same key replaces the earlier value. */
    public static Map mapOf(KeyValue... entries) {
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(entries.length));
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    public static Map of(KeyValue... entries) {
        return mapOf(entries);
    }
}
