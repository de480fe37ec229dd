package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

/** JsonOutput under the names the date adapter uses. */
public class JsonTokenWriter extends JsonOutput {
    public JsonTokenWriter(JsonWriter writer) {
        super(writer);
    }

    public void writeNull() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(String value) {
        value(value);
    }
}
