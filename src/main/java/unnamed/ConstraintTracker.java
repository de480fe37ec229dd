/*
 * Holds the latest tracked value, volatile so that other threads see updates, and the list of
 * controllers that judge it.
 */
package unnamed;

/** The current value of a system state that constraints are judged by. */
public final class ConstraintTracker {
    public volatile Object currentValue;
    /** The controllers that judge its value. */
    public final java.util.List<Object> controllers = new java.util.ArrayList<>();
}
