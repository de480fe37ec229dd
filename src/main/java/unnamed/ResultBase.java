/*
 * A payload base that writes its own fields into a Parcel.
 */
package unnamed;

import android.os.Parcel;

/** The payload of a LazyParcel, as it writes itself into a parcel. */
public abstract class ResultBase {
    public abstract void writeTo(Parcel parcel);
}
