/*
 * Immutable result of one file selection, with fields that may be null. toMap turns it into a
 * string-keyed map for the platform channel.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A file the user selected: its path, type, name, size, bytes and any error. */
public final class SelectedFile {
    public final String path;
    public final String mimeType;
    public final String name;
    public final long size;
    public final byte[] bytes;
    public final FileSelectorError error;

    public SelectedFile(String path, String mimeType, String name, long size, byte[] bytes, FileSelectorError error) {
        this.path = path;
        this.mimeType = mimeType;
        this.name = name;
        this.size = size;
        this.bytes = bytes;
        this.error = error;
    }

    /** The file as the channel gives it; an error is a map of its code and message. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("mimeType", mimeType);
        map.put("name", name);
        // size goes into the map as a boxed Long.
        map.put("size", size);
        map.put("bytes", bytes);
        // With no error the map has no error key at all, rather than a null entry.
        if (error != null) {
            Map<String, Object> failure = new HashMap<>();
            // The code is sent as the name of its enum constant.
            failure.put("code", error.code.name());
            failure.put("message", error.message);
            map.put("error", failure);
        }
        return map;
    }
}
