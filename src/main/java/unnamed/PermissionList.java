/*
 * Two shared empty lists from Collections.emptyList; adding to either one throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class PermissionList {
    /** The immutable empty list. */
    public static final List EMPTY = Collections.emptyList();

    public static final List DEFAULT = Collections.emptyList();
}
