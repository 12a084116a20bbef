package app.listeners;

import com.bralevex.world.gpsnavigation.activity.StartActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.AdUnitIdProvider;

/**
 * Only onAdDismissedFullScreenContent() acts. The other callbacks are left empty on purpose of nothing to do.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {

    public final InterstitialAdLoadCallbackHolder owner;

    public InterstitialContentCallback(InterstitialAdLoadCallbackHolder owner) {
        this.owner = owner;
    }

    // Loads the next interstitial once this one has run
    @Override
    public void onAdDismissedFullScreenContent() {
        StartActivity activity = owner.activity;
        String id = AdUnitIdProvider.getAdUnitId(activity, "first_interstitial");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The new holder replaces activity.interstitialAd if this load succeeds, and sets it to
        // null if it fails.
        InterstitialAd.load(activity, id, adRequest, new InterstitialAdLoadCallbackHolder(activity));
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
