/*
 * Runs on the player's handler and ticks the outgoing and the incoming channel. It posts itself
 * again every 50 ms while either tick reports a fade still running. An outgoing channel that has
 * stopped at volume 0 is released and dropped.
 */
package unnamed;

/** Steps the player's fades while any is running; a track faded out of channel A is then released. */
public final class CadenceTicker implements Runnable {
    public static final long TICK_MS = 50;

    public final CadenceAudio audio;

    public CadenceTicker(CadenceAudio audio) {
        this.audio = audio;
    }

    @Override
    public void run() {
        boolean fading = false;
        ToneChannel outgoing = audio.toneA;
        if (outgoing != null) {
            if (outgoing.tick()) {
                fading = true;
            } else if (outgoing.volume == 0f) {
                outgoing.release();
                audio.toneA = null;
            }
        }
        if (audio.toneB != null && audio.toneB.tick()) {
            fading = true;
        }
        if (fading) {
            audio.handler.postDelayed(this, TICK_MS);
        }
    }
}
