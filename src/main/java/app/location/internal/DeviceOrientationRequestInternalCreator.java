/*
 * Rebuilds a DeviceOrientationRequestInternal from a safe parcel by walking its fields up to the
 * end offset taken from the object header. Fields absent from the parcel keep the shared empty
 * defaults, and the tag stays null.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator<DeviceOrientationRequestInternal> {
    @Override
    public DeviceOrientationRequestInternal createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        DeviceOrientationRequest deviceOrientationRequest = DeviceOrientationRequestInternal.EMPTY_REQUEST;
        List<ClientIdentity> clients = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
        String tag = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number.
            // The high bits hold the field's size.
            switch ((char) header) {
                case 1:
                    deviceOrientationRequest = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    break;
                case 2:
                    clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown field numbers are skipped by their size, so parcels with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset, and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestInternal(deviceOrientationRequest, clients, tag);
    }

    @Override
    public DeviceOrientationRequestInternal[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
