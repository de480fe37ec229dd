/*
 * Enum with a single constant, SAMPLE_TYPE_UNDEFINED, numbered 0.
 */
package unnamed;

/**
 * Protobuf enum {@code SampleType}. Only SAMPLE_TYPE_UNDEFINED, the fallback, is named in the project; other
 * numbers are kept as unknown fields.
 */
public enum SampleType2 {
    SAMPLE_TYPE_UNDEFINED(0);

    public final int value;

    SampleType2(int i) {
        this.value = i;
    }

    /** The constant with this number, or null. */
    public static SampleType2 fromValue(int i) {
        // Every number other than 0 gives null.
        return i == 0 ? SAMPLE_TYPE_UNDEFINED : null;
    }
}
