/*
 * Holds one shared, immutable empty Set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class EmptyValues {
    public static final Set SET = Collections.emptySet();
}
