/*
 * A one-way flag: signal sets it, nothing clears it, and volatile makes the write visible to other
 * threads that read it.
 */
package unnamed;

/** Set once what it waits for is ready. */
public final class ReadySignal {
    public volatile boolean signalled;

    public void signal() {
        signalled = true;
    }
}
