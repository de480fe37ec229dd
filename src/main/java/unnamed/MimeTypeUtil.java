/*
 * Forwards to Media3's MimeTypes.normalizeMimeType, which maps known aliases to one form and
 * returns any other type unchanged.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

/** MIME type names. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** The usual spelling of a MIME type that has several. */
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
