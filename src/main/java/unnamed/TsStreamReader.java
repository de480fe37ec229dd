/*
 * Parses an HEVC video stream carried in MPEG-TS. Every byte is forwarded to a TrackSink, and the
 * stream is split at NAL start codes to mark where samples begin and which are keyframes.
 * createTracks must run first to open the track and build the NalSampleReader. After that,
 * packetStarted sets the time, consume scans the data, and packetFinished closes the last unit at
 * end of input. Each start code triggers outputPicture, which finishes the previous NAL unit, and
 * then parseNalHeader, which begins the next one. VPS, SPS and PPS are buffered until the format
 * is built once, and SEI units are queued with their picture time.
 */
package unnamed;

import java.util.Collections;

public final class TsStreamReader implements StreamPayloadReader {
   /**
    * Start-code search state passed to findNalUnit on every chunk, so it persists across consume
    * calls. seek clears it.
    */
   public final boolean[] prefixFlags;
   public final SeiPayloadReader reader;
   public final ParsableBuffer seiBuffer;
   public final NalBuffer prefixSei;
   public final NalBuffer sps;
   public final NalBuffer suffixSei;
   public final NalBuffer pps;
   public final NalBuffer vps;
   /**
    * Counts bytes sent to the output since the last seek. Subtracting the bytes after a start code
    * gives that start code's absolute position.
    */
   public long totalBytes;
   public long timeUs;
   public String trackId;
   public NalSampleReader sampleReader;
   public TrackSink output;
   /**
    * Once true, VPS, SPS and PPS bytes are no longer collected, and the format is never built
    * again.
    */
   public boolean formatWritten;

   public TsStreamReader(SeiPayloadReader reader) {
      this.reader = reader;
      this.prefixFlags = new boolean[3];
      this.vps = new NalBuffer(32);
      this.sps = new NalBuffer(33);
      this.pps = new NalBuffer(34);
      this.prefixSei = new NalBuffer(39);
      this.suffixSei = new NalBuffer(40);
      // Starts at -Long.MAX_VALUE and keeps that value until packetStarted supplies a time. seek
      // restores it.
      this.timeUs = -9223372036854775807L;
      this.seiBuffer = new ParsableBuffer();
   }

   @Override
   public void seek() {
      this.totalBytes = 0L;
      this.timeUs = -9223372036854775807L;
      Codecs.clearPrefixFlags(this.prefixFlags);
      this.vps.reset();
      this.sps.reset();
      this.pps.reset();
      this.prefixSei.reset();
      this.suffixSei.reset();
      this.reader.queue.flush(0);
      // The sample reader exists only after createTracks, so its flags are cleared only when it is
      // non-null.
      NalSampleReader sampleReader = this.sampleReader;
      if (sampleReader != null) {
         sampleReader.awaitingFirstSlice = false;
         sampleReader.firstSlice = false;
         sampleReader.firstPrefixNal = false;
         sampleReader.readingSample = false;
         sampleReader.readingPrefix = false;
      }
   }

   @Override
   public void consume(ParsableBuffer data) {
      // Dereferencing output throws NullPointerException when createTracks has not run yet.
      this.output.getClass();
      String typeName = ValueTypes.text;

      while(data.bytesLeft() > 0) {
         int offset = data.position;
         int limit = data.limit;
         byte[] bytes = data.data;
         // The whole remaining chunk is counted and sent to the output first. The scan below only
         // decides where samples begin and end.
         this.totalBytes += (long)data.bytesLeft();
         this.output.sampleData(data.bytesLeft(), data);

         int nalOffset;
         int startCodeLength;
         for(; offset < limit; offset = nalOffset + startCodeLength) {
            nalOffset = Codecs.findNalUnit(bytes, offset, limit, this.prefixFlags);
            // With no start code in the rest of the chunk, every byte belongs to the current NAL
            // unit, which continues in the next call.
            if (nalOffset == limit) {
               this.nalUnitData(bytes, offset, limit);
               return;
            }

            // The type is the six bits below the top bit of the header byte, found three bytes
            // past the returned position. For a header byte 0x40, (0x40 & 126) >> 1 gives 32.
            int nalType = (bytes[nalOffset + 3] & 126) >> 1;
            // A zero byte of this payload before the start code makes it a four-byte start code.
            if (nalOffset > offset && bytes[nalOffset - 1] == 0) {
               --nalOffset;
               startCodeLength = 4;
            } else {
               startCodeLength = 3;
            }

            // A position before offset makes this negative. Its magnitude counts the start-code
            // bytes already appended to the NAL buffers in an earlier chunk, and it is passed on
            // as discardPadding.
            int lengthToNal = nalOffset - offset;
            if (lengthToNal > 0) {
               this.nalUnitData(bytes, offset, nalOffset);
            }

            int bytesWritten = limit - nalOffset;
            // For example, with totalBytes 1000 and 200 bytes from the start code to limit, the
            // start code sits at stream position 800.
            long position = this.totalBytes - bytesWritten;
            // outputPicture must run before parseNalHeader. It closes the previous NAL unit using
            // sample reader state that parseNalHeader then resets for the new unit.
            this.outputPicture(bytesWritten, lengthToNal < 0 ? -lengthToNal : 0, position, this.timeUs);
            this.parseNalHeader(bytesWritten, nalType, position, this.timeUs);
         }
      }
   }

