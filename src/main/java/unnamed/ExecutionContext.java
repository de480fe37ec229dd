package unnamed;

/** The context a piece of work runs in. */
public interface ExecutionContext {
}
