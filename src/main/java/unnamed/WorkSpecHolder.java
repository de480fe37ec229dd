/*
 * Wraps a single final work spec id string, set at construction.
 */
package unnamed;

/** Identifies a work spec. */
public final class WorkSpecHolder {
    public final String workSpecId;

    public WorkSpecHolder(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
