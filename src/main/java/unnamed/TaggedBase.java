/*
 * Subclasses pass all four values up through the protected constructor, and the final fields keep
 * them from changing afterwards.
 */
package unnamed;

/** A named item with an optional value, a flag and a kind, all fixed when it is made. */
public abstract class TaggedBase {
    public final String name;
    public final Object value;
    public final boolean flag;
    public final int kind;

    protected TaggedBase(String name, Object value, boolean flag, int kind) {
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }
}
