/*
 * A mutable holder with one untyped field, which is null until it is assigned.
 */
package unnamed;

/** A DRM event listener of a media source. */
public final class ListenerEntry {
    public Object listener;
}
