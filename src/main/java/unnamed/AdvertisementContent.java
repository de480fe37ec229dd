/*
 * Keeps one device's advertising records across packets and derives its name, type, identifier and
 * id again from the merged records on every update.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * What a device's advertisements say: its records by type, its name (the complete local name, else the short
 * one, else the hint), the signal strength, and the maker's data. A name "<type> <identifier>" gives the
 * device type and identifier; an identifier in hex also gives the numeric device id (0 when it is not).
 */
public final class AdvertisementContent {
    public final HashMap<AdType, byte[]> records = new HashMap<>();
    public final MutableRef manufacturerData = new MutableRef();
    public String nameHint = "";
    public String localName = "";
    public String name = "";
    public String deviceType = "";
    public String identifier = "";
    public int deviceId;
    public int rssi;
    public AdvertisementType type;

    public AdvertisementContent() {
        manufacturerData.value = new byte[0];
    }

    public void update(Map<AdType, byte[]> newRecords, AdvertisementType type, int rssi) {
        // putAll merges, so a record from an earlier packet, such as a name, stays until a later
        // record of the same type replaces it.
        records.putAll(newRecords);
        this.type = type;
        this.rssi = rssi;
        byte[] data = records.get(AdType.GAP_ADTYPE_MANUFACTURER_SPECIFIC);
        // As in the constructor, no maker's data is kept as an empty array, so readers get an
        // array rather than null.
        manufacturerData.value = data != null ? data : new byte[0];
        byte[] nameBytes = records.get(AdType.GAP_ADTYPE_LOCAL_NAME_COMPLETE);
        if (nameBytes == null) {
            nameBytes = records.get(AdType.GAP_ADTYPE_LOCAL_NAME_SHORT);
        }
        localName = nameBytes != null ? new String(nameBytes, StandardCharsets.UTF_8) : "";
        name = localName.isEmpty() ? nameHint : localName;
        // Split at the last space: "Sensor 1A2B3C4D" gives type "Sensor" and identifier
        // "1A2B3C4D"; a name without a space, or whose only space comes first, leaves both empty.
        int space = name.lastIndexOf(' ');
        deviceType = space > 0 ? name.substring(0, space) : "";
        identifier = space > 0 ? name.substring(space + 1) : "";
        try {
            // Parsed as a long, then cut to its low 32 bits, so "ABCD1234" comes out negative; an
            // empty identifier, non-hex text or a value too big for a long gives 0.
            deviceId = (int) Long.parseLong(identifier, 16);
        } catch (NumberFormatException e) {
            deviceId = 0;
        }
    }
}
