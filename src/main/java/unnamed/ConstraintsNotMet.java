/*
 * Unmet-constraint state compared by reason only: new ConstraintsNotMet(3) equals another new
 * ConstraintsNotMet(3), and both hash to 3.
 */
package unnamed;

/** A constraint is not met, for a stop reason. */
public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsNotMet && ((ConstraintsNotMet) other).reason == reason;
    }

    @Override
    public int hashCode() {
        return reason;
    }
}
