/*
 * Provides shortcuts to android.util.Log at the debug, info and warn levels. It also copies a
 * content URI's data into the app cache so that callers get a real file path. The copy keeps the
 * provider's display name where there is one, inside a fresh folder made for each call.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** The device SDK's log, and the cache copy of a selected file. */
public abstract class Result {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Copies the file at the content URI into a new folder of the cache under its display name, and returns the
     * copy's path. A name that leads out of that folder is an IllegalArgumentException.
     */
    public static String resolvePath(Activity activity, Uri uri) throws IOException {
        // The fallback name, used when the provider returns no row or no display name.
        String name = "file_selector";
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[] {"_display_name"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // A fresh random folder for each call keeps copies of files with the same name apart.
        File folder = new File(activity.getCacheDir(), UUID.randomUUID().toString());
        File copy = new File(folder, name);
        // Canonical paths resolve .. and links, so a display name such as ../../x lands outside
        // the folder and is refused before any folder is made. The separator suffix stops a
        // sibling folder whose name merely begins with this folder's name from passing.
        if (!copy.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IllegalArgumentException("Trying to open path outside of the expected directory");
        }
        folder.mkdirs();
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("No stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1. Both streams close when the block
            // ends, the output first, and they close even on failure.
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
        }
        return copy.getPath();
    }
}
