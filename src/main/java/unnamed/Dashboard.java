/*
 * Maps protobuf wire numbers to constants. forNumber scans values() in order, so forNumber(1)
 * gives BASIC and any other number gives null, which the caller must handle.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code Dashboard}. Only BASIC, the field default, is named in the project; other numbers are kept as unknown fields.
 */
public enum Dashboard implements Internal.EnumLite {
    BASIC(1);

    public final int number;

    Dashboard(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with this number, or null if the number is not one of them. */
    public static Dashboard forNumber(int number) {
        for (Dashboard constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }
}
