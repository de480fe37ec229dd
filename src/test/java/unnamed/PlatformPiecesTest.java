/*
 * Robolectric tests cover two pieces: bounded reads from a byte-array media source, and a Binder
 * proxy's request token and remote exception handling.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformPiecesTest {
    @Test
    public void byteArraySourceTruncatesAtTheEnd() {
        ByteArrayMediaDataSource source = new ByteArrayMediaDataSource(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        byte[] buffer = new byte[6];
        // Reading 4 bytes from position 8 of a 10-byte array finds only 8 and 9. It returns 2,
        // writes them at offset 1 and leaves the rest of the buffer at zero.
        assertEquals(2, source.readAt(8, buffer, 1, 4));
        assertArrayEquals(new byte[] {0, 8, 9, 0, 0, 0}, buffer);
        // Position 10 equals the length, so nothing is left and -1 is returned.
        assertEquals(-1, source.readAt(10, buffer, 0, 1));
    }

    @Test
    public void proxyWritesTheTokenFirstAndRethrowsTheRemoteException() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("test.IRemote");
                if (data.readInt() < 0) {
                    reply.writeException(new SecurityException("denied"));
                } else {
                    reply.writeNoException();
                }
                return true;
            }
        };
        // obtainRequestParcel writes the interface token first, so enforceInterface in onTransact
        // accepts the request.
        BinderServiceProxy proxy = new BinderServiceProxy(remote, "test.IRemote", 0);
        Parcel ok = proxy.obtainRequestParcel();
        ok.writeInt(1);
        proxy.transactRemote(ok, 1);
        Parcel refused = proxy.obtainRequestParcel();
        refused.writeInt(-1);
        // The remote writes the exception into the reply, and transactRemote rethrows it locally.
        assertThrows(SecurityException.class, () -> proxy.transactRemote(refused, 1));
        assertEquals(remote, proxy.asBinder());
    }
}
