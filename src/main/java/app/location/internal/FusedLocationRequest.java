/*
 * Carries a version number, an orientation request and two remote callbacks as a safe parcel. The
 * constructor turns each raw binder into a callable interface. writeToParcel turns them back into
 * binders as fields 3 and 4, which match the creator's field numbers.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FusedLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FusedLocationRequest> CREATOR = new FusedLocationRequestCreator();

    /**
     * Written as field 1. A parcel without this field reads back with version 1.
     */
    public final int version;
    public final DeviceOrientationRequestInternal request;
    /**
     * Null when the constructor received no orientation binder. The same holds for
     * locationCallback.
     */
    public final IDeviceOrientationListener orientationListener;
    public final IFusedLocationProviderCallback locationCallback;

    public FusedLocationRequest(int version, DeviceOrientationRequestInternal request, IBinder orientationBinder, IBinder locationBinder) {
        this.version = version;
        this.request = request;
        IDeviceOrientationListener listener = null;
        if (orientationBinder == null) {
            listener = null;
        } else {
            // queryLocalInterface returns the local object when the binder lives in this process
            // and was registered under this descriptor string. Otherwise the binder is wrapped in
            // DeviceOrientationListenerProxy.
            IInterface queryLocalInterface = orientationBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            if (queryLocalInterface instanceof IDeviceOrientationListener) {
                listener = (IDeviceOrientationListener) queryLocalInterface;
            } else {
                listener = new DeviceOrientationListenerProxy(orientationBinder);
            }
        }
        this.orientationListener = listener;
        IFusedLocationProviderCallback iFusedLocationProviderCallback = null;
        // The location callback is resolved the same way as the orientation listener above, using
        // its own descriptor string.
        if (locationBinder != null) {
            IInterface queryLocalInterface2 = locationBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (queryLocalInterface2 instanceof IFusedLocationProviderCallback) {
                iFusedLocationProviderCallback = (IFusedLocationProviderCallback) queryLocalInterface2;
            } else {
                iFusedLocationProviderCallback = new FusedLocationProviderCallbackProxy(locationBinder);
            }
        }
        this.locationCallback = iFusedLocationProviderCallback;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int version = this.version;
        // version goes out first. The creator reads it back as field 1, so it must stay
        // ahead of fields 2 to 4.
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        IInterface listener = this.orientationListener;
        // asBinder gives back the binder behind the interface. A null listener writes a null
        // binder, which the false flag leaves out of the parcel.
        SafeParcelWriter.writeIBinder(parcel, 3, listener == null ? null : listener.asBinder(), false);
        IInterface iFusedLocationProviderCallback = this.locationCallback;
        SafeParcelWriter.writeIBinder(parcel, 4, iFusedLocationProviderCallback != null ? iFusedLocationProviderCallback.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
