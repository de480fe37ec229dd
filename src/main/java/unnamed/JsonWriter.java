/*
 * Static helpers called from Kotlin: a main-thread scope, Kotlin rounding, JSON text from a Map
 * through org.json, and copies of StackTraceElement arrays.
 */
package unnamed;

import java.util.Map;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.json.JSONObject;

public abstract class JsonWriter {
    /** A scope on the main thread. */
    public static CoroutineScope newScope() {
        // Each call makes a new scope with its own SupervisorJob, so cancelling one leaves other
        // scopes running.
        return CoroutineScopeKt.MainScope();
    }

    public static long roundLong(double value) {
        // Halves round toward positive infinity (2.5 gives 3, -2.5 gives -2). NaN throws
        // IllegalArgumentException, and values outside the long range clamp to Long.MAX_VALUE or
        // MIN_VALUE.
        return MathKt.roundToLong(value);
    }

    public static long roundLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static int roundInt(double value) {
        // Rounds the same way but clamps to the int range.
        return MathKt.roundToInt(value);
    }

    public static long round(double value) {
        return MathKt.roundToLong(value);
    }

    /** Writes the map as JSON, keys in their order; nested maps and lists become objects and arrays. */
    public static void writeTo(StringBuilder out, Map map) {
        // Appends the compact text that JSONObject.toString produces, with no indentation or line
        // breaks.
        out.append(new JSONObject(map));
    }

    public static void write(StringBuilder out, Map map) {
        writeTo(out, map);
    }

    /** The elements as a list. */
    public static java.util.List<StackTraceElement> toList(StackTraceElement[] elements) {
        // The elements are copied into an ArrayList, so the result can grow or shrink, and later
        // changes to it don't reach the array.
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** A copy of the elements from start (inclusive) to end (exclusive). */
    public static StackTraceElement[] copyOfRange(StackTraceElement[] elements, int start, int end) {
        // If end exceeds the length, the copy is padded with nulls. A start past the length
        // throws, and so does an end below start.
        return java.util.Arrays.copyOfRange(elements, start, end);
    }

    /** A failure with a message around its cause. */
    public static IllegalStateException wrap(String message, Throwable cause) {
        return new IllegalStateException(message, cause);
    }
}
