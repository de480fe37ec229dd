/*
 * Both getters throw UnsupportedOperationException by default, so calling the one an implementer
 * did not override fails at run time.
 */
package unnamed;

/**
 * An enum with a wire number. Implementers override the one of the two names they use; the other is not theirs.
 */
public interface ValueEnum {
    default int getValue() {
        throw new UnsupportedOperationException();
    }

    default int getNumber() {
        throw new UnsupportedOperationException();
    }
}
