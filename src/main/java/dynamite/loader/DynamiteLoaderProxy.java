/*
 * Client-side binder stub for the IDynamiteLoader interface. Each method fills a parcel from
 * obtainParcel, writing its arguments in a fixed order that the remote side reads in the same
 * order. It then sends the parcel with that method's transaction code and hands the reply to
 * BinderParcels.readWrapper, which returns the wrapper and recycles the reply.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelHelper;
import binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteProxy
{

    public DynamiteLoaderProxy(IBinder ibinder)
    {
        // The descriptor string names the remote interface these transactions belong to.
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper iobjectwrapper, String s, int i)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        // Code 4 selects the remote method; each method here uses a different code: 4, 7, 8 and 2.
        return BinderParcels.readWrapper(transactAndReadException(4, parcel));
    }

    public final IObjectWrapper createModuleContextFlagged(IObjectWrapper iobjectwrapper, String s, boolean flag, long l)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper);
        parcel.writeString(s);
        // The boolean goes over the wire as an int, 1 for true and 0 for false.
        parcel.writeInt(((int) (flag ? 1 : 0)));
        parcel.writeLong(l);
        return BinderParcels.readWrapper(transactAndReadException(7, parcel));
    }

    public final IObjectWrapper createModuleWithWrappers(IObjectWrapper iobjectwrapper, String s, int i, IObjectWrapper iobjectwrapper1)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        // The second wrapper is written last, after the int, matching the order the remote side
        // reads.
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper1);
        return BinderParcels.readWrapper(transactAndReadException(8, parcel));
    }

    public final IObjectWrapper loadModule(IObjectWrapper iobjectwrapper, String s, int i)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        return BinderParcels.readWrapper(transactAndReadException(2, parcel));
    }
}
