/*
 * Static helper that writes an interface into a parcel as its underlying binder.
 */
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    // Writes the interface's binder, or null for a null interface.
    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
