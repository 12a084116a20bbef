/*
 * Turns a reply parcel into an IObjectWrapper by reading one strong binder from it.
 */
package dynamite.loader;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BinderParcels
{

    public static IObjectWrapper readWrapper(Parcel parcel)
    {
        IObjectWrapper iobjectwrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not touch it afterwards.
        parcel.recycle();
        return iobjectwrapper;
    }
}
