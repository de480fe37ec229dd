package unnamed;

/** Small helpers of the media library's value types. */
public abstract class ValueTypes {
    /** The bundle key of a field number: the number in radix 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static String create(int field) {
        return keyFor(field);
    }

    public static String register(int field) {
        return keyFor(field);
    }
}
