/*
 * Static helpers that compare two booleans by value and hash one as Boolean.hashCode does.
 */
package unnamed;

/** Equality and hash helpers of value classes. */
public final class Equality {
    private Equality() {
    }

    public static boolean equalBooleans(boolean first, boolean second) {
        return first == second;
    }

    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }
}
