/*
 * Puts the ad's star rating on ratingBar and sets the visibility of the registered star rating
 * view.
 */
package app.ads;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's star rating and gives the ad's star rating view the visibility passed in. */
public final class StarRatingBinder {
    public static void bind(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        // Unboxing needs a non-null rating, which callers check first.
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
