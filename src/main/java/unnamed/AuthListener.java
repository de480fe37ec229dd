package unnamed;

/** Told how a session authentication ended. */
public interface AuthListener {
}
