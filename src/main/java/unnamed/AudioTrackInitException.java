/*
 * Exception for a failed audio track setup that puts the sample rate, channel config, encoding,
 * buffer size and format into its message, with a flag telling callers whether the failure is
 * recoverable.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;

    public AudioTrackInitException(int sampleRate, int channelConfig, int encoding, int bufferSize, TrackFormat mediaFormat, boolean recoverable, AudioSinkFailure cause) {
        super(buildMessage(sampleRate, channelConfig, encoding, bufferSize, mediaFormat, recoverable), cause);
        this.recoverable = recoverable;
    }

    private static String buildMessage(int sampleRate, int channelConfig, int encoding, int bufferSize, TrackFormat mediaFormat, boolean recoverable) {
        // The " (recoverable)" suffix is appended only when the flag is set.
        return "AudioTrack init failed 0 Config(" + sampleRate + ", " + channelConfig + ", " + encoding + ", " + bufferSize + ") " + mediaFormat + (recoverable ? " (recoverable)" : "");
    }
}
