/*
 * Client-side proxy around a remote fused-location callback binder; obtainParcel stamps every call
 * with the descriptor given here.
 */
package app.location.internal;

import android.os.IBinder;

import binder.RemoteProxy;

// Wraps a remote IFusedLocationProviderCallback binder.
public final class FusedLocationProviderCallbackProxy extends RemoteProxy implements IFusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
