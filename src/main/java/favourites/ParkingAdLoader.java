/*
 * Receives the result of an interstitial load. On success it stores the ad on the activity and
 * attaches a ParkingAdCallback built with this loader. On failure it sets the activity's ad to
 * null, so the activity holds no ad after a failed load.
 */
package favourites;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ParkingAdLoader extends InterstitialAdLoadCallback {
    public final ParkingActivity activity;

    @Override
    public void onAdLoaded( InterstitialAd interstitial ) {
        activity.interstitialAd = interstitial;
        interstitial.setFullScreenContentCallback( new ParkingAdCallback( this ) );
    }

    @Override
    public void onAdFailedToLoad( LoadAdError error ) {
        activity.interstitialAd = null;
    }

    public ParkingAdLoader( ParkingActivity activity ) {
        super();
        this.activity = activity;
    }
}
