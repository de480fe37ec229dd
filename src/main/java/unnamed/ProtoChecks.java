/*
 * A null check for writer arguments: a null value throws NullPointerException with the argument's
 * name as its message, and any other value is returned so the call can be chained.
 */
package unnamed;

/** Argument checks of the protobuf writers. */
public final class ProtoChecks {
    private ProtoChecks() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
