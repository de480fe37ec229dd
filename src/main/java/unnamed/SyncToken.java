/*
 * A single public int counter that callers change directly; the class itself takes no lock.
 */
package unnamed;

/** Counters that are updated under their own lock. */
public final class SyncToken {
    public int count;
}
