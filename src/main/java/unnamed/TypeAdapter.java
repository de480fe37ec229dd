/*
 * Bridges gson's TypeAdapter to ValueReader and ValueWriter. The final gson methods wrap the
 * stream in a fresh wrapper on every call and hand it to the abstract methods that subclasses
 * implement.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** A gson type adapter written against ValueReader/ValueWriter, the readers of the Calendar adapter. */
public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {
    public abstract Object read(ValueReader input);

    public abstract void write(ValueWriter output, Object value);

    @Override
    public final Object read(JsonReader in) {
        return read(new ValueReader(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new ValueWriter(out), value);
    }
}
