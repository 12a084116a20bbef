package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class FusedLocationRequestCreator implements Parcelable.Creator<FusedLocationRequest> {
    @Override
    public FusedLocationRequest createFromParcel(Parcel parcel) {
        int end = r4.c_2.t(parcel);

        // Starting values used when a field is absent: version 1, request and both binders null.
        // Null binders give a null listener and callback.
        int version = 1;
        DeviceOrientationRequestInternal request = null;
        IBinder orientationBinder = null;
        IBinder locationBinder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header pick the field, numbered as in
            // FusedLocationRequest.writeToParcel: 1 version, 2 request, 3 and 4 binders.
            switch ((char) header) {
                case 1:
                    version = r4.c_2.p(parcel, header);
                    break;
                case 2:
                    request = r4.c_2.d(parcel, header, DeviceOrientationRequestInternal.CREATOR);
                    break;
                case 3:
                    orientationBinder = r4.c_2.o(parcel, header);
                    break;
                case 4:
                    locationBinder = r4.c_2.o(parcel, header);
                    break;
                default:
                    r4.c_2.s(parcel, header);
                    break;
            }
        }
        r4.c_2.j(parcel, end);
        return new FusedLocationRequest(version, request, orientationBinder, locationBinder);
    }

    @Override
    public FusedLocationRequest[] newArray(int size) {
        return new FusedLocationRequest[size];
    }
}
