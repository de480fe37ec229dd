/*
 * A single callback that receives the work spec holder and a reschedule flag.
 */
package unnamed;

/** Told when a work spec has run, and whether it needs to run again. */
public interface WorkExecutionListener {
    void onExecuted(WorkSpecHolder workSpec, boolean needsReschedule);
}
