/*
 * Reads a FusedLocationRequest back from a safe parcel, field by field, up to the header's end
 * offset. It then passes the values to the constructor, which turns the two binders into
 * interfaces. A missing version reads as 1, and a missing request or binder stays null.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FusedLocationRequestCreator implements Parcelable.Creator<FusedLocationRequest> {
    @Override
    public FusedLocationRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        int version = 1;
        DeviceOrientationRequestInternal request = null;
        IBinder orientationBinder = null;
        IBinder locationBinder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field number. Numbers 1 to 4 match
            // writeToParcel, and any other number is skipped by its size.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
                    break;
                case 3:
                    orientationBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    locationBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FusedLocationRequest(version, request, orientationBinder, locationBinder);
    }

    @Override
    public FusedLocationRequest[] newArray(int size) {
        return new FusedLocationRequest[size];
    }
}
