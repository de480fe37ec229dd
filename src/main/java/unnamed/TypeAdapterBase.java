/*
 * Bridges gson's TypeAdapter to JsonTokenReader and JsonTokenWriter. Each final gson method wraps
 * its stream in a new wrapper per call and delegates to the abstract method that subclasses
 * implement.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** A gson type adapter written against JsonTokenReader/JsonTokenWriter, the readers of the SQL date adapter. */
public abstract class TypeAdapterBase extends com.google.gson.TypeAdapter<Object> {
    public abstract Object read(JsonTokenReader input);

    public abstract void write(JsonTokenWriter output, Object value);

    @Override
    public final Object read(JsonReader in) {
        return read(new JsonTokenReader(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new JsonTokenWriter(out), value);
    }
}
