/*
 * Receives the result of loading a full-screen ad for the start screen. On success it stores the
 * ad on the activity and attaches a content callback that loads the next ad once this one is
 * dismissed. On failure it clears the stored ad to null.
 */
package app.listeners;

import com.bralevex.world.gpsnavigation.activity.StartActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdLoadCallbackHolder extends InterstitialAdLoadCallback {

    public final StartActivity activity;

    public InterstitialAdLoadCallbackHolder(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
