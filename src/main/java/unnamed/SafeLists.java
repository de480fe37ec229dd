/*
 * Looks up list elements by index without throwing: an index below 0, or at or past size, gives
 * null.
 */
package unnamed;

import java.util.List;

public abstract class SafeLists {
    /** The element at the index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
