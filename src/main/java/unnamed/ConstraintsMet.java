/*
 * The single shared met state, reached through INSTANCE.
 */
package unnamed;

/** The constraints are met. */
public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }
}
