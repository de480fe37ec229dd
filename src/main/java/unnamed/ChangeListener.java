package unnamed;

/** Told of changes to what it listens to. */
public interface ChangeListener {
}
