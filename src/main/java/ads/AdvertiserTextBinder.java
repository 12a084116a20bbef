/*
 * Fills a native ad's advertiser text and sets the visibility of the view the ad view has
 * registered as its advertiser view.
 */
package ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the advertiser name and gives the ad's advertiser view the visibility passed in. */
public final class AdvertiserTextBinder {
    public static void bind(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        // Needs setAdvertiserView to have been called on adView first.
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