   @Override
   public void packetFinished(boolean isEndOfInput) {
      this.output.getClass();
      String typeName = ValueTypes.text;
      if (isEndOfInput) {
         SeiQueue queue = this.reader.queue;
         queue.flush(0);
         long position = this.totalBytes;
         this.outputPicture(0, 0, position, this.timeUs);
         // At end of input, a final close at position totalBytes finishes the last NAL unit. Type
         // 48 is at least 32 and is not 40, so parseNalHeader emits any sample still open.
         this.parseNalHeader(0, 48, position, this.timeUs);
      }
   }

   @Override
   public void packetStarted(int flags, long timeUs) {
      this.timeUs = timeUs;
   }

   @Override
   public void createTracks(MediaOutput outputs, TrackIdSource idSource) {
      // The id strings are read only after generateNewId. The track is opened before the sample
      // reader that writes to it is built, and the SEI reader then gets the same outputs and id
      // source.
      idSource.generateNewId();
      idSource.check();
      this.trackId = idSource.formatId;
      idSource.check();
      TrackSink sink = outputs.openTrack(idSource.trackId, 2);
      this.output = sink;
      this.sampleReader = new NalSampleReader(sink);
      this.reader.createTracks(outputs, idSource);
   }

   public void nalUnitData(byte[] data, int offset, int limit) {
      NalSampleReader sampleReader = this.sampleReader;
      // The first-slice flag is the top bit of the byte two past the unit's start, and that byte
      // may arrive in a later range. bytesRead counts bytes already seen, so with bytesRead 1 and
      // offset 10 the byte is at 11.
      if (sampleReader.awaitingFirstSlice) {
         int bytesRead = sampleReader.bytesRead;
         int headerOffset = offset + 2 - bytesRead;
         if (headerOffset < limit) {
            boolean first;
            if ((data[headerOffset] & 128) != 0) {
               first = true;
            } else {
               first = false;
            }

            sampleReader.firstSlice = first;
            sampleReader.awaitingFirstSlice = false;
         } else {
            // When that byte is not in this range yet, the range length is added to bytesRead and
            // the check repeats on the next range.
            sampleReader.bytesRead = bytesRead + limit - offset;
         }
      }

      if (!this.formatWritten) {
         this.vps.append(data, offset, limit);
         this.sps.append(data, offset, limit);
         this.pps.append(data, offset, limit);
      }

      this.prefixSei.append(data, offset, limit);
      this.suffixSei.append(data, offset, limit);
   }

   public void parseNalHeader(int bytesWritten, int nalType, long position, long picTimeUs) {
      NalSampleReader sampleReader = this.sampleReader;
      boolean written = this.formatWritten;
      sampleReader.firstSlice = false;
      sampleReader.firstPrefixNal = false;
      sampleReader.nalTimeUs = picTimeUs;
      sampleReader.bytesRead = 0;
      sampleReader.nalPosition = position;
      // Any type from 32 upward, except 40, ends a sample being read unless a prefix is in
      // progress. That sample is emitted only once the format has been written.
      if (nalType >= 32 && nalType != 40) {
         if (sampleReader.readingSample && !sampleReader.readingPrefix) {
            if (written) {
               sampleReader.outputSample(bytesWritten);
            }

            sampleReader.readingSample = false;
         }

         // Types 32 to 35 and 39 begin or continue a prefix, and firstPrefixNal is true only for
         // the first unit of such a run.
         if (32 <= nalType && nalType <= 35 || nalType == 39) {
            sampleReader.firstPrefixNal = sampleReader.readingPrefix ^ true;
            sampleReader.readingPrefix = true;
         }
      }

      boolean keyframe;
      if (16 > nalType || nalType > 21) {
         keyframe = false;
      } else {
         keyframe = true;
      }

      sampleReader.keyframe = keyframe;
      // The slice flag is awaited only for keyframe types 16 to 21 and for types up to 9.
      sampleReader.awaitingFirstSlice = keyframe || nalType <= 9;
      if (!this.formatWritten) {
         this.vps.start(nalType);
         this.sps.start(nalType);
         this.pps.start(nalType);
      }

      this.prefixSei.start(nalType);
      this.suffixSei.start(nalType);
   }

