/*
 * An immutable pair of an encoding array and a channel count; the array is stored as given, not
 * copied.
 */
package unnamed;

/** The audio encodings an output may pass through, each with its channel count. */
public final class EncodingTable {
    public final int[] encodings;
    public final int maxChannels;

    public EncodingTable(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }
}
