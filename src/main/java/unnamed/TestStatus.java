/*
 * Maps the four SpO2 test outcomes to wire numbers 0 to 3, with UNRECOGNIZED as the constant that
 * has no wire number.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code TestStatus}. A proto3 enum: other numbers read as UNRECOGNIZED.
 */
public enum TestStatus implements Internal.EnumLite {
    SPO2_TEST_PASSED(0),
    SPO2_TEST_INCONCLUSIVE_TOO_LOW_QUALITY_IN_SAMPLES(1),
    SPO2_TEST_INCONCLUSIVE_TOO_LOW_OVERALL_QUALITY(2),
    SPO2_TEST_INCONCLUSIVE_TOO_MANY_MISSING_SAMPLES(3),
    UNRECOGNIZED(-1);

    private final int number;

    TestStatus(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        // UNRECOGNIZED throws here rather than returning its -1, while the others return their own
        // number; for example, SPO2_TEST_INCONCLUSIVE_TOO_LOW_OVERALL_QUALITY gives 2.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
