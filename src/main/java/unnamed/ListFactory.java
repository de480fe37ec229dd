/*
 * Static list helpers with fixed-size results. listOf is backed by the array itself, so set writes
 * reach it; singletonList cannot change at all.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ListFactory {
    /** A fixed-size list of the elements, nulls included. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** A list of one element. */
    public static java.util.List<Object> singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
