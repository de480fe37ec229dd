/*
 * One power reading: watts are always present, while crank revolutions and crank time are null
 * when the measurement did not carry them.
 */
package unnamed;

/** One cycling power measurement: watts, and crank data when present. */
public final class PowerData {
    public final int power;
    public final Integer crankRevs;
    public final Integer crankTime;

    public PowerData(int power, Integer crankRevs, Integer crankTime) {
        this.power = power;
        this.crankRevs = crankRevs;
        this.crankTime = crankTime;
    }
}