   public void outputPicture(int bytesWritten, int discardPadding, long position, long picTimeUs) {
      SeiQueue queue = this.reader.queue;
      NalSampleReader sampleReader = this.sampleReader;
      boolean written = this.formatWritten;
      boolean valid = false;
      // A first slice that follows a prefix keeps the sample that began at the prefix. It only
      // supplies the keyframe flag and ends the prefix.
      if (sampleReader.readingPrefix && sampleReader.firstSlice) {
         sampleReader.sampleKeyframe = sampleReader.keyframe;
         sampleReader.readingPrefix = false;
      } else if (sampleReader.firstPrefixNal || sampleReader.firstSlice) {
         if (written && sampleReader.readingSample) {
            // The argument adds the finished unit's length to the bytes after it. With nalPosition
            // 500, position 800 and bytesWritten 200, it is 500. A new sample then starts at the
            // finished unit's position and time.
            sampleReader.outputSample(bytesWritten + ((int)(position - sampleReader.nalPosition)));
         }

         sampleReader.samplePosition = sampleReader.nalPosition;
         sampleReader.sampleTimeUs = sampleReader.nalTimeUs;
         sampleReader.sampleKeyframe = sampleReader.keyframe;
         sampleReader.readingSample = true;
      }

      if (!this.formatWritten) {
         NalBuffer vps = this.vps;
         vps.finish(discardPadding);
         NalBuffer sps = this.sps;
         sps.finish(discardPadding);
         NalBuffer pps = this.pps;
         pps.finish(discardPadding);
         boolean complete;
         if (vps.completed && sps.completed && pps.completed) {
            complete = true;
         } else {
            complete = false;
         }

         if (complete) {
            String formatId = this.trackId;
            TrackSink sink = this.output;
            int vpsLength = vps.length;
            // Initialization data is VPS, SPS and PPS back to back.
            byte[] initData = new byte[sps.length + pps.length + vpsLength];
            System.arraycopy((byte[])vps.data, 0, initData, 0, vpsLength);
            System.arraycopy((byte[])sps.data, 0, initData, vps.length, sps.length);
            System.arraycopy((byte[])pps.data, 0, initData, vps.length + sps.length, pps.length);
            // The SPS is parsed from offset 3 of its buffer and supplies the codec string,
            // dimensions, color, pixel ratio, reorder depth and layer count.
            SpsData spsData = Codecs.parseSps((byte[])sps.data, 3, sps.length, null);
            ProfileLevel profile = spsData.profile;
            String codecs;
            if (profile != null) {
               codecs = CodecStrings.hevcCodecString(profile.space, profile.tier, profile.profileIdc, profile.compatibilityFlags, profile.constraints, profile.levelIdc);
            } else {
               codecs = null;
            }

            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
            builder.sampleMimeType = MimeTypeUtil.normalize("video/hevc");
            builder.codecs = codecs;
            builder.width = spsData.width;
            builder.height = spsData.height;
            builder.decodedWidth = spsData.decodedWidth;
            builder.decodedHeight = spsData.decodedHeight;
            // The parsed depths are stored minus 8 and the layer count minus one. So
            // bitDepthLumaMinus8 of 2 gives 10 bits, and layerCountMinusOne of 0 gives one layer.
            builder.colorInfo = new ColorDescription(spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, null, spsData.bitDepthLumaMinus8 + 8, spsData.bitDepthChromaMinus8 + 8);
            builder.pixelRatio = spsData.pixelRatio;
            builder.reorderDepth = spsData.reorderDepth;
            builder.layerCount = spsData.layerCountMinusOne + 1;
            builder.initializationData = Collections.singletonList(initData);
            TrackFormat format = new TrackFormat(builder);
            sink.format(format);
            int reorderDepth = format.reorderDepth;
            // checkState requires a reorder depth other than -1, and that depth then sets the SEI
            // queue capacity.
            if (reorderDepth != -1) {
               valid = true;
            }

            Codecs.checkState(valid);
            queue.setCapacity(reorderDepth);
            this.formatWritten = true;
         }
      }

      NalBuffer sei = this.prefixSei;
      // finish returns true for a completed SEI unit. Its bytes are unescaped, the first five are
      // skipped, and the payload is queued under the picture time. The suffix buffer below is
      // handled the same way and reuses seiBuffer.
      if (sei.finish(discardPadding)) {
         byte[] seiData = (byte[])sei.data;
         this.seiBuffer.reset(Codecs.unescape(sei.length, seiData), (byte[])sei.data);
         this.seiBuffer.skipBytes(5);
         queue.add(picTimeUs, this.seiBuffer);
      }

      sei = this.suffixSei;
      if (sei.finish(discardPadding)) {
         byte[] seiData = (byte[])sei.data;
         this.seiBuffer.reset(Codecs.unescape(sei.length, seiData), (byte[])sei.data);
         this.seiBuffer.skipBytes(5);
         queue.add(picTimeUs, this.seiBuffer);
      }

   }
}
