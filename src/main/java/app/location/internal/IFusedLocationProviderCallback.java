package app.location.internal;

import android.os.IInterface;

// Binder interface "com.google.android.gms.location.internal.IFusedLocationProviderCallback"; nothing here calls a method on it.
public interface IFusedLocationProviderCallback extends IInterface {
}
