package app.listeners;

import com.bralevex.world.gpsnavigation.activity.MainActivity;

/**
 * Load failures are ignored, and the error passed to c() is dropped.
 */
public class InterstitialListener extends v3.b_2 {
    public InterstitialListener(MainActivity mainActivity) {
    }

    @Override
    public void c(v3.k_2 error) {
    }
}
