/*
 * A base for key parameters; subclasses say whether the set variant is in use.
 */
package unnamed;

/** A key type's parameters; a set variant puts a key id in front of each output. */
public abstract class Parameters {
    public abstract boolean isVariantSet();
}
