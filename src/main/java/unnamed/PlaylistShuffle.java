/*
 * The playlist's shuffle order, built on media3's default shuffle order with the given number of
 * entries.
 */
package unnamed;

import androidx.media3.exoplayer.source.ShuffleOrder;

/** The playlist's shuffle order: a random order of its entries. */
public final class PlaylistShuffle extends ShuffleOrder.DefaultShuffleOrder {
    public PlaylistShuffle() {
        // Zero entries: an empty order for an empty playlist.
        super(0);
    }

    public PlaylistShuffle(int length) {
        super(length);
    }
}
