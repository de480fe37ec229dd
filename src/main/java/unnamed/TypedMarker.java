/*
 * Declares no members of its own; it only gives MessageAccessor a separate type name.
 */
package unnamed;

public interface TypedMarker extends MessageAccessor {
}
