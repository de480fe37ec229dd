/*
 * Keeps state providers under their keys in registration order, and saveState collects each
 * provider's Bundle under its key into one new Bundle.
 */
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

/** The providers of a saved state, each under its key; saving asks each for its bundle. */
public final class SavedStateRegistry {
    public final LinkedHashMap<String, SavedStateBundle> providers = new LinkedHashMap<>();

    public void registerSavedStateProvider(String key, SavedStateBundle provider) {
        // A key can be registered once; a second registration throws and leaves the first provider
        // in place.
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        for (String key : providers.keySet()) {
            // Each provider is asked again on every save, so the bundle reflects its state at that
            // moment.
            state.putBundle(key, providers.get(key).saveState());
        }
        return state;
    }
}
