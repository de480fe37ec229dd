/*
 * Tracks whether an owner's saved-state registry has been attached and carries out the attach
 * once. performAttach must run while the owner's lifecycle is still INITIALIZED: it notifies the
 * registry, then adds a lifecycle observer tied to this controller and marks itself attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public Bundle restoredState;
    public boolean restored;
    public final StateOwner owner;
    public final StateRegistry registry;
    public boolean attached;
    public boolean enabled;
    public final SafeMap observers;
    public final LinkedHashMap providers;

    public SavedStateController(StateOwner owner, StateRegistry registry) {
        this.owner = owner;
        this.registry = registry;
        this.observers = new SafeMap(17);
        this.providers = new LinkedHashMap<>();
        this.enabled = true;
    }

    public final void performAttach() {
        DataProvider provider = this.owner;
        if (provider.provide().currentState == LifecycleStage.INITIALIZED) {
            if (!this.attached) {
                this.registry.onAttach();
                provider.provide().addObserver(new StageObserver(2, this));
                this.attached = true;
                return;
            }
            // A second attach fails instead of adding a second observer.
            Errors.fail("SavedStateRegistry was already attached.");
            return;
        }
        Errors.fail("Restarter must be created only during owner's initialization stage");
    }
}
