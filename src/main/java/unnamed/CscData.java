/*
 * Holds one reading in boxed fields, so an absent part is null rather than zero. wheelRevs is a
 * Long, wider than the other three fields.
 */
package unnamed;

/** One speed and cadence measurement; each part is present only when its flag is set. */
public final class CscData {
    public final Long wheelRevs;
    public final Integer wheelTime;
    public final Integer crankTime;
    public final Integer crankRevs;

    public CscData(Long wheelRevs, Integer wheelTime, Integer crankTime, Integer crankRevs) {
        this.wheelRevs = wheelRevs;
        this.wheelTime = wheelTime;
        this.crankTime = crankTime;
        this.crankRevs = crankRevs;
    }
}
