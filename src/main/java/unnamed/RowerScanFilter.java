/*
 * Scan-result predicate exposed as a Kotlin function reference to FileUtil.mayBeRower; it rules
 * out an advertiser only when its rower service data lacks the rower flag.
 */
package unnamed;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RowerScanFilter
extends FunctionReferenceImpl
implements Function1 {
    public static final RowerScanFilter MAY_BE_ROWER = new RowerScanFilter(1, FileUtil.class, "mayBeRower", "mayBeRower(Landroid/bluetooth/le/ScanResult;)Z", 1);

    public RowerScanFilter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        ScanResult scanResult = (ScanResult)input;
        scanResult.getClass();
        ScanRecord scanRecord = scanResult.getScanRecord();
        // The result stays true when there is no scan record, no service data under the rower
        // UUID, or fewer than three bytes of it.
        boolean mayBeRower = true;
        if (scanRecord != null) {
            byte[] serviceData = scanRecord.getServiceData(new ParcelUuid(RowerData.SERVICE_UUID));
            // Bit 4 of the little-endian flags in bytes 1..2 marks a possible rower
            if (serviceData != null && serviceData.length >= 3 && ((serviceData[1] & 0xFF | (serviceData[2] & 0xFF) << 8) & 0x10) == 0) {
                // E.g. bytes 1 and 2 of 0x00 0x00 give flags 0 and false, while 0x10 0x00 keeps
                // true.
                mayBeRower = false;
            }
        }
        return mayBeRower;
    }
}
