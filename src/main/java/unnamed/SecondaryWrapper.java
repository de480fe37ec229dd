/*
 * Thin WrapperBase subclass that hands its target to the base constructor.
 */
package unnamed;

public final class SecondaryWrapper extends WrapperBase {
    public SecondaryWrapper(WrapperTarget target) {
        super(target);
    }
}
