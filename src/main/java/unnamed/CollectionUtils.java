/*
 * Turns arrays into lists: asList returns a fixed-size view whose set calls write through to the
 * array, while listOf copies the elements into a new growable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionUtils {
    /** A fixed-size list backed by the array. */
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** A new mutable list of the elements. */
    public static ArrayList listOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
