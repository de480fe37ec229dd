/*
 * Computes a set's hash from its elements.
 */
package unnamed;

import java.util.Set;

/** Hash codes of collections. */
public final class HashUtil {
    private HashUtil() {
    }

    /** A set's hash as java.util.Set defines it: the sum of its elements' hashes. */
    public static int hash(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            // Null elements add 0 and int overflow wraps. The sum does not depend on iteration
            // order; for example, {1, 2} gives 3.
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
