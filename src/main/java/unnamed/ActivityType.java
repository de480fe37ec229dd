/*
 * Three activity kinds each carry a fixed int code exposed through ValueEnum; fromValue maps 0, 1
 * and 2 back to them and gives null for any other code.
 */
package unnamed;

public enum ActivityType implements ValueEnum {
    WALKING(0),
    RUNNING(1),
    STANDING(2);

    public final int value;

    ActivityType(int i) {
        this.value = i;
    }

    public static ActivityType fromValue(int i) {
        if (i == 0) {
            return WALKING;
        }
        if (i == 1) {
            return RUNNING;
        }
        if (i != 2) {
            return null;
        }
        return STANDING;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
