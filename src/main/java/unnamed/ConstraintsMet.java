package unnamed;

/** The constraints are met. */
public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
    /** The same, by the name compiled callers use. */
    public static final ConstraintsMet a = INSTANCE;

    private ConstraintsMet() {
    }
}
