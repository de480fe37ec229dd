/*
 * A plan event whose flag picks which cue to give when the metric is off target.
 */
package unnamed;

/** The step's target metric is off: faster means the "harder" cue, otherwise "easier". */
public final class PaceAlert implements PlanEvent {
    public final boolean faster;

    public PaceAlert(boolean faster) {
        this.faster = faster;
    }
}
