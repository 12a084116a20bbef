package app.listeners;

import com.bralevex.world.gpsnavigation.activity.MainActivity;

import config.AdUnitIdProvider;

public class SecondInterstitialCallback extends v3.j_2 {
    public final  InterstitialLoadCallback parent;

    public SecondInterstitialCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    /**
     * Each call loads a fresh interstitial from the "second_interstitial" unit. Its
     * InterstitialLoadCallback attaches a new instance of this class, so a load follows every a().
     */
    @Override
    public void a() {
        MainActivity activity = this.parent.activity;
        String adUnitId = AdUnitIdProvider.get(activity, "second_interstitial");
        int i = MainActivity.DEFAULT_INDEX;
        activity.getClass();
        v3.e_2.a_2 requestBuilder = new v3.e_2.a_2();
        e4.a_2.a(activity, adUnitId, new v3.e_2(requestBuilder), new InterstitialLoadCallback(activity));
    }

    @Override
    public void b(v3.a_2 error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
