/*
 * Pairs a releasable resource with its owner; both fields are public and null until set.
 */
package unnamed;

/** A resource held for an owner until released. */
public final class ReleasableHolder {
    public ReleasableResource releasable;
    public Object owner;
}
