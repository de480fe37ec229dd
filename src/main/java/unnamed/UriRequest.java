/*
 * Request type whose constructor takes a source, a Uri, a map and two longs. A static AtomicLong
 * counter, starting at zero, is shared by every instance in the process.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriRequest {
    public static final AtomicLong idCounter = new AtomicLong();

    public UriRequest(RequestSource source, Uri uri, Map map, long j, long j2) {
    }
}
