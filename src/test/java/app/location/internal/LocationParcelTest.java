/*
 * Checks that the location request parcelables write and read back all their fields, that absent
 * fields come back as defaults, and how binders turn into listener objects. Every round trip goes
 * through roundTrip, which writes a value, rewinds the parcel and reads it with the type's
 * creator, failing unless every written byte was consumed.
 */
package app.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewind so the creator starts reading at the first byte written.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // A creator that skips fields or stops short of the written data leaves the position
        // before the end and fails here, even when the value it read looks right.
        assertEquals("creator read to the end", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void deviceOrientationRequestInternalComesBackEqual() {
        DeviceOrientationRequestInternal request = new DeviceOrientationRequestInternal(new DeviceOrientationRequest(),
                Arrays.asList(new ClientIdentity(1000, "a.b"), new ClientIdentity(1001, "c.d")), "tag");
        DeviceOrientationRequestInternal read = roundTrip(request, DeviceOrientationRequestInternal.CREATOR);
        // Both equality and equal hashes are checked, so equals and hashCode must cover the same
        // fields, including the client list and the tag.
        assertEquals(request, read);
        assertEquals(request.hashCode(), read.hashCode());
    }

    @Test
    public void deviceOrientationRequestInternalAbsentFieldsTakeDefaults() {
        DeviceOrientationRequestInternal read = roundTrip(new DeviceOrientationRequestInternal(null, null, null),
                DeviceOrientationRequestInternal.CREATOR);
        // assertSame, not assertEquals: absent fields must come back as the shared default
        // instances, not new ones; the tag has no default and stays null.
        assertSame(DeviceOrientationRequestInternal.EMPTY_REQUEST, read.deviceOrientationRequest);
        assertSame(DeviceOrientationRequestInternal.EMPTY_CLIENTS, read.clients);
        assertNull(read.tag);
    }

    @Test
    public void fusedLocationRequestComesBackEqual() {
        // A binder with a local listener gives back that listener; any other binder is wrapped in a proxy.
        Binder orientationBinder = new Binder();
        IDeviceOrientationListener listener = new IDeviceOrientationListener() {
            @Override
            public IBinder asBinder() {
                return orientationBinder;
            }
        };
        // With the interface attached under this descriptor, the binder answers a local query with
        // listener, which is why the read request holds that same object.
        orientationBinder.attachInterface(listener, "com.google.android.gms.location.IDeviceOrientationListener");
        Binder callbackBinder = new Binder();
        DeviceOrientationRequestInternal inner = new DeviceOrientationRequestInternal(new DeviceOrientationRequest(),
                Arrays.asList(new ClientIdentity(7, "e.f")), "t");
        FusedLocationRequest request = new FusedLocationRequest(3, inner, orientationBinder, callbackBinder);

        FusedLocationRequest read = roundTrip(request, FusedLocationRequest.CREATOR);
        assertEquals(3, read.version);
        assertEquals(inner, read.request);
        assertSame(listener, read.orientationListener);
        // The callback binder has no attached interface, so it comes back wrapped in a proxy that
        // gives back the same binder.
        assertEquals(FusedLocationProviderCallbackProxy.class, read.locationCallback.getClass());
        assertSame(callbackBinder, read.locationCallback.asBinder());
    }

    @Test
    public void fusedLocationRequestAbsentFieldsTakeDefaults() {
        Parcel parcel = Parcel.obtain();
        // An object header with no fields written: version reads as 1 and every other field as
        // null.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
        parcel.setDataPosition(0);
        FusedLocationRequest read = FusedLocationRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, read.version);
        assertNull(read.request);
        assertNull(read.orientationListener);
        assertNull(read.locationCallback);

        // Null binders write and read back as null, and the given version is kept.
        FusedLocationRequest noBinders = roundTrip(new FusedLocationRequest(2, null, null, null), FusedLocationRequest.CREATOR);
        assertEquals(2, noBinders.version);
        assertNull(noBinders.request);
        assertNull(noBinders.orientationListener);
        assertNull(noBinders.locationCallback);
    }

    @Test
    public void remoteOrientationBinderIsWrappedInProxy() {
        Binder remote = new Binder();
        FusedLocationRequest request = new FusedLocationRequest(1, null, remote, null);
        // The constructor itself wraps a binder with no local interface, with no parcel involved.
        assertEquals(DeviceOrientationListenerProxy.class, request.orientationListener.getClass());
        assertSame(remote, request.orientationListener.asBinder());
    }
}
