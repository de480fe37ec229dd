/*
 * Cannot be instantiated. initialize has an empty body, so calling it only forces this class to
 * load.
 */
package unnamed;

/** Tink's key material types, loaded before a key manager's constants are made. */
public final class KeyMaterial {
    private KeyMaterial() {
    }

    /** Loads the key material types; the class load does the work. */
    public static void initialize() {
    }
}
