/*
 * Value checks that throw IllegalArgumentException with a message naming the value, the allowed
 * bound and the current value.
 */
package unnamed;

/** The Health Connect client's checks of record values; each failure is an IllegalArgumentException. */
public abstract class RangeChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireInRange(double value, double min, double max, String name) {
        // Both bounds are inclusive. For example, requireInRange(120, 0, 100, "percentage") fails
        // with: percentage must be in range [0.0, 100.0], currently 120.0.
        if (value < min || value > max) {
            fail(name + " must be in range [" + min + ", " + max + "], currently " + value + ".");
        }
    }

    public static void requireNotMore(long value, long max, String name) {
        // A value equal to max passes.
        if (value > max) {
            fail(name + " must not be more than " + max + ", currently " + value + ".");
        }
    }
}
