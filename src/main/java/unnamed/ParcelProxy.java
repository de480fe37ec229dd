/*
 * Client side of a binder interface: subclasses get a request parcel already stamped with the
 * interface token, fill in the arguments, and hand it to transactRemote, which sends it and
 * recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ParcelProxy implements IInterface {
    public final int variant;
    public final IBinder mRemote;
    public final String mTransactionDescriptor;

    public ParcelProxy(IBinder remote, String transactionDescriptor, int variant) {
        this.variant = variant;
        mRemote = remote;
        mTransactionDescriptor = transactionDescriptor;
    }

    public Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mTransactionDescriptor);
        return data;
    }

    public void transactRemote(Parcel data, int txCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes a blocking call that waits for the reply, and readException then
                // rethrows any exception the remote side wrote into it.
                mRemote.transact(txCode, data, reply, 0);
                reply.readException();
            } finally {
                // The request parcel is recycled here, so callers must not touch it after
                // transactRemote returns.
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (variant) {
            case 0:
                return mRemote;
            default:
                return mRemote;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
