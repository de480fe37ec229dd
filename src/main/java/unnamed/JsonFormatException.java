/*
 * An unchecked gson parse failure that keeps both its message and the underlying cause.
 */
package unnamed;

import com.google.gson.JsonParseException;

/** A JSON value that does not have the form its adapter reads. */
public final class JsonFormatException extends JsonParseException {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
