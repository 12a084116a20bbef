package app.location.internal;

import android.os.IInterface;

// Binder interface "com.google.android.gms.location.IDeviceOrientationListener"; nothing here calls a method on it.
public interface IDeviceOrientationListener extends IInterface {
}
