/*
 * Walks the samples of a track, either through a base sample table or, once initialized is set,
 * through a fragment's runs, and writes each sample's encryption data to the output sink. position
 * counts samples in both modes, while index and count place the sample within the runs;
 * advanceBlock moves all three. getFlags and writeBlock both consult findBlock, so a sample gets
 * the encrypted bit and an IV block only when an enabled encryption box applies. reset, called by
 * the constructor, returns to table mode with all counters at zero.
 */
package unnamed;

/**
 * Blockweise Sample-Daten schreiben (Daten, Segment-Tabelle).
 */
public final class BlockEncoder {
    public final TrackSink output;
    public final TrackFormat encoderState;
    public SampleDefaults defaults;
    public SampleTable frameSet;
    public final FragmentState blockState;
    public final ParsableBytes dataBuffer;       // Puffer für zu schreibende Daten
    public final ParsableBytes headerBuffer;   // Puffer für Header-Daten
    public final ParsableBytes tempBuffer;  // Temporärer Puffer
    public int position;           // Aktuelle Position im Blockzyklus
    public int index;     // Index des aktuellen Laufs
    public int count;           // Segment-Zähler im aktuellen Lauf
    public int lastCount;
    /**
     * While false, flags come from frameSet, findBlock returns null and advanceBlock does not
     * track runs.
     */
    public boolean initialized;        // Initialisierungsflag

    public BlockEncoder(TrackSink output, SampleTable frameSet, SampleDefaults defaults, TrackFormat format) {
        this.output = output;
        this.frameSet = frameSet;
        this.defaults = defaults;
        this.encoderState = format;
        this.blockState = new FragmentState();
        this.tempBuffer = new ParsableBytes();
        this.headerBuffer = new ParsableBytes(1);
        this.dataBuffer = new ParsableBytes();
        this.frameSet = frameSet;
        this.defaults = defaults;
        output.setFormat(format);
        this.reset();
    }

    /**
     * Example: in fragment mode a sync sample with an enabled encryption box yields 0x40000001;
     * without a box it yields 1.
     */
    public final int getFlags() {
        int flags;
        if (!this.initialized) {
            flags = this.frameSet.flags[this.position];
        } else if (this.blockState.syncFlags[this.position]) {
            flags = 1;
        } else {
            flags = 0;
        }

        // Flag für vorhandenen Block
        if (this.findBlock() != null) {
            return 0x40000000 | flags;
        }

        return flags;
    }

    public final EncryptionBox findBlock() {
        if (this.initialized) {
            FragmentState state = this.blockState;
            SampleDefaults header = state.defaults;
            String description = ValueTypes.DESCRIPTION;
            int descriptionIndex = header.descriptionIndex;
            EncryptionBox box = state.encryptionOverride;
            // A per-fragment override takes priority over the track's box chosen by the sample
            // description index, and a box that is not enabled counts as none.
            if (box == null) {
                box = this.frameSet.track.encryptionBoxes[descriptionIndex];
            }

            if (box != null && box.enabled) {
                return box;
            }
        }

        return null;
    }

    /**
     * Returns true only while the next sample stays in the same run. With run sample counts {2,
     * 3}, the first call moves count to 1 and returns true; the second reaches 2, moves index to
     * run 1, resets count to 0 and returns false. In table mode only position advances and the
     * result is false.
     */
    public final boolean advanceBlock() {
        FragmentState state = this.blockState;
        int next = this.position + 1;
        this.position = next;
        boolean inRun = this.initialized;

        if (inRun) {
            int counted = this.count + 1;
            this.count = counted;
            int[] runCounts = state.runSampleCounts;
            int run = this.index;
            if (counted == runCounts[run]) {
                this.index = run + 1;
                inRun = false;
                this.count = 0;
            } else {
                inRun = true;
            }
        } else {
            inRun = false;
        }

        return inRun;
    }

