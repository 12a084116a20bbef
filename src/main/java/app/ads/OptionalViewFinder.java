/*
 * Returns the headline view registered earlier by MediaLayoutBinder, so that step must come first;
 * an id that isn't found registers null.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Registers the star rating, store and advertiser views, then returns the headline view. */
public final class OptionalViewFinder {
    public static View findFirst(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }
}
