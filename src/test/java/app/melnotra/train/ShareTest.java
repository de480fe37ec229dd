/*
 * Robolectric tests for the share channel between the Dart side and MainActivity. Outgoing files
 * are written into the cache's shared folder and offered through a FileProvider chooser intent.
 * Incoming VIEW and SEND intents are queued as events until the share/incoming stream is listened
 * to. DartSide plays the Dart caller, and Phone's app field supplies the context used for content
 * resolution and file folders.
 */
package app.melnotra.train;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Phone phone = new Phone();

    @Test
    public void aSharedFileIsOfferedThroughTheProvider() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        File shared = new File(activity.getCacheDir(), "shared");
        shared.mkdirs();
        // A leftover file in the shared folder; the listing asserted below holds only the new
        // file, so a share clears the folder first.
        Files.write(new File(shared, "old.gpx").toPath(), new byte[] {1});
        byte[] bytes = "<gpx/>".getBytes(StandardCharsets.UTF_8);
        // The name carries a '../' prefix, yet only walk.gpx ends up inside the shared folder, so
        // the name cannot reach outside it.
        DartSide.Reply reply = new DartSide(activity).call("share", "share", Json.read(
                "{\"name\": \"../walk.gpx\", \"bytes\": {\"$bytes\": \"<gpx/>\"}}"));
        assertTrue(reply.done);
        assertNull(reply.value);
        assertEquals(Collections.singletonList("walk.gpx"), Arrays.asList(shared.list()));

        // The share starts a chooser that wraps an ACTION_SEND intent; GPX is the MIME type when
        // none is passed.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/gpx+xml", send.getType());
        // Masking checks only that the read grant is set, whatever other flags are present.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the app.melnotra.train.files authority with a 'shared' path root that maps
        // to the cache folder.
        assertEquals("content://app.melnotra.train.files/shared/walk.gpx", uri.toString());
        try (InputStream in = phone.app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        try (Cursor cursor = phone.app.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("walk.gpx", cursor.getString(cursor.getColumnIndex("_display_name")));
            // Provider metadata: the display name, and a size of 6 for the six bytes of "<gpx/>".
            assertEquals(6, cursor.getLong(cursor.getColumnIndex("_size")));
        }
        // A sibling folder whose name merely starts with 'shared' lies outside the provider's
        // roots, so no URI is issued for it.
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(activity, "app.melnotra.train.files", new File(activity.getCacheDir(), "sharedx/a.gpx")));
        // An explicit mimeType replaces the GPX default on the SEND intent.
        DartSide.Reply other = new DartSide(activity).call("share", "share", Json.read(
                "{\"name\": \"walk.fit\", \"bytes\": {\"$bytes\": \"x\"}, \"mimeType\": \"application/vnd.ant.fit\"}"));
        assertNull(other.value);
        assertEquals("application/vnd.ant.fit", ((Intent) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Methods the share channel does not know reply as not implemented.
        assertTrue(new DartSide(activity).call("share", "print", null).notImplemented);
    }

    @Test
    public void filesSharedInAreKeptUntilTheStreamListens() throws Exception {
        File route = new File(phone.app.getFilesDir(), "evening.gpx");
        Files.write(route.toPath(), "<gpx>evening</gpx>".getBytes(StandardCharsets.UTF_8));
        File big = new File(phone.app.getFilesDir(), "big.gpx");
        // One byte over 20 MiB; the event count below shows this file is not delivered.
        Files.write(big.toPath(), new byte[20 * 1024 * 1024 + 1]);
        // The launch intent and the two newIntent calls all arrive before anyone listens, so they
        // have to be held.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(route))).setup();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(big)));
        File shared = new File(phone.app.getCacheDir(), "shared/morning.gpx");
        shared.getParentFile().mkdirs();
        Files.write(shared.toPath(), "<gpx>morning</gpx>".getBytes(StandardCharsets.UTF_8));
        Uri content = FileProvider.getUriForFile(phone.app, "app.melnotra.train.files", shared);
        controller.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, content));
        List<Object> events = new DartSide(controller.get()).listen("share/incoming");
        // Two events, not three: the oversized file is dropped, while the launch file and the
        // content URI shared through the provider are kept in arrival order.
        assertEquals(2, events.size());
        assertEquals("evening.gpx", ((Map<?, ?>) events.get(0)).get("name"));
        assertArrayEquals("<gpx>evening</gpx>".getBytes(StandardCharsets.UTF_8), (byte[]) ((Map<?, ?>) events.get(0)).get("bytes"));
        assertEquals("morning.gpx", ((Map<?, ?>) events.get(1)).get("name"));
        // Once the stream is listening, a new intent is delivered to it straight away.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(route)));
        assertEquals(3, events.size());
    }
}
