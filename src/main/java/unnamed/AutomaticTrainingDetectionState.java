/*
 * Pairs the off and on detection states with wire numbers 0 and 1 through EnumLite, and looks
 * constants up by number.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code AutomaticTrainingDetectionState}. Only these two states are known.
 */
public enum AutomaticTrainingDetectionState implements Internal.EnumLite {
    OFF(0),
    ON(1);

    public final int number;

    AutomaticTrainingDetectionState(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with this number, or null if the number is not one of them. */
    public static AutomaticTrainingDetectionState forNumber(int number) {
        // A linear scan over values(): 1 gives ON, 0 gives OFF, and any other number, such as 2,
        // gives null.
        for (AutomaticTrainingDetectionState constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }
}
