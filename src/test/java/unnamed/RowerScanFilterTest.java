/*
 * Checks RowerScanFilter.MAY_BE_ROWER against Robolectric scan results built from raw advertising
 * bytes. It pins down four cases: service data naming a rower passes, other service data fails,
 * and data that is too short or absent still passes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowerScanFilterTest {
    /** A scan result whose record holds the fitness machine service data, or nothing with null. */
    private static ScanResult advertising(byte[] serviceData) {
        // Each advertising structure is a length byte counting type and data, then the type. The
        // record holds the flags structure and then one service data structure (type 0x16) whose
        // first two bytes are the service UUID in little-endian order, so its length is 3 plus the
        // payload. A 3-byte payload gives a 10-byte record with length byte 6.
        byte[] record = serviceData == null ? new byte[] {2, 1, 6}
                : new byte[3 + 4 + serviceData.length];
        if (serviceData != null) {
            System.arraycopy(new byte[] {2, 1, 6, (byte) (3 + serviceData.length), 0x16, 0x26, 0x18}, 0, record, 0, 7);
            System.arraycopy(serviceData, 0, record, 7, serviceData.length);
        }
        // The last two arguments are the signal strength and the timestamp that ScanResult's
        // constructor takes.
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"),
                ScanRecord.parseFromBytes(record), -60, 0);
    }

    @Test
    public void aMachineThatSaysItRowsOrSaysNothingMayBeARower() {
        assertEquals(true, RowerScanFilter.MAY_BE_ROWER.invoke(advertising(new byte[] {1, 0x10, 0})));
        assertEquals(false, RowerScanFilter.MAY_BE_ROWER.invoke(advertising(new byte[] {1, 0x01, 0})));
        // Only two service data bytes, one short of the cases above, and the result is still true.
        assertEquals(true, RowerScanFilter.MAY_BE_ROWER.invoke(advertising(new byte[] {1, 0x01})));
        assertEquals(true, RowerScanFilter.MAY_BE_ROWER.invoke(advertising(null)));
    }
}
