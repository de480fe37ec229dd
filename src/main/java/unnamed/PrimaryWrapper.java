/*
 * WrapperBase subclass that passes its target straight to the base constructor.
 */
package unnamed;

public final class PrimaryWrapper extends WrapperBase {
    public PrimaryWrapper(WrapperTarget target) {
        super(target);
    }
}
