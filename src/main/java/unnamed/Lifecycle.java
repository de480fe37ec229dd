/*
 * A two-method contract for registering and unregistering LifecycleObserver instances.
 */
package unnamed;

/** A lifecycle that observers can follow. */
public interface Lifecycle {
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);
}
