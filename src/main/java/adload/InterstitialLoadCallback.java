/*
 * Hands the outcome of one interstitial load to the country screen; the activity is the only state
 * kept, and its interstitialAd field holds either the latest loaded ad or null.
 */
package adload;

import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded interstitial in activity.interstitialAd, or sets it to null when loading fails. */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final CountryActivity activity;

    public InterstitialLoadCallback(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure also drops an ad kept from an earlier load, so the field never holds one older
        // than the last attempt.
        activity.interstitialAd = null;
    }
}
