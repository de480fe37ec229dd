/*
 * Parcelable value with a type code and a name whose result is computed lazily. The constructor
 * puts a completion bound to this instance into a lazy provider, and getResult fetches that value
 * and rejects null.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableValue extends LazyParcel {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelCreator(16);
    public final LazyProvider lazyResult;
    public final int type;
    public final String name;

    public ParcelableValue(int type, String name) {
        this.type = type;
        this.name = name;
        Completion completion = new Completion(0, this);
        this.lazyResult = new LazyProvider(completion);
    }

    @Override
    public final ResultBase getResult() {
        Object value = this.lazyResult.get();
        value.getClass();
        return (ResolvedValue) value;
    }
}
