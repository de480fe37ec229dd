/*
 * A checked exception that carries only a message.
 */
package unnamed;

/** The audio output's failure that made an audio track fail to start. */
public final class AudioSinkFailure extends Exception {
    public AudioSinkFailure(String message) {
        super(message);
    }
}
