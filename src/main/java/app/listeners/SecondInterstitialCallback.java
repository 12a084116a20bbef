/*
 * Full-screen callback attached to each loaded interstitial. It acts only on dismissal, by loading
 * the next interstitial for the main activity. The other three callbacks have empty bodies.
 */
package app.listeners;

import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.AdUnitIdProvider;

public class SecondInterstitialCallback extends FullScreenContentCallback {
    public final  InterstitialLoadCallback parent;

    public SecondInterstitialCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    /**
     * Each call loads a fresh interstitial from the "second_interstitial" unit. Its
     * InterstitialLoadCallback attaches a new instance of this class, so a load follows every onAdDismissedFullScreenContent().
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity activity = this.parent.activity;
        // The unit id is looked up by the key "second_interstitial" on every dismissal rather than
        // stored.
        String adUnitId = AdUnitIdProvider.getAdUnitId(activity, "second_interstitial");
        int i = MainActivity.DEFAULT_INDEX;
        activity.getClass();
        // The new load reports to a fresh InterstitialLoadCallback for the same activity. That
        // callback sets activity.interstitialAd to the new ad, or to null on failure.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));
    }

    /**
     * A failure to show neither clears the stored ad nor loads another one.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
