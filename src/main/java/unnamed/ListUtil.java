/*
 * Returns an immutable one-element list; set or add on it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListUtil {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
