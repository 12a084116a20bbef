/*
 * Sets the visibility of the ad's registered store view and returns it, so the caller can cast it
 * and show the store name.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Gives the ad's registered store view the visibility passed in and returns it. */
public final class StoreViewFinder {
    public static View find(NativeAdView adView, int visibility) {
        View view = adView.getStoreView();
        view.setVisibility(visibility);
        return view;
    }
}
