package app.listeners;

import com.bralevex.world.gpsnavigation.activity.StartActivity;

import util.AdUnitIdProvider;

/**
 * Only a() acts. The other callbacks are left empty on purpose of nothing to do.
 */
public class InterstitialContentCallback extends v3.j_2 {

    public final InterstitialAdLoadCallbackHolder owner;

    public InterstitialContentCallback(InterstitialAdLoadCallbackHolder owner) {
        this.owner = owner;
    }

    // Loads the next interstitial once this one has run
    @Override
    public void a() {
        StartActivity activity = owner.activity;
        String id = AdUnitIdProvider.getAdUnitId(activity, "first_interstitial");
        int i = StartActivity.initialValue;
        v3.e_2.a_2 builder = new v3.e_2.a_2();
        v3.e_2 adRequest = new v3.e_2(builder);
        // The new holder replaces activity.parkingCallback if this load succeeds, and sets it to
        // null if it fails.
        e4.a_2.a(activity, id, adRequest, new InterstitialAdLoadCallbackHolder(activity));
    }

    @Override
    public void c() {
    }

    @Override
    public void b(v3.a_2 adError) {
    }

    @Override
    public void d() {
    }
}
