/*
 * Enumerates trigger types with fixed integer codes 0 to 2, and converts a code back to its
 * constant.
 */
package unnamed;

public enum PpiTriggerType implements ValueEnum {
    PPI_TRIGGER_TYPE_UNDEFINED(0),
    PPI_TRIGGER_TYPE_AUTOMATIC(1),
    PPI_TRIGGER_TYPE_MANUAL(2);
    
    public final int value;

    PpiTriggerType(int i) {
        this.value = i;
    }

    public static PpiTriggerType fromValue(int i) {
        if (i == 0) {
            return PPI_TRIGGER_TYPE_UNDEFINED;
        }
        if (i == 1) {
            return PPI_TRIGGER_TYPE_AUTOMATIC;
        }
        // Any code other than 0, 1 or 2 yields null rather than an exception.
        if (i != 2) {
            return null;
        }
        return PPI_TRIGGER_TYPE_MANUAL;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
