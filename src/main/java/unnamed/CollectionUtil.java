/*
 * Adds an iterable's elements one at a time and returns true if any add changed the destination,
 * e.g. [a, a] into an empty set gives true.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionUtil {
    /** Adds every element of the source to the destination. */
    public static boolean addAllTo(Iterable source, Collection destination) {
        boolean changed = false;
        for (Object element : source) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
