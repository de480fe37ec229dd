/*
 * A single mutable, untyped slot for a delegate object.
 */
package unnamed;

/** Holds a delegate. */
public final class DelegateHolder {
    public Object delegate;
}
