/*
 * Returns an EncodingTable for the current output: the plug intent's encodings and channel count
 * when HDMI is in use, and stereo 16-bit PCM otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import java.util.List;

/** What an audio output can play, from the HDMI plug state and the routed device. */
public final class CapabilitiesResolver {
    /** Stereo PCM, which every output plays. */
    public static final EncodingTable defaultTable = new EncodingTable(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);

    private CapabilitiesResolver() {
    }

    /**
     * The default table, unless an HDMI sink is plugged in (the sticky intent says so) or is the routed device:
     * then the encodings and channel count the plug intent reports.
     */
    public static EncodingTable resolve(Context context, Intent hdmiPlug, OutputAttributes attributes, AudioDeviceInfo routed, List devices) {
        // HDMI counts as in use when the plug state is exactly 1 or the routed device is HDMI.
        boolean hdmi = (hdmiPlug != null && hdmiPlug.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1)
                || (routed != null && routed.getType() == AudioDeviceInfo.TYPE_HDMI);
        // The encodings always come from the intent, so a routed HDMI device with no intent, or no
        // encodings extra, still gets the default table.
        if (hdmi && hdmiPlug != null && hdmiPlug.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS) != null) {
            return new EncodingTable(hdmiPlug.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                    hdmiPlug.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
        }
        return defaultTable;
    }
}
