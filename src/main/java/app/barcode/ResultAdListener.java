/*
 * Ad event listener for the barcode result screen that reacts to nothing: the activity is not kept
 * and failures are swallowed.
 */
package app.barcode;

import com.bralevex.world.gpsnavigation.barcode.BarcodeResultActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Listener for the barcode result screen's native ad; a failed load is ignored. */
public class ResultAdListener extends AdListener {
    public ResultAdListener(BarcodeResultActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
