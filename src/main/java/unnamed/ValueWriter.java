package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

/** JsonOutput with the object tokens and numbers the Calendar adapter writes. */
public class ValueWriter extends JsonOutput {
    public ValueWriter(JsonWriter writer) {
        super(writer);
    }

    public void nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void name(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void value(long value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
