/*
 * A plain mutable holder with no logic; start is a boxed Long that begins null, while sum and
 * count begin at zero.
 */
package unnamed;

/** A running mean over a window: when the window began, the sum and the count of its values. */
public final class AverageAccumulator {
    public Long start;
    public double sum;
    public int count;
}
