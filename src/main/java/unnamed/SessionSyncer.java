package unnamed;

/** What runs on a resumed value that is dropped because its continuation was cancelled. */
public interface SessionSyncer {
}
