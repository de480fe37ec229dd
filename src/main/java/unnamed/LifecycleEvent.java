/*
 * Maps each event to the stage it ends in. ON_PAUSE leads back to STARTED and ON_STOP back to
 * CREATED, while ON_ANY has a null target.
 */
package unnamed;

/** A lifecycle event and the stage it leads to. */
public enum LifecycleEvent {
    ON_CREATE(LifecycleStage.CREATED),
    ON_START(LifecycleStage.STARTED),
    ON_RESUME(LifecycleStage.RESUMED),
    ON_PAUSE(LifecycleStage.STARTED),
    ON_STOP(LifecycleStage.CREATED),
    ON_DESTROY(LifecycleStage.DESTROYED),
    ON_ANY(null);

    public final LifecycleStage target;

    LifecycleEvent(LifecycleStage target) {
        this.target = target;
    }
}
