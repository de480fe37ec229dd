/*
 * Forwards each call once to the held JsonReader through JsonIo, so callers need no throws clause.
 * The reader's own state rules still apply, such as beginArray before hasNext.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

/**
 * Reads JSON tokens from gson's JsonReader; an I/O failure surfaces as an UncheckedIOException. Token numbers are
 * JsonToken's ordinal plus one (9 null, 4 end of object).
 */
public class JsonInput {
    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() {
        // Example: JsonToken.BEGIN_ARRAY has ordinal 0 and becomes 1, and END_OBJECT has ordinal 3
        // and becomes 4.
        return JsonIo.get(() -> reader.peek().ordinal() + 1);
    }

    public void nextNull() {
        JsonIo.run(reader::nextNull);
    }

    public String nextString() {
        return JsonIo.get(reader::nextString);
    }

    public boolean hasNext() {
        return JsonIo.get(reader::hasNext);
    }

    public void beginArray() {
        JsonIo.run(reader::beginArray);
    }

    public void endArray() {
        JsonIo.run(reader::endArray);
    }
}
