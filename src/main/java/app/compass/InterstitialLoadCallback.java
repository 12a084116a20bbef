/*
 * Hands the outcome of each interstitial load to the compass screen by writing its interstitialAd
 * field, which holds either the latest loaded ad or null.
 */
package app.compass;

import com.bralevex.world.gpsnavigation.compass.CompassActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded interstitial in activity.interstitialAd, or sets it to null when loading fails. */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final CompassActivity activity;

    public InterstitialLoadCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure also drops an ad from an earlier load, so the field never holds one older than
        // the last attempt.
        activity.interstitialAd = null;
    }
}
