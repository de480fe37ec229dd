/*
 * Holds an int id, set by the constructor, and nothing else.
 */
package unnamed;

/** A key manager's key creator, chosen by its id (9: KMS envelope AEAD keys). */
public final class KeyFactory {
    public final int id;

    public KeyFactory(int id) {
        this.id = id;
    }
}
