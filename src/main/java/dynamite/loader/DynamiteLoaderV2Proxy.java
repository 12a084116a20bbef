/*
 * Client-side binder stub for the IDynamiteLoaderV2 interface. Both methods write the same layout:
 * wrapper, string, int, then a second wrapper. They send it, then read the reply as an
 * IObjectWrapper through BinderParcels.readWrapper. They differ only in the transaction code.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelHelper;
import binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends RemoteProxy
{

    public DynamiteLoaderV2Proxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper iobjectwrapper, String s, int i, IObjectWrapper iobjectwrapper1)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper1);
        // Code 3 picks this method; the other method sends the same arguments with code 2.
        return BinderParcels.readWrapper(transactAndReadException(3, parcel));
    }

    public final IObjectWrapper loadModuleWithWrappersV2(IObjectWrapper iobjectwrapper, String s, int i, IObjectWrapper iobjectwrapper1)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel, iobjectwrapper1);
        return BinderParcels.readWrapper(transactAndReadException(2, parcel));
    }
}
