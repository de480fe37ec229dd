/*
 * Declares two constants only: TINK has ordinal 0 and NOT_SET has ordinal 1.
 */
package unnamed;

/** Whether and how a key's outputs start with its id: TINK does, NOT_SET does not. */
public enum Variant {
    TINK,
    NOT_SET
}
