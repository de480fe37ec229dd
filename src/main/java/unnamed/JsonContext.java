/*
 * Carries a Gson instance, fixed by the constructor, for code that needs one.
 */
package unnamed;

import com.google.gson.Gson;

/** The gson instance an adapter factory is asked from. */
public final class JsonContext {
    public final Gson gson;

    public JsonContext(Gson gson) {
        this.gson = gson;
    }
}
