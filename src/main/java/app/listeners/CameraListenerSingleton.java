package app.listeners;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class CameraListenerSingleton implements h5.c_2.b_2 {
    public static final CameraListenerSingleton INSTANCE = new CameraListenerSingleton();
}
