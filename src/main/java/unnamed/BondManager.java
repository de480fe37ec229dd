/*
 * Keeps devices in three insertion-ordered sets by bond state. Two RequestQueues hold the bond
 * state listeners and the coroutines waiting for a bond.
 */
package unnamed;

import java.util.LinkedHashSet;

/** The devices by bond state, and who listens for bond changes or waits for a bond. */
public final class BondManager {
    public final LinkedHashSet bonded = new LinkedHashSet();
    public final LinkedHashSet bonding = new LinkedHashSet();
    public final LinkedHashSet unbonded = new LinkedHashSet();
    public final RequestQueue stateListeners = new RequestQueue(0);
    public final RequestQueue bondWaiters = new RequestQueue(0);
}
