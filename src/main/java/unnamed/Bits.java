/*
 * True when flags and mask share a set bit: has(6, 4) is true, has(6, 1) false.
 */
package unnamed;

public abstract class Bits {
    public static boolean has(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
