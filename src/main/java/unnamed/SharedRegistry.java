package unnamed;

/** The one registry the platform views share, made on first use. */
public final class SharedRegistry {
    public static SharedRegistry instance;
    public final int kind;

    public SharedRegistry(int kind) {
        this.kind = kind;
    }
}
