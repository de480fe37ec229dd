/*
 * Passes gson's factory call on to the project's own create, wrapping the Gson in a new
 * JsonContext and the TypeToken in a new TypeRef each time.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** A gson TypeAdapterFactory that answers with a TypeAdapterBase, or null for types it does not serve. */
public abstract class AdapterFactory implements TypeAdapterFactory {
    public abstract TypeAdapterBase create(JsonContext context, TypeRef typeToken);

    @Override
    @SuppressWarnings("unchecked")
    public final <T> com.google.gson.TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The cast is unchecked, so a subclass must return an adapter for the type asked; a null
        // goes back to gson as is.
        return (com.google.gson.TypeAdapter<T>) create(new JsonContext(gson), new TypeRef(type));
    }
}
