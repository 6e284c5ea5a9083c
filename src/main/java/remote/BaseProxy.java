/*
 * Client-side binder plumbing: obtainData starts a request parcel with the interface token, the
 * caller writes its arguments, and transactOneway sends it and always recycles it.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: builds requests and sends them to the remote object. */
public class BaseProxy {
    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token has to go first so the remote side can check the descriptor before it reads
        // any arguments written after it.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // One-way: no reply parcel, the caller does not wait for the remote side.
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // A null reply parcel goes with FLAG_ONEWAY; nothing comes back to read.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws, so the caller must not touch data
            // after this call.
            data.recycle();
        }
    }
}
