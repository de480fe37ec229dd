/*
 * Bridges a Flutter method channel and Android intents to move files in both directions. For the
 * "share" call, share writes the given bytes to a fresh file in the app cache and opens a send
 * chooser that points at it through a FileProvider URI. For incoming VIEW or SEND intents,
 * onIntent reads the referenced content, at most 20 MiB, into a map of name and bytes. It delivers
 * that map to the event sink, or queues it in pendingEvents while no sink is set.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.FilesKt;

public final class ShareHandler implements MethodChannel.MethodCallHandler {
    public final Activity activity;
    public final ArrayList pendingEvents;
    public EventSink callback;
    public final ChannelHandler retryHandler;

    public ShareHandler(Activity activity) {
        this.activity = activity;
        this.pendingEvents = new ArrayList();
        retryHandler = new ChannelHandler(24, this);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // IOException is wrapped unchecked because an overriding onMethodCall cannot declare it.
        try {
            share(call, result);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void share(MethodCall call, MethodChannel.Result result) throws IOException {
        if (!call.method.equals("share")) {
            result.notImplemented();
            return;
        }
        // Only the last path element of the name is kept, so a name like a/b/route.gpx becomes
        // route.gpx and the file lands directly in the shared directory.
        String safeName = new File((String) call.argument("name")).getName();
        byte[] bytes = (byte[]) call.argument("bytes");

        // a dedicated subdir of the cache dir
        File shareDir = new File(activity.getCacheDir(), "shared");

        // clear the entire shared dir
        boolean cleared = true;
        // Bottom-up order deletes files before their directories, so each directory is empty when
        // its turn comes. The walk ends with the shared directory itself, which mkdirs then
        // recreates, leaving only the new file.
        Iterator walk = FilesKt.walkBottomUp(shareDir).iterator();
        while (walk.hasNext()) {
            File entry = (File) walk.next();
            cleared = (entry.delete() || !entry.exists()) && cleared;
        }

        shareDir.mkdirs();

        File f = new File(shareDir, safeName);
        // On a write failure the stream is closed through closeFinally together with the failure,
        // and the error is rethrown; on success the stream is closed just after.
        FileOutputStream os = new FileOutputStream(f);
        try {
            os.write(bytes);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeFinally(os, t);
            }
        }
        os.close();

        // The provider maps the file under the longest configured root that contains it, and throws
        // IllegalArgumentException when none does.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", f);

        Intent intent = new Intent("android.intent.action.SEND");
        String mimeType = (String) call.argument("mimeType");
        // A missing mimeType argument falls back to GPX.
        intent.setType(mimeType == null ? "application/gpx+xml" : mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);

        Intent chooser = Intent.createChooser(intent, null);
        activity.startActivity(chooser);
        result.success(null);
    }


    public final void onIntent(Intent intent) {
        Map event = null;
        String action = intent != null ? intent.getAction() : null;
        Uri uri;
        // VIEW intents carry the URI as data and SEND intents carry it as the stream extra; any
        // other action, or a null intent, yields no event.
        if ("android.intent.action.VIEW".equals(action)) {
            uri = intent.getData();
        } else if ("android.intent.action.SEND".equals(action)) {
            uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        } else {
            uri = null;
        }
        if (uri != null) {
            try {
                ContentResolver contentResolver = this.activity.getContentResolver();
                // The name starts as the URI's last segment or route.gpx, and the provider's
                // display name replaces it when the query returns one.
                String name = uri.getLastPathSegment();
                if (name == null) {
                    name = "route.gpx";
                }

                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                // -1 means the size is unknown because the cursor is missing or has no _size
                // column; it passes the size check below, so the content is still read.
                long size = -1L;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int nameIndex = cursor.getColumnIndex("_display_name");
                            if (nameIndex >= 0) {
                                String displayName = cursor.getString(nameIndex);
                                if (displayName != null) {
                                    name = displayName;
                                }
                            }

                            int sizeIndex = cursor.getColumnIndex("_size");
                            if (sizeIndex >= 0) {
                                size = cursor.getLong(sizeIndex);
                            }
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            Closeables.closeFinally(cursor, t);
                        }
                    }
                    cursor.close();
                }

                // content larger than 20 MiB is not accepted
                if (size <= 20971520L) {
                    InputStream input = contentResolver.openInputStream(uri);
                    if (input != null) {
                        Map received;
                        try {
                            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[65536];
                            long totalRead = 0L;

                            // read at most one byte past the limit to detect oversized content
                            int read;
                            while (totalRead < 20971521L) {
                                // toRead shrinks near the end. After 320 full 65536-byte reads
                                // totalRead is 20971520, so only 1 byte is requested; if the
                                // stream still has data, the array holds 20971521 bytes and the
                                // check below drops it.
                                long toRead = Math.min(65536L, 20971521L - totalRead);
                                read = input.read(buffer, 0, (int) toRead);
                                if (read < 0) {
                                    break;
                                }

                                byteStream.write(buffer, 0, read);
                                totalRead += (long) read;
                            }

                            byte[] bytes = byteStream.toByteArray();
                            // A null result leaves event null, so oversized content is dropped the
                            // same way as content that the size column already ruled out.
                            received = bytes.length > 20971520L ? null : MapBuilder.of(
                                new KeyValue("name", name),
                                new KeyValue("bytes", bytes)
                            );
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } finally {
                                Closeables.closeFinally(input, t);
                            }
                        }
                        input.close();
                        event = received;
                    }
                }
            } catch (Exception e) {
                // content that cannot be read is ignored
            }

            // Events that arrive before a listener has set callback are kept in pendingEvents, in
            // arrival order, instead of being lost.
            if (event != null) {
                EventSink sink = this.callback;
                if (sink != null) {
                    sink.success(event);
                } else {
                    this.pendingEvents.add(event);
                }
            }
        }
    }
}
