/*
 * Keeps only the token's raw class, so generic arguments are dropped; for example, List<String>
 * gives List.class.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

/** The type an adapter factory is asked about, with its raw class. */
public final class TypeRef {
    public final Class<?> rawType;

    public TypeRef(TypeToken<?> token) {
        this.rawType = token.getRawType();
    }
}
