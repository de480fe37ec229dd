package unnamed;

/** A change of a held value. */
public interface StateUpdate {
    Object apply(Object state);
}
