/*
 * Pairs the single known measurement state with its protobuf wire number through EnumLite, so the
 * protobuf runtime can read it, and looks constants up by number.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code AutomaticMeasurementState}. Only OFF is named in the project; other numbers are kept as unknown fields.
 */
public enum AutomaticMeasurementState implements Internal.EnumLite {
    OFF(0);

    public final int number;

    AutomaticMeasurementState(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with this number, or null if the number is not one of them. */
    public static AutomaticMeasurementState forNumber(int number) {
        // A linear scan over values(): 0 gives OFF and any other number gives null, which callers
        // must handle.
        for (AutomaticMeasurementState constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }
}
