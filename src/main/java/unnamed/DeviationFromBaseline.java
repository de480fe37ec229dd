/*
 * A protobuf-lite enum whose only constant is UNRECOGNIZED, so it neither reports nor resolves any
 * number.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code DeviationFromBaseline}. A proto3 enum whose constants the project does not name: every number reads as UNRECOGNIZED and stays available through the {@code ...Value()} getters.
 */
public enum DeviationFromBaseline implements Internal.EnumLite {
    UNRECOGNIZED(-1);

    public final int number;

    DeviationFromBaseline(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking it for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The constant with this number, or null if the number is not one of them. */
    public static DeviationFromBaseline forNumber(int number) {
        for (DeviationFromBaseline constant : values()) {
            // UNRECOGNIZED is the only constant and is skipped, so every number, -1 included,
            // gives null.
            if (constant.number == number && constant != UNRECOGNIZED) {
                return constant;
            }
        }
        return null;
    }
}
