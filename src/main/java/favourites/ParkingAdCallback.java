/*
 * Reacts to full-screen events of the parking interstitial. When the user closes the ad, it
 * requests a new one with the "third_interstitial" unit id and hands the result to a new
 * ParkingAdLoader. That loader stores the ad on the activity and attaches a new callback of this
 * type, so the cycle repeats for each shown ad.
 */
package favourites;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

import util.AdUnitIdProvider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Only onAdDismissedFullScreenContent() does work here; the other callbacks are empty.
 */
public class ParkingAdCallback extends FullScreenContentCallback {
    /**
     * Gives access to the activity that owns the ad.
     */
    private final ParkingAdLoader parent;

    @Override
    public void onAdImpression() {

    }


    // loads a fresh interstitial for the next time
    @Override
    public void onAdDismissedFullScreenContent() {
        ParkingActivity activity = parent.activity;
        String id = AdUnitIdProvider.getAdUnitId( activity, "third_interstitial" );
        String address = ParkingActivity.lastAddress;
        // If this reload fails, ParkingAdLoader sets the activity's interstitialAd to null.
        InterstitialAd.load( activity, id, new AdRequest.Builder().build(), new ParkingAdLoader( activity ) ) ;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError error ) {

    }

    public ParkingAdCallback( ParkingAdLoader parent) {
        super();
        this.parent = parent;
    }
}
