/*
 * Moves one AudioTrack's volume toward a target by a fixed step on each tick. fade sets the target
 * and step and starts the owner's ticker, tick takes one step, and reset freezes the fade. The
 * track starts silent, and volume mirrors the value last set on the track.
 */
package unnamed;

import android.media.AudioTrack;

/** The volume of one track, faded in steps by the player's ticker. */
public final class ToneChannel {
    public final CadenceAudio owner;
    public final AudioTrack track;
    public float volume;
    public float target;
    public float step;

    public ToneChannel(CadenceAudio owner, AudioTrack track) {
        this.owner = owner;
        this.track = track;
        track.setVolume(0f);
    }

    /** Stops a fade where it is. */
    public void reset() {
        target = volume;
    }

    /** Fades in to full volume, or out to silence, over the given seconds. */
    public void fade(int seconds, boolean fadeIn) {
        target = fadeIn ? 1f : 0f;
        // The seconds are clamped to at least one and turned into a tick count, and the step is
        // its inverse; for example, 2 s at a 100 ms tick is 20 ticks, giving a step of 0.05.
        step = Math.max(1, seconds) * 1000f / CadenceTicker.TICK_MS;
        step = 1f / step;
        owner.startTicking();
    }

    /** One tick of the fade; whether it is still fading. */
    public boolean tick() {
        if (volume == target) {
            return false;
        }
        // Clamped at the target so it never overshoots, which lets the equality tests end the
        // fade.
        volume = volume < target ? Math.min(target, volume + step) : Math.max(target, volume - step);
        track.setVolume(volume);
        return volume != target;
    }

    public void release() {
        track.release();
    }
}
