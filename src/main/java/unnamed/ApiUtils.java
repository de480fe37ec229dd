/*
 * Static precondition checks that throw on failure, plus a wrapper that turns a Play services
 * Status into an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Checks and failures of Play services calls. */
public final class ApiUtils {
    private ApiUtils() {
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Returns the exception rather than throwing it, so the caller decides whether to throw or
     * report it.
     */
    public static Exception exceptionFor(Status status) {
        return new ApiException(status);
    }
}
