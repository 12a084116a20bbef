/*
 * Receives the result of an interstitial ad load and stores it in the main activity's
 * interstitialAd field, setting the field to null when the load fails.
 */
package app.listeners;

import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final  MainActivity activity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // Attaching the dismissal callback here makes every ad loaded through this class start the
        // next load once it is dismissed.
        interstitialAd.setFullScreenContentCallback(new SecondInterstitialCallback(this));
    }
}
