package app.listeners;

import com.google.android.gms.maps.GoogleMap;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class CameraListenerSingleton implements GoogleMap.OnCameraIdleListener {
    public static final CameraListenerSingleton INSTANCE = new CameraListenerSingleton();

    @Override
    public void onCameraIdle() {
        // The traffic map has nothing to do when its camera stops.
    }
}
