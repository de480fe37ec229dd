/*
 * Keeps the context, the output attributes, the routed device and the known devices. It also keeps
 * the last EncodingTable set through onCapabilitiesChanged.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import java.util.ArrayList;
import java.util.List;

/** Watches what the audio output can play, as its routed device and plugs change. */
public final class CapabilitiesWatcher {
    public final Context context;
    public final OutputAttributes outputAttributes;
    public AudioDeviceInfo routedDevice;
    /**
     * This shares CapabilitiesResolver.defaultTable until the first change replaces it.
     */
    public EncodingTable capabilities = CapabilitiesResolver.defaultTable;
    public final List<AudioDeviceInfo> devices = new ArrayList<>();

    public CapabilitiesWatcher(Context context, OutputAttributes outputAttributes) {
        this.context = context;
        this.outputAttributes = outputAttributes;
    }

    public List getDevices() {
        return devices;
    }

    public void onCapabilitiesChanged(EncodingTable capabilities) {
        this.capabilities = capabilities;
    }
}
