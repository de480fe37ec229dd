/*
 * Bridges gson's TypeAdapter to JsonInput and JsonOutput. Each final gson method wraps its stream
 * in a new wrapper per call and delegates to the abstract method that subclasses implement.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** A gson type adapter written against JsonInput/JsonOutput, the readers of the atomic and StringBuffer adapters. */
public abstract class ValueAdapter extends com.google.gson.TypeAdapter<Object> {
    public abstract Object read(JsonInput input);

    public abstract void write(JsonOutput output, Object value);

    @Override
    public final Object read(JsonReader in) {
        return read(new JsonInput(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new JsonOutput(out), value);
    }
}
