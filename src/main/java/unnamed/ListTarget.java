/*
 * A single-method interface that takes a raw, untyped List.
 */
package unnamed;

import java.util.List;

/** Takes a new list to show. */
public interface ListTarget {
    void submit(List list);
}
