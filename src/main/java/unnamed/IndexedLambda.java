/*
 * Estimates a track's tempo from a 16-bit WAV file; invoke passes kind 17 to tempo and returns
 * null for any other kind. tempo turns each frame into the rise of its RMS loudness and scores
 * every frame lag between those matching MAX_TEMPO and MIN_TEMPO. It keeps the strongest local
 * peak, refines it with a parabola and converts the lag back to beats a minute. Any I/O or runtime
 * failure yields null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import kotlin.jvm.functions.Function1;

/** A one-argument lambda chosen by kind: 17 the tempo of a fetched track (a File), in beats a minute. */
public final class IndexedLambda implements Function1 {
    /** The tempos a track is measured within, in beats a minute: the cadence music takes half or double. */
    public static final double MIN_TEMPO = 60;
    public static final double MAX_TEMPO = 200;

    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return kind == 17 ? tempo((File) argument) : null;
    }

    /**
     * The strongest beat period of a 16-bit PCM WAV file's onset envelope (the rise of its loudness in 5 ms
     * frames) within MIN_TEMPO to MAX_TEMPO; null for a file that can't be read or has no beat.
     */
    static Double tempo(File file) {
        try {
            ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            int[] pcm = CadenceAudio.pcm(wav);
            // Example: pcm[0]=2 and pcm[1]=44100 give a hop of 220*2=440 shorts; samples left
            // after the last full frame are dropped.
            int hop = Math.max(1, pcm[1] / 200) * pcm[0];
            double[] onset = new double[pcm[3] / 2 / hop];
            double last = 0;
            for (int frame = 0; frame < onset.length; frame++) {
                double energy = 0;
                for (int i = 0; i < hop; i++) {
                    double sample = wav.getShort(pcm[2] + 2 * (frame * hop + i));
                    energy += sample * sample;
                }
                energy = Math.sqrt(energy / hop);
                onset[frame] = Math.max(0, energy - last);
                last = energy;
            }
            // With that example, 60*44100*2/440 is about 12027 frames a minute, so lags run from
            // floor(12027/200)=60 to ceil(12027/60)=201.
            double framesPerMinute = 60.0 * pcm[1] * pcm[0] / hop;
            int shortest = (int) Math.floor(framesPerMinute / MAX_TEMPO);
            int longest = (int) Math.ceil(framesPerMinute / MIN_TEMPO);
            double[] strength = new double[longest + 2];
            // One extra lag is scored on each side so that every candidate in the peak search has
            // both neighbours.
            for (int lag = Math.max(1, shortest - 1); lag <= longest + 1; lag++) {
                for (int frame = 0; frame + lag < onset.length; frame++) {
                    strength[lag] += onset[frame] * onset[frame + lag];
                }
            }
            int best = -1;
            for (int lag = Math.max(2, shortest); lag <= longest; lag++) {
                if ((best < 0 || strength[lag] > strength[best]) && strength[lag] >= strength[lag - 1]
                        && strength[lag] >= strength[lag + 1]) {
                    best = lag;
                }
            }
            // All-zero strengths, as for silence or a file shorter than the shortest lag, end here
            // with null.
            if (best < 0 || strength[best] <= 0) {
                return null;
            }
            double curve = strength[best - 1] - 2 * strength[best] + strength[best + 1];
            // This is the parabola's vertex offset, which stays within half a frame of a local
            // peak. Example: neighbours 4, 10, 8 give curve -8 and shift 0.25, so best 100 yields
            // 12027/100.25, about 120.
            double shift = curve == 0 ? 0 : (strength[best - 1] - strength[best + 1]) / (2 * curve);
            return framesPerMinute / (best + shift);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
