package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator<DeviceOrientationRequestInternal> {
    @Override
    public DeviceOrientationRequestInternal createFromParcel(Parcel parcel) {
        // Fields are read until end. A field absent from the parcel keeps its starting value
        // below, so a missing tag stays null.
        int end = r4.c_2.t(parcel);

        g5.r_2 deviceOrientationRequest = DeviceOrientationRequestInternal.EMPTY_REQUEST;
        List<q4.b_2> clients = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
        String tag = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field number. These must match
            // writeToParcel: 1 request, 2 clients, 3 tag.
            switch ((char) header) {
                case 1:
                    deviceOrientationRequest = r4.c_2.d(parcel, header, g5.r_2.CREATOR);
                    break;
                case 2:
                    clients = r4.c_2.i(parcel, header, q4.b_2.CREATOR);
                    break;
                case 3:
                    tag = r4.c_2.e(parcel, header);
                    break;
                default:
                    r4.c_2.s(parcel, header);
                    break;
            }
        }
        r4.c_2.j(parcel, end);
        return new DeviceOrientationRequestInternal(deviceOrientationRequest, clients, tag);
    }

    @Override
    public DeviceOrientationRequestInternal[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
