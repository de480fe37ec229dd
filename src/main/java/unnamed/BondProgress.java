/*
 * Mutable state shared with a BondWaiter, which clears bonded when the bond is removed.
 */
package unnamed;

/** How bonding with a device goes: whether it is bonded, and the attempts so far. */
public final class BondProgress {
    public boolean bonded;
    public int attempts;
}
