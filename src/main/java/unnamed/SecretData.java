/*
 * Immutable holder for one ByteData value, kept in a field typed Object.
 */
package unnamed;

/** A key's secret, kept as key material. */
public final class SecretData {
    public final Object material;

    public SecretData(ByteData material) {
        this.material = material;
    }
}
