/*
 * Forwards string values and array brackets to the held JsonWriter through JsonIo.get. The writer
 * each call returns is discarded, and an IOException surfaces unchecked.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

/** Writes JSON tokens to gson's JsonWriter; an I/O failure surfaces as an UncheckedIOException. */
public class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public void value(String value) {
        JsonIo.get(() -> writer.value(value));
    }

    public void beginArray() {
        JsonIo.get(writer::beginArray);
    }

    public void endArray() {
        JsonIo.get(writer::endArray);
    }
}
