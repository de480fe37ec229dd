/*
 * Firmware state carrying a details string, compared by value: equals, hashCode and toString
 * derive from details alone, so instances with equal details are interchangeable.
 */
package unnamed;

public final class FinalizingFwUpdate
extends FirmwareState {
    public final String details;

    public FinalizingFwUpdate(String details) {
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise both the type and details must match.
        if (this != other) {
            if (!(other instanceof FinalizingFwUpdate)) {
                return false;
            }
            FinalizingFwUpdate update = (FinalizingFwUpdate)other;
            if (!this.details.equals(update.details)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("FinalizingFwUpdate(details=", this.details, ")");
    }
}
