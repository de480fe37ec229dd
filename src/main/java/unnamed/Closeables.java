/*
 * Holds static helpers: a shared UNSET marker, Kotlin's closeFinally for Closeables, and
 * forwarding calls that write parcel headers, lists and strings through SafeParcelSupport.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public abstract class Closeables {
    /** The value a collector holds before the first one comes. */
    public static final Object UNSET = new Object();

    /** Closes after a failure: an exception from close is added to the failure as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a null cause, the close simply runs and any exception from it propagates.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The returned position is what finishHeader takes as start, so each begin is paired with one
     * finish after the fields are written.
     */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        return SafeParcelSupport.beginObjectHeader(parcel, id);
    }

    public static void writeTypedList(android.os.Parcel parcel, int id, java.util.List<?> values) {
        SafeParcelSupport.writeParcelableList(parcel, id, values);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        SafeParcelSupport.writeString(parcel, id, value);
    }

    public static void finishHeader(android.os.Parcel parcel, int start) {
        SafeParcelSupport.finishObjectHeader(parcel, start);
    }
}
