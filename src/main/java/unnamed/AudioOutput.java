package unnamed;

/** The audio track output. */
public final class AudioOutput {
}
