/*
 * Registry subclass that adds an insertion-ordered LinkedHashMap of entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends Registry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
