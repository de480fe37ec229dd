/*
 * Ties a saved-state provider to a lifecycle: attach observes the lifecycle and registers the
 * holder's bundle under the key, and a destroy event removes the observer and clears the flag so
 * attach can be called again.
 */
package unnamed;

public final class LifecycleAttacher implements LifecycleObserver, AutoCloseable {
    public final String key;
    public final SavedStateRegistryHolder registry;
    public boolean attached;

    public LifecycleAttacher(String key, SavedStateRegistryHolder savedStateRegistryHolder) {
        this.key = key;
        this.registry = savedStateRegistryHolder;
    }

    @Override
    public final void onDestroy(final DataProvider dataProvider, final LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            dataProvider.provide().removeObserver(this);
        }
    }

    public final void attach(final Lifecycle lifecycle, final SavedStateRegistry savedStateRegistry) {
        // A second attach before destroy fails through Checks.fail instead of registering the key
        // twice.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            SavedStateBundle savedStateBundle = (SavedStateBundle) this.registry.bundleHolder.bundle;
            savedStateRegistry.registerSavedStateProvider(this.key, savedStateBundle);
        } else {
            Checks.fail("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void close() {
    }
}
