package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformPiecesTest {
    @Test
    public void byteArraySourceTruncatesAtTheEnd() {
        ByteArrayMediaDataSource source = new ByteArrayMediaDataSource(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        byte[] buffer = new byte[6];
        assertEquals(2, source.readAt(8, buffer, 1, 4));
        assertArrayEquals(new byte[] {0, 8, 9, 0, 0, 0}, buffer);
        assertEquals(-1, source.readAt(10, buffer, 0, 1));
    }

    @Test
    public void overlayPlacesEachChildByItsGravityAndOffset() {
        GravityOverlayLayout layout = new GravityOverlayLayout(RuntimeEnvironment.getApplication());
        View child = new View(layout.getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(40, 20);
            }
        };
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(40, 20);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.x = 5;
        layout.addView(child, params);
        int exactly = View.MeasureSpec.EXACTLY;
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, exactly), View.MeasureSpec.makeMeasureSpec(100, exactly));
        layout.layout(0, 0, 200, 100);
        assertEquals(155, child.getLeft());
        assertEquals(80, child.getTop());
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
        BinderServiceProxy proxy = new BinderServiceProxy(remote, "test.IRemote", 0);
        Parcel ok = proxy.obtainRequestParcel();
        ok.writeInt(1);
        proxy.transactRemote(ok, 1);
        Parcel refused = proxy.obtainRequestParcel();
        refused.writeInt(-1);
        assertThrows(SecurityException.class, () -> proxy.transactRemote(refused, 1));
        assertEquals(remote, proxy.asBinder());
    }

    @Test
    public void dialogButtonCancelsTheSignal() {
        CancellationSignal signal = new CancellationSignal();
        new CancelOnClickListener(signal, 1).onClick(null, 0);
        assertTrue(signal.isCanceled());
    }
}
