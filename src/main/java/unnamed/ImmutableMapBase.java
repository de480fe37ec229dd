/*
 * Read-only map over a copied list of entries. get scans that list in order, and entrySet wraps
 * this map in a new EntrySetView on each call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A read-only map over a fixed list of entries, kept in the given order. */
public class ImmutableMapBase extends AbstractMap {
    public final List<Map.Entry> entries;

    public ImmutableMapBase(List<Map.Entry> entries) {
        // The list is copied, so later changes to the caller's list don't show here, but the Entry
        // objects themselves are shared.
        this.entries = new ArrayList<>(entries);
    }

    @Override
    public Object get(Object key) {
        for (Map.Entry entry : entries) {
            // The scan is linear and the first entry with an equal key wins; null comes back both
            // for a missing key and for a null value.
            if (entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }
}
