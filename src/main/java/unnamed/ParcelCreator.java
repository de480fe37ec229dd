/*
 * A creator that rebuilds a ParcelableValue from a parcel and makes arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a lazily made parcelable back; the id says which (16: ParcelableValue). */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The int is read before the string, so the writer must have put them in that order.
        int type = parcel.readInt();
        return new ParcelableValue(type, parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
