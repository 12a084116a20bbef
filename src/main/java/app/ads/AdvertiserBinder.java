/*
 * Sets the headline text and hands back the body, so the caller can choose the body view's
 * visibility.
 */
package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows the headline in the given view and returns the body text, null when the ad has none. */
public final class AdvertiserBinder {
    public static String bind(NativeAd nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }
}
