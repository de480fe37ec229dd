package unnamed;

/** An action waiting to be performed. */
public interface PendingAction {
}
