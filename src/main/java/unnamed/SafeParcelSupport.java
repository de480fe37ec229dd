/*
 * Writes length-prefixed fields into an Android Parcel and reads them back. A writer calls
 * beginObjectHeader, writes its data, then calls finishObjectHeader with the returned position,
 * which fills in the placeholder length. The two calls must pair up around exactly one field's or
 * object's data. readObject walks the fields of an object by their lengths. It hands each id to a
 * FieldReader, then jumps to the end of that field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the safe-parcel form: an object is a header int (0xFFFF0000 | 20293) and its length, then its
 * fields, each a header int (0xFFFF0000 | field id) and its length, then the data. A reader skips what it does not
 * know by the lengths.
 */
public final class SafeParcelSupport {
    public static final int OBJECT_HEADER = 20293;

    private SafeParcelSupport() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Starts a field or object; the returned position is where its data starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder length, overwritten by finishObjectHeader once the size of the data is
        // known.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of what was written since the start into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The length int sits in the 4 bytes just before start, where beginObjectHeader put the
        // placeholder.
        parcel.setDataPosition(start - 4);
        // The length covers only the data and not the two header ints: for example, start 8 and
        // end 20 write 12.
        parcel.writeInt(end - start);
        // Returning to the end lets later writes append after this field instead of overwriting
        // it.
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // A null value writes no header at all, so the reader never sees this field id.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** The list's parcelables, each with its class, so that it reads back without knowing the element type. */
    public static void writeParcelableList(Parcel parcel, int id, java.util.List<?> values) {
        if (values == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(values.size());
        for (Object value : values) {
            parcel.writeParcelable((Parcelable) value, 0);
        }
        finishObjectHeader(parcel, start);
    }

    /** Reads an object's fields: for each, the id and the position after it are handed to the reader. */
    public static void readObject(Parcel parcel, FieldReader reader) {
        int header = parcel.readInt();
        // Only the low 16 bits are compared, so any value in the high half passes.
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // The length counts from the position right after the length int, so this gives the
        // object's absolute end.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            // The field id is the low 16 bits of the header, matching what beginObjectHeader ORs
            // in.
            int field = parcel.readInt() & 0xFFFF;
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            reader.read(field, parcel);
            // Jumping to the recorded end means a reader that reads too little, or skips an
            // unknown field, still lands on the next header.
            parcel.setDataPosition(fieldEnd);
        }
    }

    /** Reads one field's data from the parcel. */
    public interface FieldReader {
        void read(int field, Parcel parcel);
    }
}
