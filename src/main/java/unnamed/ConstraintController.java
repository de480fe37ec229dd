/*
 * Turns a tracker value into a yes-or-no constraint verdict, plus the stop reason it reports.
 */
package unnamed;

/** Judges one kind of constraint from its tracker value (network, battery, storage). */
public interface ConstraintController {
    boolean isConstrained(Object value);

    int getReason();
}
