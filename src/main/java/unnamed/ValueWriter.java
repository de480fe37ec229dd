/*
 * Writes nulls, object starts and ends, property names and long numbers to a Gson JsonWriter. Each
 * write is passed to JsonIo.get as a method reference or lambda rather than called directly.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

/** JsonOutput with the object tokens and numbers the Calendar adapter writes. */
public class ValueWriter extends JsonOutput {
    public ValueWriter(JsonWriter writer) {
        super(writer);
    }

    public void nullValue() {
        JsonIo.get(writer::nullValue);
    }

    public void beginObject() {
        JsonIo.get(writer::beginObject);
    }

    public void endObject() {
        JsonIo.get(writer::endObject);
    }

    public void name(String name) {
        JsonIo.get(() -> writer.name(name));
    }

    public void value(long value) {
        JsonIo.get(() -> writer.value(value));
    }
}
