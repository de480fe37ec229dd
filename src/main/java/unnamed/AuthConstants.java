/*
 * A single-value enum whose only constant is DEFAULT.
 */
package unnamed;

/** The authentication settings a session uses by default. */
public enum AuthConstants {
    DEFAULT
}
