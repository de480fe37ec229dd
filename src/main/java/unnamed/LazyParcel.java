/*
 * Parcelable base that writes itself by asking the subclass for getResult and letting that result
 * write into the parcel. describeContents is always 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable whose payload is made when first asked for; the payload is what goes into the parcel. */
public abstract class LazyParcel implements Parcelable {
    public abstract ResultBase getResult();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        getResult().writeTo(parcel);
    }
}
