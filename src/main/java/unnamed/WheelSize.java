/*
 * All fields are mutable, and lastValue is a boxed Long that stays null until a first wheel count
 * is stored.
 */
package unnamed;

/** The wheel's circumference in millimetres, and the last wheel count and time that a speed was taken from. */
public final class WheelSize {
    public int millimetres;
    public Long lastValue;
    public long lastTime;
}
