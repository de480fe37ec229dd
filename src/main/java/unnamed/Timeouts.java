/*
 * listOf returns a fixed one-element list, on which set, add and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Timeouts {
    /** An immutable list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
