/*
 * Holds the last Capabilities pushed through onCapabilitiesChanged, starting at the default, along
 * with the settings, route and entries kept for callers.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import java.util.ArrayList;
import java.util.List;

/** The audio output's capabilities, updated from HDMI plug broadcasts. */
public class CapabilitiesTracker {
    public Object settings;
    public AudioDeviceInfo route;
    public final List entries = new ArrayList();
    public Capabilities capabilities = Capabilities.DEFAULT;

    public List getEntries() {
        return entries;
    }

    public void onCapabilitiesChanged(Object capabilities) {
        // The argument must be a Capabilities, or the cast throws ClassCastException.
        this.capabilities = (Capabilities) capabilities;
    }
}
