/*
 * Subclasses pass the wrapped target up, and the final field never changes after that.
 */
package unnamed;

/** Wraps one target. */
public abstract class WrapperBase {
    public final WrapperTarget target;

    protected WrapperBase(WrapperTarget target) {
        this.target = target;
    }
}
