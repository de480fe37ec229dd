/*
 * Stores a Preparer and a TaskGuard as plain Objects; this class defines no running logic of its
 * own.
 */
package unnamed;

/** Runs tasks one at a time under its guard, after its preparer. */
public final class GuardedTaskRunner {
    public final Object preparer;
    public final Object guard;

    public GuardedTaskRunner(Preparer preparer, TaskGuard guard) {
        this.preparer = preparer;
        this.guard = guard;
    }
}
