/*
 * Media extractor that recognises a stream by an unsigned 16-bit value at its start and emits the
 * rest of the input as one sample on a single unseekable track. sniff peeks at the header, and
 * init must run before read to open and publish the track. read copies 1024-byte chunks while
 * state is 1, then commits the sample and moves to the end state 2.
 */
package unnamed;

public final class HeaderMagicExtractor
implements MediaReader {
    public final int headerMagic;
    public final int headerSize;
    public final String mimeType;
    public int state;
    public MediaOutput output;
    public TrackSink trackOutput;
    public int bytesRead;

    public HeaderMagicExtractor(String mimeType, int headerMagic, int headerSize) {
        this.headerMagic = headerMagic;
        this.headerSize = headerSize;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int size = this.headerSize;
        int magic = this.headerMagic;
        // Both magic and header size must be set, not -1; headerSize bytes are peeked but only the
        // first two are compared.
        MediaUtil.checkArgument(magic != -1 && size != -1);
        ParsableBuffer parsableByteArray = new ParsableBuffer(size);
        byte[] data = parsableByteArray.data;
        ((PeekableInput)input).peekFully(data, 0, size, false);
        return parsableByteArray.readUnsignedShort() == magic;
    }

    @Override
    public final void init(MediaOutput output) {
        this.output = output;
        TrackSink track = this.trackOutput = output.openTrack(1024, 4);
        FormatBuilder format = new FormatBuilder();
        String mime = this.mimeType;
        format.containerMimeType = MimeTypeUtil.normalize(mime);
        format.sampleMimeType = MimeTypeUtil.normalize(mime);
        HashUtils.publishFormat(format, track);
        this.output.finishTracks();
        this.output.setSeekInfo(new UnseekableInfo());
        // State 1 means reading; a read before init finds state 0 and reaches Check.unreachable.
        this.state = 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0, or any seek while still reading, restarts the byte count; once finished, a
        // non-zero seek leaves state 2.
        if (position == 0L || this.state == 1) {
            this.state = 1;
            this.bytesRead = 0;
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput input, SeekPosition seekPosition) {
        int currentState = this.state;
        if (currentState == 1) {
            TrackSink track = this.trackOutput;
            track.getClass();
            int written = track.writeSampleData(input, 1024, true);
            // A return of -1 marks end of input: the whole stream is committed as one sample at
            // time 0, sized bytesRead.
            if (written == -1) {
                this.state = 2;
                this.trackOutput.commitSample(0L, 1, this.bytesRead, 0, null);
                this.bytesRead = 0;
            } else {
                this.bytesRead += written;
            }
            return 0;
        }
        if (currentState == 2) {
            return -1;
        }
        Check.unreachable();
        return 0;
    }
}
