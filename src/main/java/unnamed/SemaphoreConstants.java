/*
 * Shared tuning values and marker symbols for a semaphore. The spin-cycle count and segment size
 * come from system properties, with defaults of 100 and 16. Four named symbols serve as markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final int segmentSize;
    public static final NamedSymbol permit;
    public static final NamedSymbol broken;
    public static final NamedSymbol cancelled;
    public static final NamedSymbol taken;

    static {
        maxSpinCycles = Await.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        permit = new NamedSymbol(6, "PERMIT");
        taken = new NamedSymbol(6, "TAKEN");
        broken = new NamedSymbol(6, "BROKEN");
        cancelled = new NamedSymbol(6, "CANCELLED");
        segmentSize = Await.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
