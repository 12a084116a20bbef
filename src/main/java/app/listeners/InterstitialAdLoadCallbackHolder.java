package app.listeners;

import com.bralevex.world.gpsnavigation.activity.StartActivity;

public class InterstitialAdLoadCallbackHolder extends e4.b_2 {

    public final StartActivity activity;

    public InterstitialAdLoadCallbackHolder(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v3.k_2 loadError) {
        // Clearing on failure leaves no earlier ad stored.
        activity.parkingCallback = null;
    }

    @Override
    public void b(Object obj) {
        // obj must be an e4.a_2, or the cast throws ClassCastException.
        e4.a_2 interstitialAd = (e4.a_2) obj;
        activity.parkingCallback = interstitialAd;
        interstitialAd.b(new InterstitialContentCallback(this));
    }
}
