/*
 * A single-method callback; implementers receive a raw Set, so element types are not checked.
 */
package unnamed;

import java.util.Set;

/** Told which tables changed. */
public interface InvalidationObserver {
    void onInvalidated(Set tables);
}
