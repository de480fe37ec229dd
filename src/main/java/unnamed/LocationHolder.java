/*
 * A plain mutable flag that is false when created and has no synchronization of its own.
 */
package unnamed;

/** Whether a location request has been answered: the first delivery sets it, and later ones are ignored. */
public final class LocationHolder {
    public boolean done;
}
