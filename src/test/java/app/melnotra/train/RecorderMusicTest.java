/*
 * Runs the recorder with a music.json playlist and checks that CadenceAudio plays the track that
 * fits the wanted cadence, chooses again from measured steps at most every five seconds, follows a
 * plan step's cadence, and fades the music around pause and resume.
 */
package app.melnotra.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.media.AudioTrack;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.CadenceAudio;

@RunWith(RobolectricTestRunner.class)
public class RecorderMusicTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        phone.grant(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * One second of silence, written with bpm 0.
     */
    private String wav(String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        Phone.writeWav(file, 1, 0);
        return file.getPath();
    }

    private RecorderService start(String plan) throws Exception {
        File music = folder.newFile("music.json");
        // gone.wav is never written, so the playlist keeps two of the three tracks; the target
        // cadence is 165.
        Files.write(music.toPath(), ("{\"cadence\": 165, \"tracks\": [{\"path\": \"" + wav("a.wav") + "\", \"bpm\": 160},"
                + " {\"path\": \"" + new File(folder.getRoot(), "gone.wav") + "\", \"bpm\": 165},"
                + " {\"path\": \"" + wav("b.wav") + "\", \"bpm\": 87}]}").getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent("app.melnotra.train.recorder.START")
                .putExtra("path", new File(folder.getRoot(), "ride.txt").getPath())
                .putExtra("activity", "running")
                .putExtra("music", music.getPath());
        // Without a plan, the intent carries no plan extra at all.
        if (plan != null) {
            intent.putExtra("plan", plan);
        }
        return phone.toRecorder(intent);
    }

    @Test
    public void theTrackThatFitsTheCadenceIsPlayed() throws Exception {
        RecorderService service = start(null);
        assertEquals(2, service.playlist.entries.size());
        CadenceAudio audio = service.musicPlayer;
        // At 165, the 160-bpm a.wav is chosen and played at a rate of 165 / 160 = 1.03125.
        assertTrue(audio.playing.path.endsWith("a.wav"));
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, audio.track.getPlayState());
        assertEquals(165 / 160.0, service.playlist.currentRate, 1e-9);
    }

    @Test
    public void measuredCadenceChoosesAgainEveryFiveSecondsAtMost() throws Exception {
        RecorderService service = start(null);
        AudioTrack first = service.musicPlayer.track;
        for (int i = 0; i < 30; i++) {
            // 18 is Sensor.TYPE_STEP_DETECTOR; a step every 343 ms is about 175 steps a minute.
            phone.sensor(18, 1f);
            phone.idle(343);
        }
        // ten seconds of steps are measured at the next choice, five seconds after the last
        assertTrue(service.musicPlayer.playing.path.endsWith("a.wav"));
        for (int i = 0; i < 15; i++) {
            phone.sensor(18, 1f);
            phone.idle(343);
        }
        assertTrue(service.musicPlayer.playing.path.endsWith("b.wav"));
        // A new AudioTrack plays b.wav while the old one lives on in toneA for the crossfade.
        assertNotSame(first, service.musicPlayer.track);
        assertSame(first, service.musicPlayer.toneA.track);
        phone.idle(1000);
        // A second later the fade is over: toneA is gone and toneB is at full volume.
        assertNull(service.musicPlayer.toneA);
        assertEquals(1.0f, service.musicPlayer.toneB.volume, 0f);
    }

    @Test
    public void aPlanStepsCadenceOverridesAndAStepWithoutOneFallsBack() throws Exception {
        RecorderService service = start("{\"steps\": [{\"seconds\": 3, \"cadence\": 174}, {\"seconds\": 60}]}");
        // The first step's cadence of 174 picks b.wav at once.
        assertTrue(service.musicPlayer.playing.path.endsWith("b.wav"));
        phone.idle(3000);
        // After three seconds the override is cleared.
        assertNull(service.cadenceOverride);
        phone.idle(5000);
        // Within the next five seconds the choice falls back to the playlist cadence and a.wav.
        assertTrue(service.musicPlayer.playing.path.endsWith("a.wav"));
    }

    @Test
    public void pauseFadesOutAndResumeFadesTheTrackBackIn() throws Exception {
        RecorderService service = start(null);
        CadenceAudio audio = service.musicPlayer;
        phone.idle(1000);
        // addListener(true) pauses the track at once, and its volume falls to zero over the next
        // second.
        service.addListener(true);
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, audio.track.getPlayState());
        phone.idle(1000);
        assertEquals(0f, audio.toneB.volume, 0f);
        service.addListener(false);
        // addListener(false) plays the track again, and the volume is back to full a second later.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, audio.track.getPlayState());
        phone.idle(1000);
        assertEquals(1f, audio.toneB.volume, 0f);
        AudioTrack track = audio.track;
        service.stopRecording();
        // Stopping releases the track it held and clears musicPlayer.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertNull(service.musicPlayer);
    }
}
