/*
 * Adds no members to MessageBase; it only names a subtype.
 */
package unnamed;

public interface SessionMarker extends MessageBase {
}
