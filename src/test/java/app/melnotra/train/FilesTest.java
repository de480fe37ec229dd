/*
 * Robolectric tests that drive the app's file_picker, file_selector, connectivity and localization
 * channels as the Dart side would. Each file test calls a method through DartSide, and the app
 * starts a system activity for a result. The test then hands back a chosen result through
 * returns() and checks both the intent the app started and the reply Dart receives. Files are
 * written into the cache's shared folder and offered as content URIs, so the app reads them the
 * way it would read a picker's result.
 */
package app.melnotra.train;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    /**
     * A fresh activity per test, because JUnit builds a new instance of the class for each test
     * method; setup() brings it up to resumed and visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DartSide dart = new DartSide(activity);

    /** A file offered by a content provider, as a picker gives it. */
    private Uri content(String name, String text) throws Exception {
        // Writes into cacheDir/shared and builds a URI whose path ends in shared/<name>. The
        // content checks and the missing-file case rely on that URI resolving to this folder.
        File shared = new File(activity.getCacheDir(), "shared");
        shared.mkdirs();
        // Files.write replaces an existing file, so writing walk.gpx again in the second test
        // still leaves 15 bytes.
        Files.write(new File(shared, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Uri.parse("content://app.melnotra.train.files/shared/" + name);
    }

    private ShadowActivity.IntentForResult returns(int resultCode, Intent data) {
        // Takes the next activity the app started for a result. It must run after the dart.call
        // that starts the picker, and each call consumes one started activity.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Feeds the result back through the activity, which is what completes the Reply still
        // pending.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        return started;
    }

    private static String read(Object path) throws Exception {
        // The reply's path is a String naming a readable file, so the file's text can be compared
        // directly.
        return new String(Files.readAllBytes(new File((String) path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedFilesComeBackAsCachedCopiesAndFoldersAsPaths() throws Exception {
        // walk.gpx holds 15 bytes: 5 for <gpx>, 4 for walk and 6 for </gpx>, which is the size
        // asserted below.
        Uri walk = content("walk.gpx", "<gpx>walk</gpx>");
        Uri ride = content("ride.gpx", "<gpx/>");
        // allowMultiple true is expected to make the picker intent carry EXTRA_ALLOW_MULTIPLE.
        DartSide.Reply several = dart.call("file_picker", "pickFiles", Json.read("{\"type\": \"any\", \"allowMultiple\": true, \"options\": {}}"));
        Intent data = new Intent();
        // Several picked files come back as ClipData items, one per URI, rather than through
        // setData.
        data.setClipData(new ClipData("files", new String[] {"*/*"}, new ClipData.Item(walk)));
        data.getClipData().addItem(new ClipData.Item(ride));
        Intent picker = returns(Activity.RESULT_OK, data).intent;
        // Type any is expected to open ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Each file is a map with name, size, path and bytes, and its path names a copy that a
        // plain File can read.
        List<Map<String, Object>> files = (List<Map<String, Object>>) several.value;
        assertEquals(2, files.size());
        assertEquals("walk.gpx", files.get(0).get("name"));
        assertEquals(15L, files.get(0).get("size"));
        assertEquals("<gpx>walk</gpx>", read(files.get(0).get("path")));
        // The second file's bytes equal its 6-byte content, so this reply carries the contents as
        // well as a path.
        assertArrayEquals("<gpx/>".getBytes(StandardCharsets.UTF_8), (byte[]) files.get(1).get("bytes"));

        // A single custom pick filtered to gpx; the URI comes back through setData.
        DartSide.Reply one = dart.call("file_picker", "pickFiles", Json.read("{\"type\": \"custom\", \"allowedExtensions\": [\"gpx\"]}"));
        returns(Activity.RESULT_OK, new Intent().setData(walk));
        Map<String, Object> single = ((List<Map<String, Object>>) one.value).get(0);
        // Unlike the first request, this one carries no bytes, and its identifier is the source
        // URI string unchanged.
        assertNull(single.get("bytes"));
        assertEquals(walk.toString(), single.get("identifier"));

        DartSide.Reply folder = dart.call("file_picker", "pickFiles", Json.read("{\"type\": \"dir\"}"));
        // The document id primary:Download (%3A is an encoded colon) is expected back as the
        // Download folder under external storage: a plain path, not a URI.
        returns(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")));
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/Download", folder.value);

        // Null arguments are accepted. Cancelling answers success with null rather than an error,
        // so done is true and value is null.
        DartSide.Reply cancelled = dart.call("file_picker", "pickFiles", null);
        returns(Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.done);
        assertNull(cancelled.value);

        // An OK result whose Intent carries neither data nor ClipData is answered with the error
        // code unknown_activity.
        DartSide.Reply empty = dart.call("file_picker", "pickFiles", null);
        returns(Activity.RESULT_OK, new Intent());
        assertEquals("unknown_activity", empty.errorCode);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fileSelectorOpensFilesAndFoldersWithTypeFilters() throws Exception {
        Uri walk = content("walk.gpx", "<gpx>walk</gpx>");
        Uri ride = content("ride.fit", "fit");
        // Both filters feed one list of mime types, with the png extension turned into image/png
        // next to text/plain.
        DartSide.Reply one = dart.call("file_selector", "openFile", Json.read("{\"mimeTypes\": [\"text/plain\"], \"extensions\": [\"png\"]}"));
        Intent selector = returns(Activity.RESULT_OK, new Intent().setData(walk)).intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, selector.getAction());
        assertEquals("*/*", selector.getType());
        assertEquals(Arrays.asList("image/png", "text/plain"), Arrays.stream(selector.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).sorted().toList());
        // openFile answers with one map rather than a list, carrying the same name, size and path
        // fields as file_picker.
        Map<String, Object> file = (Map<String, Object>) one.value;
        assertEquals("walk.gpx", file.get("name"));
        assertEquals(15L, file.get("size"));
        assertEquals("<gpx>walk</gpx>", read(file.get("path")));

        DartSide.Reply several = dart.call("file_selector", "openFiles", Json.read("{\"mimeTypes\": [\"application/gpx+xml\"]}"));
        Intent data = new Intent();
        data.setClipData(new ClipData("files", new String[] {"*/*"}, new ClipData.Item(walk)));
        data.getClipData().addItem(new ClipData.Item(ride));
        // A single mime type becomes the intent's own type directly.
        assertEquals("application/gpx+xml", returns(Activity.RESULT_OK, data).intent.getType());
        // openFiles answers with a list holding one entry per ClipData item.
        assertEquals(2, ((List<Object>) several.value).size());

        DartSide.Reply folder = dart.call("file_selector", "getDirectoryPath", null);
        Intent tree = returns(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tree/1"))).intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, tree.getAction());
        // The folder comes back as the tree URI string unchanged, whereas file_picker answered
        // with a file system path.
        assertEquals("content://tree/1", folder.value);

        DartSide.Reply missing = dart.call("file_selector", "openFile", null);
        // Points at shared/none.gpx, which content() never wrote, so opening it fails and the
        // reply carries the error code error.
        returns(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://app.melnotra.train.files/shared/none.gpx")));
        assertEquals("error", missing.errorCode);

        // As with file_picker, cancelling is a success with null, not an error.
        DartSide.Reply cancelled = dart.call("file_selector", "openFile", null);
        returns(Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.done);
        assertNull(cancelled.value);
    }

    @Test
    public void connectivityCheckNamesTheActiveConnectionsTypes() {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The shadow manager reports these capabilities for the active network: INTERNET together
        // with the wifi and vpn transports.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Both transports are named, and the expected list has wifi before vpn.
        assertEquals(Arrays.asList("wifi", "vpn"), dart.call("connectivity", "check", null).value);
        // Empty capabilities, with no transport and no INTERNET, give the list ["none"] rather
        // than an empty list.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        assertEquals(Arrays.asList("none"), dart.call("connectivity", "check", null).value);
        // watch has no handler, so it answers notImplemented rather than an error.
        assertTrue(dart.call("connectivity", "watch", null).notImplemented);
    }

    @Test
    public void stringLookupAnswersAResourcesText() {
        assertEquals("Melnotra Train", dart.call("localization", "getStringResource", Json.read("{\"key\": \"app_name\"}")).value);
        // The locale argument is accepted, and for app_name the fi lookup returns the same text.
        assertEquals("Melnotra Train", dart.call("localization", "getStringResource", Json.read("{\"key\": \"app_name\", \"locale\": \"fi\"}")).value);
        // An unknown key is answered with success and a null value, not with an error.
        DartSide.Reply none = dart.call("localization", "getStringResource", Json.read("{\"key\": \"no_such_text\"}"));
        assertTrue(none.done);
        assertNull(none.value);
    }
}
