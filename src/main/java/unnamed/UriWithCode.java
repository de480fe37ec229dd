/*
 * Immutable pairing of an integer code with an Android Uri, holding no logic.
 */
package unnamed;

import android.net.Uri;

public final class UriWithCode {
    public final int code;
    public final Uri uri;

    public UriWithCode(int code, Uri uri) {
        this.code = code;
        this.uri = uri;
    }
}
