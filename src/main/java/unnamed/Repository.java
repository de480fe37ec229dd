package unnamed;

/** Where a failure is reported (the strict-mode result keeps none), and the codec of the engine's JSON channels. */
public final class Repository {
    /** The JSON method codec, by name. */
    public static final String codec = "json";
}
