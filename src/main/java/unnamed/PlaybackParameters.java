/*
 * Immutable pair of playback speed and pitch, both required to be positive. Speed is also kept as
 * a rounded integer in thousandths, and DEFAULT is speed 1 with pitch 1.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    public final float speed;
    public final float pitch;
    public final int speedMillis;

    static {
        ValueTypes.keyFor(0);
        ValueTypes.keyFor(1);
    }

    public PlaybackParameters(float speed) {
        this(speed, 1.0f);
    }

    public PlaybackParameters(float speed , float pitch) {
        ArgumentChecks.require(speed > 0.0f);
        ArgumentChecks.require(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed 1.25 gives 1250. Rounding absorbs float error, so 0.9999999 still gives 1000.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o != null) {
            Class otherClass = o.getClass();
            if(PlaybackParameters.class == otherClass) {
                PlaybackParameters other = (PlaybackParameters)o;
                // Floats compare exactly. speedMillis is derived from speed, so it is not
                // compared.
                if(this.speed == other.speed && this.pitch == other.pitch) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (17*31 + speedBits)*31 + pitchBits, where 527 is 17*31.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 0x1F);
    }

    @Override
    public final String toString() {
        Object[] values = {this.speed, this.pitch};
        // Locale.US fixes the decimal point as '.', and %.2f shows speed 1.5 as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", values);
    }
}
