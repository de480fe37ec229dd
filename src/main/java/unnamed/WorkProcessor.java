/*
 * Declares only a lock object and an empty ArrayList of listeners; the list is unsynchronized
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Runs work and tells its execution listeners, under its lock. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final List executionListeners = new ArrayList();
}
