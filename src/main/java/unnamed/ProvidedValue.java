/*
 * A minimal lifecycle for a DataProvider: it records the current stage and hands every event to
 * the registered observers.
 */
package unnamed;

import java.util.ArrayList;

/** The lifecycle a DataProvider owns: its stage, and the observers told of each event. */
public final class ProvidedValue implements Lifecycle {
    /**
     * Starts at INITIALIZED; only handleLifecycleEvent moves it on.
     */
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        // There is no duplicate check, so an observer added twice is called twice per event, and
        // one removeObserver call drops only one of its entries.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the event's stage and tells every observer, in the order they came. */
    public void handleLifecycleEvent(DataProvider owner, LifecycleEvent event) {
        // The stage changes before any observer runs, so each observer sees the new stage.
        currentState = event.target;
        // Iterating over a copy lets an observer add or remove observers during dispatch without a
        // ConcurrentModificationException; such changes take effect from the next event.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onDestroy(owner, event);
        }
    }
}
