/*
 * Bundles an orientation request, a list of client identities and a tag into a value that can
 * cross process boundaries as a safe parcel. writeToParcel stores the three values as numbered
 * fields 1 to 3, and the paired creator reads them back by those numbers, so the numbering has to
 * match on both sides. Equality compares all three values.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
    public final DeviceOrientationRequest deviceOrientationRequest;
    public final List<ClientIdentity> clients;
    public final String tag;
    /**
     * These are the defaults the creator falls back on when a parcel lacks field 1 or field 2.
     */
    public static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();
    public static final DeviceOrientationRequest EMPTY_REQUEST = new DeviceOrientationRequest();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List<ClientIdentity> clients, String tag) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal request = (DeviceOrientationRequestInternal) obj;
        return Objects.equal(deviceOrientationRequest, request.deviceOrientationRequest)
                && Objects.equal(clients, request.clients)
                && Objects.equal(tag, request.tag);
    }

    @Override
    public int hashCode() {
        // Only the request is hashed. Objects that are equal under equals share that request, so
        // the hash stays consistent with equals.
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public String toString() {
        String request = String.valueOf(deviceOrientationRequest);
        String clientsStr = String.valueOf(clients);
        String tagStr = String.valueOf(tag);
        return "DeviceOrientationRequestInternal{deviceOrientationRequest=" + request + ", clients=" + clientsStr + ", tag='" + tagStr + "'}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, deviceOrientationRequest, flags, false);
        // The false arguments make a null request, list or tag be left out of the parcel instead
        // of being written as a null marker, so the reader falls back to its defaults.
        SafeParcelWriter.writeTypedList(parcel, 2, clients, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
