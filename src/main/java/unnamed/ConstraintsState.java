package unnamed;

/** Whether the constraints of a piece of work are met. */
public abstract class ConstraintsState {
}
