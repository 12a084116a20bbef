/*
 * Ad event listener handed the main screen; it keeps no reference to it and overrides only the
 * failure callback.
 */
package app.listeners;

import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load failures are ignored, and the error passed to onAdFailedToLoad() is dropped.
 */
public class NativeAdLoadListener extends AdListener {
    public NativeAdLoadListener(MainActivity mainActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
