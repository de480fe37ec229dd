/*
 * Any id other than 8 reads the source as a ParcelableValue and returns a new ResolvedValue of its
 * type and name. Id 8 returns an all-null array as long as the source array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a value when invoked; the id says which (0: a ParcelableValue's payload, 8: an array for each of the flows). */
public final class Completion implements Function0<Object> {
    public final int id;
    public final Object source;

    public Completion(int id, Object source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object invoke() {
        if (id == 8) {
            return new Object[((Object[]) source).length];
        }
        ParcelableValue value = (ParcelableValue) source;
        return new ResolvedValue(value.type, value.name);
    }
}
