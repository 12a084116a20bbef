package app.listeners;

import com.bralevex.world.gpsnavigation.activity.SplashActivity;

/**
 * Shared stateless instance. The status passed to a() is ignored.
 */
public final class SplashInitListener implements a4.c_2 {
    public static final  SplashInitListener INSTANCE = new SplashInitListener();

    @Override
    public final void a(a4.b_2 status) {
        int i = SplashActivity.initialValue;
    }
}
