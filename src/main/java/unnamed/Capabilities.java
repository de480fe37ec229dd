/*
 * Describes the encodings an output supports and its channel count. The values come from an HDMI
 * plug broadcast or stay at stereo 16-bit PCM.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import java.util.Arrays;
import java.util.List;

/** The audio encodings an output plays and its channel count. */
public final class Capabilities {
    public static final Capabilities DEFAULT = new Capabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);

    public final int[] encodings;
    public final int maxChannels;

    public Capabilities(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }

    /** The capabilities an HDMI plug broadcast reports; unplugged, or without details, the default. */
    public static Capabilities fromBroadcast(Context context, Intent intent, Object settings, AudioDeviceInfo route, List entries) {
        // A missing intent, or a plug state that is 0 or absent, counts as unplugged.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        // A reported encoding list is copied. Without one, the default list is shared, and the
        // channel count defaults to 8 when not reported.
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        return new Capabilities(encodings != null ? Arrays.copyOf(encodings, encodings.length) : DEFAULT.encodings,
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }
}
