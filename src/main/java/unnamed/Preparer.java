/*
 * A single hook run to set something up before a task starts.
 */
package unnamed;

/** Gets something ready before a task runs. */
public interface Preparer {
    void prepare();
}
