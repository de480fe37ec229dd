/*
 * One-call callback that its owner invokes when the task is done.
 */
package unnamed;

/** Marks a task done. */
public interface CompletionHandle {
    void complete();
}
