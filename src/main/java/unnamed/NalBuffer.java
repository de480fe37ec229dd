/*
 * Collects the bytes of one NAL unit. start decides from the unit type whether to capture, append
 * copies bytes in while capturing, and finish trims the end and marks the unit complete. data
 * always begins with 00 00 01, so a finished buffer holds a whole unit prefixed by its start code.
 */
package unnamed;

/** Gathers one NAL unit of the target type, kept after a 00 00 01 start code. */
public final class NalBuffer {
    public final int targetType;
    public byte[] data = new byte[128];
    public int length;
    public boolean capturing;
    public boolean completed;

    public NalBuffer(int targetType) {
        this.targetType = targetType;
        // Bytes 0 and 1 stay zero from allocation. With byte 2 set to 1, the three bytes form the
        // start code that length = 3 keeps at the front of every unit.
        this.data[2] = 1;
    }

    public void reset() {
        capturing = false;
        completed = false;
    }

    /** Starts capturing when a unit of the target type begins. */
    public void start(int nalType) {
        // A different unit type also stops a capture in progress without completing it.
        capturing = nalType == targetType;
        if (capturing) {
            length = 3;
            completed = false;
        }
    }

    public void append(byte[] bytes, int offset, int limit) {
        if (!capturing) {
            return;
        }
        int count = limit - offset;
        if (data.length < length + count) {
            // The array grows to twice the size it needs. For example, length 100 plus 60 new
            // bytes grows the array from 128 to 320 bytes.
            data = java.util.Arrays.copyOf(data, (length + count) * 2);
        }
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
    }

    /** Ends the unit without its last discardPadding bytes; false when it was not capturing. */
    public boolean finish(int discardPadding) {
        if (!capturing) {
            return false;
        }
        // Trims the bytes that belong to what follows the unit. discardPadding must not exceed the
        // bytes appended since start, or length drops below the 3-byte start code.
        length -= discardPadding;
        capturing = false;
        completed = true;
        return true;
    }
}
