/*
 * Pairs a values Bundle with a Slot whose provider returns a fresh copy of values each time it is
 * asked.
 */
package unnamed;

import android.os.Bundle;

/** A saved-state handle: values kept across a restart, and, in its slot, the provider that saves them. */
public final class SavedStateRegistryHolder {
    public final Bundle values = new Bundle();
    /**
     * Each call copies values, so the saved bundle holds what values contained when it was saved.
     */
    public final Slot bundleHolder = new Slot(() -> new Bundle(values));

    /** Holds the handle's state provider. */
    public static final class Slot {
        public final Object bundle;

        Slot(SavedStateBundle bundle) {
            this.bundle = bundle;
        }
    }
}
