/*
 * Tests the "music" channel and MusicWorker against a MusicServer that serves files from a cache
 * folder. schedule stores the job text in music_background.json and enqueues two unique works, and
 * the token calls keep one encrypted file per person. The worker reads the job, fetches tracks
 * into the music folder, writes a line per track to fetched.txt, and reports success or retry
 * depending on how the server responds. runWorker calls the worker directly, so WorkManager
 * scheduling never gates it.
 */
package app.melnotra.train;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import musicserver.MusicServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private Phone phone;
    private DartSide dart;
    private File manifest;
    private File music;

    @Before
    public void setUp() {
        phone = new Phone();
        WorkManagerTestInitHelper.initializeTestWorkManager(phone.app);
        dart = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The manifest lives in the no-backup directory, which keeps it out of device backups.
        manifest = new File(phone.app.getNoBackupFilesDir(), "music_background.json");
        music = new File(phone.app.getFilesDir(), "music");
    }

    private List<WorkInfo> work(String name) throws Exception {
        return WorkManager.getInstance(phone.app).getWorkInfosForUniqueWork(name).get();
    }

    private String job(String address, String... tracks) {
        // The address gets a trailing slash, the folder is the absolute path the worker writes
        // into, and each track is raw JSON object text.
        return "{\"person\": \"ana\", \"folder\": \"" + music + "\", \"address\": \"" + address + "/\", \"client\": \"Train\","
                + " \"tracks\": [" + String.join(", ", tracks) + "]}";
    }

    private ListenableWorker.Result runWorker() throws Exception {
        // Builds the worker outside WorkManager so it runs once, immediately, whatever the
        // constraints; the Result returned is what the worker reported.
        return TestListenableWorkerBuilder.from(phone.app, MusicWorker.class).build().startWork().get();
    }

    private String fetched() throws Exception {
        return new String(Files.readAllBytes(new File(music, "fetched.txt").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void scheduleKeepsTheJobAndItsWorkOrDropsBoth() throws Exception {
        // The job is itself a JSON string nested inside the argument, which is why it is escaped
        // twice.
        dart.call("music", "schedule", Json.read("{\"job\": \"{\\\"tracks\\\": []}\"}"));
        // The manifest holds the job text exactly as sent, spacing included, not a re-serialised
        // copy.
        assertEquals("{\"tracks\": []}", new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
        WorkInfo periodic = work("music-tracks").get(0);
        // The periodic work runs every six hours, only on an unmetered network with battery and
        // storage not low; "music-tracks-now" is queued for an immediate run.
        assertEquals(TimeUnit.HOURS.toMillis(6), periodic.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.UNMETERED, periodic.getConstraints().getRequiredNetworkType());
        assertTrue(periodic.getConstraints().requiresBatteryNotLow());
        assertTrue(periodic.getConstraints().requiresStorageNotLow());
        assertEquals(1, work("music-tracks-now").size());
        // A null job removes the manifest and cancels both works.
        dart.call("music", "schedule", Json.read("{\"job\": null}"));
        assertFalse(manifest.exists());
        assertEquals(WorkInfo.State.CANCELLED, work("music-tracks").get(0).getState());
        assertEquals(WorkInfo.State.CANCELLED, work("music-tracks-now").get(0).getState());
        ConnectivityManager connectivity = phone.app.getSystemService(ConnectivityManager.class);
        // The starting network reads as not unmetered, a connected Wi-Fi network reads as
        // unmetered, and no network reads as not unmetered again.
        assertEquals(Boolean.FALSE, dart.call("music", "unmetered", null).value);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(Boolean.TRUE, dart.call("music", "unmetered", null).value);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(Boolean.FALSE, dart.call("music", "unmetered", null).value);
    }

    @Test
    public void tokensAreKeptEncryptedForTheirPersonOnly() throws Exception {
        assertNull(dart.call("music", "tokenKeep", Json.read("{\"person\": \"ana\", \"token\": \"secret\"}")).value);
        dart.call("music", "tokenKeep", Json.read("{\"person\": \"ben\", \"token\": \"other\"}"));
        File tokens = new File(phone.app.getNoBackupFilesDir(), "music_tokens");
        byte[] stored = Files.readAllBytes(new File(tokens, "ana").toPath());
        assertEquals(1, stored[0]);
        // The file is 1 + 12 + 6 + 16 = 35 bytes for a 6-character token, so everything besides
        // the token's length is a fixed 29 bytes, and the first byte is 1.
        assertEquals(1 + 12 + 6 + 16, stored.length);
        assertEquals("secret", dart.call("music", "tokenRead", Json.read("{\"person\": \"ana\"}")).value);
        // A file copied under another person's name reads as null, so a token only opens for the
        // person it was kept for.
        Files.copy(new File(tokens, "ben").toPath(), new File(tokens, "cid").toPath());
        assertNull(dart.call("music", "tokenRead", Json.read("{\"person\": \"cid\"}")).value);
        assertNull(dart.call("music", "tokenRead", Json.read("{\"person\": \"dan\"}")).value);
        // A person with no file reads as null, while a name that climbs out of the folder is an
        // error.
        assertEquals("error", dart.call("music", "tokenRead", Json.read("{\"person\": \"../ana\"}")).errorCode);
        dart.call("music", "tokenForgetOthers", Json.read("{\"person\": \"ana\"}"));
        // Forgetting the others deletes every token file except the named one.
        assertEquals(Arrays.asList("ana"), Arrays.asList(tokens.list()));
        // Keeping a null token removes the stored one.
        dart.call("music", "tokenKeep", Json.read("{\"person\": \"ana\", \"token\": null}"));
        assertNull(dart.call("music", "tokenRead", Json.read("{\"person\": \"ana\"}")).value);
        // Methods the channel does not handle reply notImplemented.
        assertTrue(dart.call("music", "play", null).notImplemented);
    }

    @Test
    public void theWorkerFetchesNewTracksOnceAndFollowsAChangedJob() throws Exception {
        File served = new File(phone.app.getCacheDir(), "served");
        served.mkdirs();
        // The tempo found later is checked against this 150, within 3.
        Phone.writeWav(new File(served, "a.wav"), 4, 150);
        Files.write(new File(served, "b.mp3").toPath(), new byte[] {4, 5});
        dart.call("music", "tokenKeep", Json.read("{\"person\": \"ana\", \"token\": \"secret\"}"));
        List<Object> events = dart.listen("music/events");
        try (MusicServer server = new MusicServer(served, 0, "secret")) {
            String a = "{\"id\": \"a1\", \"path\": \"/Audio/a.wav\"}";
            // This track is not in the served folder and asks for no analysis.
            String missing = "{\"id\": \"m1\", \"path\": \"/Audio/missing.mp3\", \"analyse\": false}";
            String outside = "{\"id\": \"x1\", \"path\": \"/Video/a.mp3\"}";
            Files.write(manifest.toPath(), job(server.address(), a, missing, outside).getBytes(StandardCharsets.UTF_8));
            // Each request the server gets rewrites the manifest, replacing the /Video track with
            // b1, so the job changes while the run is fetching.
            server.onRequest = () -> {
                try {
                    Files.write(manifest.toPath(), job(server.address(), a, missing,
                            "{\"id\": \"b1\", \"path\": \"/Audio/b.mp3\", \"copy\": \"short\", \"analyse\": false}").getBytes(StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            };
            assertEquals(ListenableWorker.Result.success(), runWorker());
            assertArrayEquals(Files.readAllBytes(new File(served, "a.wav").toPath()), Files.readAllBytes(new File(music, "a1").toPath()));
            // b1 appears only in the rewritten job, so fetching it shows that the worker rereads
            // the job during the run.
            assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(music, "b1").toPath()));
            String[] lines = fetched().split("\n");
            // Each fetched track adds a line of compact JSON: the analysed track gets a tempo and
            // "analysed", while b1, with analysis off, has only id, copy and bytes.
            assertTrue(lines[0], lines[0].matches("\\{\"id\":\"a1\",\"copy\":\"original\",\"bytes\":64044,\"tempo\":[0-9.]+,\"analysed\":true}"));
            assertEquals(150, ((Number) ((java.util.Map<?, ?>) Json.read(lines[0])).get("tempo")).doubleValue(), 3);
            assertEquals("{\"id\":\"b1\",\"copy\":\"short\",\"bytes\":2}", lines[1]);
            // A track the server lacks leaves no file behind.
            assertFalse(new File(music, "m1").exists());
            server.requests.clear();
            runWorker();
            // On the second run only the still-missing track is requested; tracks already fetched
            // are skipped.
            assertEquals(Arrays.asList("/Audio/missing.mp3"), server.requests);
        }
        // idle(0) runs what the worker posted to the main looper so that the events reach the
        // listener.
        phone.idle(0);
        assertEquals(2, events.size());
    }

    @Test
    public void aRefusedTokenStopsTheJobAndAnUnreachableServerIsTriedAgain() throws Exception {
        File served = new File(phone.app.getCacheDir(), "served");
        served.mkdirs();
        Files.write(new File(served, "a.mp3").toPath(), new byte[] {1});
        String a = "{\"id\": \"a1\", \"path\": \"/Audio/a.mp3\"}";
        String address;
        try (MusicServer server = new MusicServer(served, 0, "secret")) {
            address = server.address();
            // The job lists the same track twice.
            Files.write(manifest.toPath(), job(address, a, a).getBytes(StandardCharsets.UTF_8));
            assertEquals(ListenableWorker.Result.success(), runWorker());
            // With no token kept, the worker succeeds without sending any request.
            assertTrue(server.requests.isEmpty());
            dart.call("music", "tokenKeep", Json.read("{\"person\": \"ana\", \"token\": \"wrong\"}"));
            assertEquals(ListenableWorker.Result.success(), runWorker());
            // A refused token stops the job after its first request, so the duplicate is never
            // requested and nothing is written.
            assertEquals(1, server.requests.size());
            assertFalse(new File(music, "a1").exists());
        }
        // Once the server is closed its address no longer answers, and the worker asks to be
        // retried.
        assertEquals(ListenableWorker.Result.retry(), runWorker());
        Files.write(manifest.toPath(), "{\"tracks\": 5}".getBytes(StandardCharsets.UTF_8));
        // A job whose "tracks" is not a list ends in success rather than retry.
        assertEquals(ListenableWorker.Result.success(), runWorker());
    }
}
