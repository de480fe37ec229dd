/*
 * Static helpers for data-class style hashCode and toString, plus message merging, bundle keys and
 * publishing a format. The hash steps fold one value into a running hash as (hash + value hash) *
 * multiplier. The text steps append to a StringBuilder. combine, finish and joinInts only forward
 * to another helper.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public abstract class HashUtils {
    /** A builder started with a line's keyword, time and separator. */
    public static StringBuilder startLine(String keyword, long time, String separator) {
        // Example: "T", 12, ":" gives "T12:".
        return new StringBuilder().append(keyword).append(time).append(separator);
    }

    /** One step of a data class's hash: (hash + the value's hash) * multiplier. */
    public static int accumulateHash(Object value, int hash, int multiplier) {
        // value.hashCode() throws NullPointerException for a null value. Example: hash 0, "a"
        // (hash 97) and multiplier 31 give 3007.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return accumulateHash(value, hash, multiplier);
    }

    /** The end of a data class's text: the last value and the closing character. */
    public static String appendAndClose(StringBuilder text, Object value, char close) {
        // Example: text "P(x=1, y=", value 2 and close ')' give "P(x=1, y=2)".
        return text.append(value).append(close).toString();
    }

    public static String finish(StringBuilder text, Object value, char close) {
        return appendAndClose(text, value, close);
    }

    /** Merges the second message into the first; see MessageMerger. */
    public static MessageLite merge(MessageLite message, MessageLite other) {
        return MessageMerger.merge(message, other);
    }

    /** The bundle keys of the field numbers. */
    public static java.util.List<String> collect(int... fields) {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>();
        for (int field : fields) {
            // The keys keep the fields' order, and duplicates are kept.
            keys.add(ValueTypes.keyFor(field));
        }
        return keys;
    }

    /** One step of a data class's hash: (hash + the int's hash) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so value 2, hash 1 and multiplier 31 give 93.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The start of a data class's text: two named ints and the next name. */
    public static StringBuilder startBuilder(String first, int firstValue, String second, int secondValue, String next) {
        // Example: "a=", 1, ", b=", 2, ", c=" gives "a=1, b=2, c=".
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(next);
    }

    /** The text of a message around a number: prefix, number, suffix. */
    public static String concat(int number, String prefix, String suffix) {
        // Example: 5, "n=", ";" gives "n=5;".
        return prefix + number + suffix;
    }

    /** The position of a mode among its modes, counted from 0. */
    public static int ordinal(int mode) {
        // Returns mode unchanged, so modes must already be numbered from 0.
        return mode;
    }

    /** prefix, first, separator, second. */
    public static String concatPair(int first, int second, String prefix, String separator) {
        // Example: 3, 4, "size ", "x" gives "size 3x4".
        return prefix + first + separator + second;
    }

    public static String joinInts(int first, int second, String prefix, String separator) {
        return concatPair(first, second, prefix, separator);
    }

    /** Gives the track the format the builder describes. */
    public static void publishFormat(FormatBuilder builder, TrackSink track) {
        // Each call builds a new TrackFormat from the builder and hands it to the track.
        track.format(new TrackFormat(builder));
    }
}
