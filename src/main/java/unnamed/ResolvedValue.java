/*
 * A parcel payload made of a type number and a name.
 */
package unnamed;

import android.os.Parcel;

/** A ParcelableValue's payload: its type and name. */
public final class ResolvedValue extends ResultBase {
    public final int type;
    public final String name;

    public ResolvedValue(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public void writeTo(Parcel parcel) {
        // The int is written first and the string second; whatever reads the parcel must take them
        // back in the same order.
        parcel.writeInt(type);
        parcel.writeString(name);
    }
}
