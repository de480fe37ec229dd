/*
 * Plays WAV tracks through static-mode AudioTrack objects and crossfades between them. apply opens
 * a new track only when the selection names a different entry or nothing is loaded. It then moves
 * the previous incoming channel to the outgoing slot and starts the new one, and it sets the speed
 * on every call. open reads the whole file, finds its PCM data with pcm, and sets an end marker
 * whose listener runs on the main-looper handler. The same handler runs the CadenceTicker, which
 * steps both channels' fades.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * Plays the chosen track through an AudioTrack at the chosen speed. A new track fades in on channel B while
 * the old one fades out on channel A. Tracks are 16-bit PCM WAV files; one that cannot be read is not played.
 */
public final class CadenceAudio {
    public final Context context;
    public final TrackCallback callback;
    /**
     * The end-marker callbacks and the fade ticks both run on this main-looper handler, so they
     * run one at a time on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CadenceTicker tickTask = new CadenceTicker(this);
    public boolean paused;
    /**
     * This is the outgoing, fading-out channel; CadenceTicker releases it and clears the field
     * once its fade has stopped at volume 0.
     */
    public ToneChannel toneA;
    public ToneChannel toneB;
    public AudioTrack track;
    /**
     * This is the entry of the current track, which apply compares by reference. It is cleared
     * when the track ends, so the next apply opens the file again.
     */
    public TrackEntry playing;

    public CadenceAudio(Context context, TrackCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void apply(CadenceSelection selection) {
        // A new AudioTrack is made only for a different entry or when there is no track yet;
        // otherwise only the speed changes below.
        if (selection.entry != playing || track == null) {
            AudioTrack next = open(new File(selection.entry.path));
            // An unreadable file leaves the current track, both channels and playing as they were.
            if (next == null) {
                return;
            }
            // A channel still fading out from the previous switch is released before its slot is
            // reused.
            if (toneA != null) {
                toneA.release();
            }
            toneA = toneB;
            if (toneA != null) {
                toneA.reset();
                toneA.fade(1, false);
            }
            track = next;
            playing = selection.entry;
            toneB = new ToneChannel(this, next);
            // While paused, the new track is loaded but is neither played nor faded in.
            if (!paused) {
                next.play();
                toneB.fade(1, true);
            }
        }
        // The speed is set as a playback sample rate: a 44100 Hz file at rate 170/180 plays at
        // 41650 Hz.
        track.setPlaybackRate((int) Math.round(track.getSampleRate() * selection.rate));
    }

    void startTicking() {
        // Removing any pending tick first keeps a single tick chain, however often this is called.
        handler.removeCallbacks(tickTask);
        handler.post(tickTask);
    }

    /** A track for the WAV file, ready to play, that tells the callback when it has played to its end. */
    AudioTrack open(File file) {
        try {
            // Little-endian order is needed for the header and chunk fields that pcm reads.
            ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            int[] pcm = pcm(wav);
            int channels = pcm[0];
            int length = pcm[3];
            // Static mode takes the whole PCM block at once. The buffer is at least one frame, so
            // an empty data chunk never asks for 0 bytes. Any channel count other than 1 is played
            // as stereo.
            AudioTrack next = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(pcm[1])
                            .setChannelMask(channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(Math.max(length, 2 * channels))
                    .build();
            // The data chunk is copied straight out of the file's byte array, starting at the
            // offset that pcm found.
            next.write(wav.array(), pcm[2], length);
            // The marker counts frames: 176400 bytes of 16-bit stereo give 176400 / 4 = 44100. It
            // is at least 1 when the data is empty.
            next.setNotificationMarkerPosition(Math.max(1, length / (2 * channels)));
            next.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioTrack ended) {
                    // A replaced track that is still fading out can reach its end too. Only the
                    // current track clears playing and tells the callback.
                    if (ended == track) {
                        playing = null;
                        callback.onTrackEnded();
                    }
                }

                @Override
                public void onPeriodicNotification(AudioTrack track) {}
            }, handler);
            return next;
        } catch (IOException | RuntimeException e) {
            // Bad headers, missing PCM data and exceptions from the AudioTrack builder all end
            // here, so apply gets null.
            Log.w("CadenceAudio", "Cannot play " + file, e);
            return null;
        }
    }

    /** The 16-bit PCM data of a WAV file: its channels, sample rate, offset and length in whole frames. */
    static int[] pcm(ByteBuffer wav) throws IOException {
        // Both header fields, at offsets 0 and 8, must match before any chunk is read.
        if (wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
            throw new IOException("not a WAV file");
        }
        int channels = 0;
        int sampleRate = 0;
        // The chunk walk starts at byte 12; each chunk is a 4-byte id, a 4-byte size, then its
        // body.
        for (int at = 12; at + 8 <= wav.limit(); ) {
            int id = wav.getInt(at);
            int size = wav.getInt(at + 4);
            // The format chunk counts only with format code 1 and 16 bits per sample; it supplies
            // the channel count at +10 and the sample rate at +12.
            if (id == 0x20746d66 && wav.getShort(at + 8) == 1 && wav.getShort(at + 22) == 16) {
                channels = wav.getShort(at + 10);
                sampleRate = wav.getInt(at + 12);
            } else if (id == 0x61746164 && sampleRate > 0) {
                // The data chunk is used only after a format chunk. Its length is capped at the
                // bytes actually present, then cut to whole frames: a declared 1001 bytes in
                // stereo give 1000.
                return new int[] {channels, sampleRate, at + 8, Math.min(size, wav.limit() - at - 8) / (2 * channels) * (2 * channels)};
            }
            // An odd-sized chunk is followed by a pad byte, so a size of 7 advances the walk by 16
            // bytes.
            at += 8 + size + (size & 1);
        }
        // This is reached when no data chunk follows a 16-bit PCM format chunk.
        throw new IOException("no 16-bit PCM data");
    }
}
