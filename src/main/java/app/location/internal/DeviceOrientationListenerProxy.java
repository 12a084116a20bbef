/*
 * Client-side proxy around a remote orientation-listener binder; it adds no calls beyond
 * RemoteProxy's helpers.
 */
package app.location.internal;

import android.os.IBinder;

import binder.RemoteProxy;

// Wraps a remote IDeviceOrientationListener binder.
public final class DeviceOrientationListenerProxy extends RemoteProxy implements IDeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
