// Stand-in for play-services-location's DeviceOrientationRequest: holds no settings; parcels as an empty safe-parcel object.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DeviceOrientationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the object's end, so any fields a parcel carries are
            // skipped and dropped.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new DeviceOrientationRequest();
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    // With no settings, all requests are equal.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DeviceOrientationRequest;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
