/*
 * Base proxy that keeps a remote binder and its descriptor. A subclass builds a parcel with
 * obtainParcel, writes its arguments, calls transactAndReadException, then reads the reply.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base of the hand-written binder proxies: calls go to the remote binder under its interface descriptor.
public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder itself, so writing this proxy into a parcel passes the remote
        // object on.
        return remote;
    }

    // A data parcel that starts with the interface token.
    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends data (then recycled) under code; returns the reply past its exception header. The caller recycles the reply.
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a blocking two-way call; readException rethrows any exception the
            // remote wrote into the reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
