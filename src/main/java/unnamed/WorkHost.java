/*
 * Keeps the engine it is given, stored as an Object in a final field.
 */
package unnamed;

/** What hands tasks to a task engine. */
public final class WorkHost {
    public final Object engine;

    public WorkHost(TaskEngine engine) {
        this.engine = engine;
    }
}
