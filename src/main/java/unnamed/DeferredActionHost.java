/*
 * A single callback that receives a PendingAction to carry out.
 */
package unnamed;

/** Performs actions that were deferred. */
public interface DeferredActionHost {
    void performAction(PendingAction action);
}
