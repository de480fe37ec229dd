package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * A result that holds a value and, depending on its mode, throws a prepared error,
 * logs the value or does nothing when resolved.
 */
public final class ThrowingResult extends SpecificationComputer {

    /**
     * The value held by this throwing result
     */
    public final Object value;

    /**
     * The throwing tag
     */
    public final String tag;

    /**
     * The throwing mode
     */
    public final int mode;

    /**
     * The exception
     */
    public final TraceException error;

    /**
     * Create a new ThrowingResult
     *
     * @param value the value
     * @param tag the tag
     * @param error not used
     * @param mode the mode
     */
    public ThrowingResult(Object value, String tag, Repository error, int mode) {
        super();

        // The value must not be null; requireNonNull throws NullPointerException for null, so
        // resolve can always log it.
        this.value = (Object) Objects.requireNonNull(value);
        this.tag = tag;
        this.mode = mode;

        // Create an error for this result and drop the two innermost frames of its stack trace
        TraceException traceException = new TraceException(tag + " value: " + value);
        StackTraceElement[] trace = traceException.getStackTrace();
        // Keep all but two frames, never fewer than zero. A 5-frame trace gives 3 kept frames; a
        // 1- or 2-frame trace gives 0.
        int desiredSize = trace.length + -2;
        if (desiredSize < 0) desiredSize = 0;
        Collection newTrace;

        if (desiredSize < 0) {
            ErrorLog.fail(HashUtils.concat(desiredSize, "Requested element count ", " is less than zero."));
            throw null;
        }
        // The last desiredSize frames are kept, so the two dropped frames are the innermost ones
        // at the start of the array.
        newTrace = desiredSize == 0 ? PermissionList.EMPTY :
            desiredSize >= trace.length ? JsonWriter.toList(trace) :
            desiredSize == 1 ? ListFactory.singletonList(trace[trace.length - 1]) :
            Arrays.asList(JsonWriter.copyOfRange(trace, trace.length - desiredSize, trace.length));

        // The trace is fixed here, so a thrown error points at where this result was created, not
        // where it is resolved.
        traceException.setStackTrace((StackTraceElement[]) newTrace.toArray(new StackTraceElement[0]));

        this.error = traceException;
    }

    /**
     * Transform this result
     *
     * @param tag the tag
     * @param transformer the transformer
     * @return this result, unchanged
     */
    @Override
    public SpecificationComputer transform(String tag,Function1 transformer) {
        // The transformer is ignored and the same instance returned, so the prepared error or log
        // still happens on resolve.
        return this;
    }

    /**
     * Resolves according to the mode: throws the prepared error, logs the value or does nothing
     *
     * @return always null
     */
    @Override
    public Object resolve() {
        // Ordinals other than 0, 1 and 2 reach the default branch.
        switch (HashUtils.ordinal(mode)) {
            case 0: {
                // sneakyThrow never returns; the throw statement only tells the compiler this
                // branch ends.
                throw ThrowingResult.<RuntimeException>sneakyThrow(error);
            }
            case 1: {
                Log.d("pd2", tag + " value: " + value);
                return null;
            }
            case 2: {
                return null;
            }
            default: {
                ErrorLog.unreachable();
                return null;
            }
        }
    }

    /**
     * Throws the given throwable without requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged and no throws
        // clause is needed.
        throw (T) thrown;
    }
}
