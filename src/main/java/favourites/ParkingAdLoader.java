package favourites;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

import v3.k_2;

/**
 * Keeps the loaded object in activity.interstitialAd, or sets it to null when loading fails.
 */
public class ParkingAdLoader extends e4.b_2 {
    public final ParkingActivity activity;

    @Override
    public void b( Object ad ) {
        e4.a_2 interstitial = (e4.a_2) ad;
        activity.interstitialAd = interstitial;
        // The callback is built on this loader so it can reach the same activity.
        interstitial.b( new ParkingAdCallback( this ) );
    }

    @Override
    public void a( k_2 error ) {
        activity.interstitialAd = null;
    }

    public ParkingAdLoader( ParkingActivity activity ) {
        super();
        this.activity = activity;
    }
}
