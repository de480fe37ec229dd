package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code Spo2Class}. A proto3 enum: other numbers read as UNRECOGNIZED.
 */
public enum Spo2Class implements Internal.EnumLite {
    SPO2_CLASS_UNKNOWN(0),
    SPO2_CLASS_VERY_LOW(1),
    SPO2_CLASS_LOW(2),
    SPO2_CLASS_NORMAL(3),
    UNRECOGNIZED(-1);

    private final int number;

    Spo2Class(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
