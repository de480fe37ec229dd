/*
 * Extracts CEA-608 captions from SEI payloads into a text track. createTracks must run first,
 * because it opens the output track and publishes its caption format. consume wraps the SEI bytes
 * in a media3 ParsableByteArray and lets CeaUtil parse them. The inner CaptionOutput forwards each
 * caption sample's bytes and metadata to that track. SeiQueue holds this reader and calls consume
 * in time order.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

/** Takes the CEA-608 captions out of a video stream's SEI messages into a text track. */
public final class SeiPayloadReader {
    public final SeiQueue queue = new SeiQueue(this);
    public TrackSink output;

    public void createTracks(MediaOutput outputs, TrackIdSource idSource) {
        // A new id must be generated before trackId and formatId are read.
        idSource.generateNewId();
        output = outputs.openTrack(idSource.trackId, 3);
        FormatBuilder format = new FormatBuilder();
        format.id = idSource.formatId;
        format.sampleMimeType = "application/cea-608";
        // The track has to carry its format before any sample is written to it.
        HashUtils.publishFormat(format, output);
    }

    /** Writes the caption data of the SEI messages from the buffer's position as samples at timeUs. */
    public void consume(long timeUs, ParsableBuffer messages) {
        // Passing limit as the length keeps CeaUtil from reading past the valid bytes of the
        // buffer.
        ParsableByteArray sei = new ParsableByteArray(messages.data, messages.limit);
        // Parsing starts where the caller's buffer stands, skipping any bytes it has already
        // consumed.
        sei.setPosition(messages.position);
        CeaUtil.consume(timeUs, sei, new TrackOutput[] {new CaptionOutput()});
    }

    private final class CaptionOutput implements TrackOutput {
        @Override
        public void format(Format format) {
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) {
            // Only the ParsableByteArray form of sampleData is served; this form always throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int part) {
            // The bytes are copied into a new buffer of exactly length bytes, which is the type
            // the output track takes.
            ParsableBuffer bytes = new ParsableBuffer(length);
            data.readBytes(bytes.data, 0, length);
            output.writeData(bytes, length, part);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            // Any crypto data is dropped, and the track always gets null.
            output.commitSample(timeUs, flags, size, offset, null);
        }
    }
}
