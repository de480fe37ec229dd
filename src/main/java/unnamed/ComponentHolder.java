/*
 * A mutable box whose component field is filled in after construction.
 */
package unnamed;

/** Holds a component that is made later. */
public final class ComponentHolder {
    public Object component;
}
