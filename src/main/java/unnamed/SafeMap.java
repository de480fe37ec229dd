/*
 * An insertion-ordered hash map whose constructor only presizes the table with the given capacity.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A map of observers, kept in the order they came. */
public final class SafeMap extends LinkedHashMap<Object, Object> {
    public SafeMap(int initialCapacity) {
        super(initialCapacity);
    }
}
