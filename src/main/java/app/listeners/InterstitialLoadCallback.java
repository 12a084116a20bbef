package app.listeners;

import com.bralevex.world.gpsnavigation.activity.MainActivity;

public class InterstitialLoadCallback extends e4.b_2 {
    public final  MainActivity activity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(v3.k_2 error) {
        // After a failed load the activity holds no interstitial at all.
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        e4.a_2 interstitialAd = (e4.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
        // Attaches the callback that starts the next load.
        interstitialAd.b(new SecondInterstitialCallback(this));
    }
}