    public final int writeBlock(int value, int flags) {
        EncryptionBox box = this.findBlock();
        if (box == null) {
            return 0;
        } else {
            FragmentState state = this.blockState;
            int size = box.ivSize;
            ParsableBytes data;
            // A nonzero ivSize means the per-sample IV sits in the fragment's encryption data;
            // otherwise the box's default IV is wrapped and its length becomes the size.
            if (size != 0) {
                data = state.encryptionData;
            } else {
                byte[] iv = box.defaultIv;
                String description = ValueTypes.DESCRIPTION;
                data = this.dataBuffer;
                data.wrap(iv.length, iv);
                size = iv.length;
            }

            int subsampleFlag;
            byte marker;
            if (state.hasSubsamples && state.subsampleFlags[this.position]) {
                subsampleFlag = 1;
            } else {
                subsampleFlag = 0;
            }

            boolean extended;
            // A subsample table follows the IV when this sample has subsample data or when flags,
            // added as extra clear bytes, is nonzero.
            if (subsampleFlag == 0 && flags == 0) {
                extended = false;
            } else {
                extended = true;
            }

            if (extended) {
                marker = -128;
            } else {
                marker = 0;
            }

            ParsableBytes header = this.headerBuffer;
            // The signal byte carries the IV size in its low bits and 0x80 when a table follows;
            // an 8-byte IV with a table gives 0x88.
            header.data[0] = (byte)(marker | size);
            header.setPosition(0);
            TrackSink sink = this.output;
            sink.writeData(header, 1, 1);
            sink.writeData(data, size, 1);
            int written;
            if (!extended) {
                written = size + 1;
            } else {
                label75: {
                    data = this.tempBuffer;
                    if (subsampleFlag == 0) {
                        // This builds an 8-byte table: count 1, clear bytes from flags as a
                        // big-endian 16-bit count, then value as a big-endian 32-bit encrypted
                        // length. Total written is size + 9.
                        data.reset(8);
                        byte[] bytes = data.data;
                        bytes[0] = 0;
                        bytes[1] = 1;
                        bytes[2] = (byte)(flags >> 8 & 255);
                        bytes[3] = (byte)(flags & 255);
                        bytes[4] = (byte)(value >> 24 & 255);
                        bytes[5] = (byte)(value >> 16 & 255);
                        bytes[6] = (byte)(value >> 8 & 255);
                        bytes[7] = (byte)(value & 255);
                        sink.writeData(data, 8, 1);
                        written = size + 9;
                        break label75;
                    }

                    // The entry count is peeked and the read position moved back, so the copied
                    // table includes its 2-byte count; 3 entries give 3 * 6 + 2 = 20 bytes.
                    ParsableBytes subsamples = state.encryptionData;
                    int entries = subsamples.readUnsignedShort();
                    subsamples.skip(-2);
                    int tableSize = entries * 6 + 2;
                    // The first entry's big-endian clear-byte count is raised by flags in a copy
                    // held in tempBuffer, for example 10 + 5 = 15; with flags zero the table goes
                    // to the sink unchanged.
                    if (flags != 0) {
                        data.reset(tableSize);
                        byte[] bytes = data.data;
                        subsamples.readBytes(bytes, 0, tableSize);
                        int clearBytes = ((bytes[2] & 255) << 8 | bytes[3] & 255) + flags;
                        bytes[2] = (byte)(clearBytes >> 8 & 255);
                        bytes[3] = (byte)(clearBytes & 255);
                    } else {
                        data = subsamples;
                    }

                    sink.writeData(data, tableSize, 1);
                    written = size + 1 + tableSize;
                }
            }

            return written;
        }
    }

    /**
     * Clears the fragment-level fields set here and every counter, leaving frameSet and defaults
     * in place.
     */
    public final void reset() {
        FragmentState state = this.blockState;
        state.runCount = 0;
        state.decodeTime = 0L;
        state.timeValid = false;
        state.hasSubsamples = false;
        state.encryptionLoaded = false;
        state.encryptionOverride = null;
        this.position = 0;
        this.index = 0;
        this.count = 0;
        this.lastCount = 0;
        this.initialized = false;
    }
}
