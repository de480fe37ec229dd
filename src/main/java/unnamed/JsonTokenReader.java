/*
 * Gives JsonInput's peek, nextNull and nextString second names. It adds path, which returns gson's
 * location string for the token just consumed or the next one, for use in messages.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

/** JsonInput under the names the date adapter uses, with the reader's path for messages. */
public class JsonTokenReader extends JsonInput {
    public JsonTokenReader(JsonReader reader) {
        super(reader);
    }

    public int peekToken() {
        return peek();
    }

    public void skipNull() {
        nextNull();
    }

    public String readString() {
        return nextString();
    }

    /** The path of the value just read (previous) or of the next one. */
    public String path(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }
}
