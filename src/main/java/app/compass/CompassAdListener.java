/*
 * Ad event listener for the compass screen that keeps no reference to the activity and does
 * nothing on a failed load.
 */
package app.compass;

import com.bralevex.world.gpsnavigation.compass.CompassActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Listener for the compass screen's native ad; a failed load is ignored. */
public class CompassAdListener extends AdListener {
    public CompassAdListener(CompassActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
