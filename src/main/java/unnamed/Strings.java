package unnamed;

/** Text building. */
public final class Strings {
    private Strings() {
    }

    /** A builder holding the parts one after the other. */
    public static StringBuilder builder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
