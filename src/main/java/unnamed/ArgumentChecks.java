/*
 * A single static guard that throws an IllegalArgumentException without a message when its
 * condition is false.
 */
package unnamed;

/** Argument checks of the media library. */
public abstract class ArgumentChecks {
    /** Throws IllegalArgumentException when the condition does not hold. */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
