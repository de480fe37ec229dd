/*
 * Five outcomes; NONE comes first, so its ordinal is zero.
 */
package unnamed;

/** How the bond with a device stands after an authentication attempt. */
public enum BondState {
    NONE,
    INSUFFICIENT_AUTHENTICATION,
    INSUFFICIENT_ENCRYPTION,
    PAIRING_INFORMATION_REMOVED,
    PAIRING_NEGOTIATION_FAILED
}
