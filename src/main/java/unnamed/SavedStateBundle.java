/*
 * Single-method callback that builds a Bundle when the registry saves.
 */
package unnamed;

import android.os.Bundle;

/** Gives the state to save when its owner is saved. */
public interface SavedStateBundle {
    Bundle saveState();
}
