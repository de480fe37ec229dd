/*
 * A single callback, named onDestroy, that receives the owner as a DataProvider together with the
 * event.
 */
package unnamed;

/** Told of each event of the lifecycles it observes, with the lifecycle's owner. */
public interface LifecycleObserver {
    void onDestroy(DataProvider owner, LifecycleEvent event);
}
