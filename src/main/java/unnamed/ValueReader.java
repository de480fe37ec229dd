/*
 * Adds object-reading calls to JsonInput. Each one passes a method reference of the wrapped
 * JsonReader to JsonIo: run when there is no result, get when there is one.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

/** JsonInput with the object tokens the Calendar adapter reads. */
public class ValueReader extends JsonInput {
    public ValueReader(JsonReader reader) {
        super(reader);
    }

    public void beginObject() {
        JsonIo.run(reader::beginObject);
    }

    public void endObject() {
        JsonIo.run(reader::endObject);
    }

    public String nextName() {
        return JsonIo.get(reader::nextName);
    }

    public int nextInt() {
        return JsonIo.get(reader::nextInt);
    }
}
