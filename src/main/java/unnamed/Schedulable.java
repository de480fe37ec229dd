/*
 * Timestamped item with replaceable playback parameters; isReady defaults to false.
 */
package unnamed;

public interface Schedulable {
    public long getTimestamp();

    public PlaybackParameters getBuffer();

    public void setBuffer(PlaybackParameters parameters);

    public default boolean isReady() {
        return false;
    }
}
