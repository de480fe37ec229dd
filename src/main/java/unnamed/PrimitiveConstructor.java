/*
 * Names a primitive constructor by its int id alone; the id cannot change after construction.
 */
package unnamed;

/** A key manager's primitive constructor, chosen by its id (20: the legacy KMS envelope AEAD). */
public final class PrimitiveConstructor {
    public final int id;

    public PrimitiveConstructor(int id) {
        this.id = id;
    }
}
