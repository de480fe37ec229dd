/*
 * Groups three values fixed by the constructor: a proto Class for the key format, another for the
 * key, and the PrimitiveConstructor that goes with them.
 */
package unnamed;

/** A key type's registration: the key format's and key's proto classes and the primitive constructor. */
public final class KeyRegistration {
    public final Class<?> keyFormat;
    public final Class<?> key;
    public final PrimitiveConstructor constructor;

    public KeyRegistration(Class<?> keyFormat, Class<?> key, PrimitiveConstructor constructor) {
        this.keyFormat = keyFormat;
        this.key = key;
        this.constructor = constructor;
    }
}
