/*
 * Adds writeNull, which emits a JSON null through JsonIo, and writeString, which forwards to
 * JsonOutput.value. Gson writes a null string as a JSON null too.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

/** JsonOutput under the names the date adapter uses. */
public class JsonTokenWriter extends JsonOutput {
    public JsonTokenWriter(JsonWriter writer) {
        super(writer);
    }

    public void writeNull() {
        JsonIo.get(writer::nullValue);
    }

    public void writeString(String value) {
        value(value);
    }
}
