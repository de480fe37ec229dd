/*
 * Maps a record's type byte to a constant by a linear search over the codes.
 */
package unnamed;

/** Bluetooth advertising data types (GAP), by number; any other number is GAP_ADTYPE_UNKNOWN. */
public enum AdType {
    GAP_ADTYPE_16BIT_MORE(0x02),
    GAP_ADTYPE_16BIT_COMPLETE(0x03),
    GAP_ADTYPE_LOCAL_NAME_SHORT(0x08),
    GAP_ADTYPE_LOCAL_NAME_COMPLETE(0x09),
    GAP_ADTYPE_MANUFACTURER_SPECIFIC(0xFF),
    GAP_ADTYPE_UNKNOWN(-1);

    public final int code;

    AdType(int code) {
        this.code = code;
    }

    public static AdType of(byte code) {
        for (AdType type : values()) {
            // The mask reads the byte as 0 to 255, so 0xFF (byte -1) finds MANUFACTURER_SPECIFIC,
            // and nothing ever matches UNKNOWN's -1.
            if (type.code == (code & 0xFF)) {
                return type;
            }
        }
        return GAP_ADTYPE_UNKNOWN;
    }
}
