/*
 * Carries an optional AudioSinkBuilder; the no-argument constructor leaves builder null.
 */
package unnamed;

/** The audio track output. */
public final class AudioOutput {
    /** How the sink was set up, when a renderers factory made it. */
    public final AudioSinkBuilder builder;

    public AudioOutput() {
        this(null);
    }

    public AudioOutput(AudioSinkBuilder builder) {
        this.builder = builder;
    }
}
