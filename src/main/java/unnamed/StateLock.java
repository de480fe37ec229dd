package unnamed;

/** A running total of a device's cumulative counter: its last reading and what has been added up. */
public final class StateLock {
    public Long last;
    public long total;
}
