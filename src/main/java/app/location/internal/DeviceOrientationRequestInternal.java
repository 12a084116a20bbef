package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * Parcelable holder of one request, its client list and a tag. The field numbers in writeToParcel
 * must match the ones DeviceOrientationRequestInternalCreator reads.
 */
public final class DeviceOrientationRequestInternal extends r4.a_2 {
    public final g5.r_2 deviceOrientationRequest;
    public final List<q4.b_2> clients;
    public final String tag;
    /**
     * The creator starts from these two defaults, so a parcel without field 1 or 2 still yields
     * non-null values.
     */
    public static final List<q4.b_2> EMPTY_CLIENTS = Collections.emptyList();
    public static final g5.r_2 EMPTY_REQUEST = new g5.r_2();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();

    public DeviceOrientationRequestInternal(g5.r_2 deviceOrientationRequest, List<q4.b_2> clients, String tag) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal request = (DeviceOrientationRequestInternal) obj;
        return q4.i_2.a(deviceOrientationRequest, request.deviceOrientationRequest)
                && q4.i_2.a(clients, request.clients)
                && q4.i_2.a(tag, request.tag);
    }

    /**
     * Hashing only deviceOrientationRequest stays consistent with equals, because equal objects
     * share that field. It must not be null here.
     */
    @Override
    public int hashCode() {
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf turns null fields into "null", e.g. tag='null'.
        String request = String.valueOf(deviceOrientationRequest);
        String clientsStr = String.valueOf(clients);
        String tagStr = String.valueOf(tag);
        return "DeviceOrientationRequestInternal{deviceOrientationRequest=" + request + ", clients=" + clientsStr + ", tag='" + tagStr + "'}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = r4.d_2.k(parcel, 20293);
        r4.d_2.e(parcel, 1, deviceOrientationRequest, flags, false);
        r4.d_2.j(parcel, 2, clients, false);
        r4.d_2.f(parcel, 3, this.tag, false);
        r4.d_2.l(parcel, start);
    }
}
