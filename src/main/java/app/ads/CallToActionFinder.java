/*
 * Sets the visibility of the registered call-to-action view and returns it, so the caller can cast
 * it and set its text.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Gives the ad's registered call-to-action view the visibility passed in and returns it. */
public final class CallToActionFinder {
    public static View find(NativeAdView adView, int visibility) {
        View view = adView.getCallToActionView();
        view.setVisibility(visibility);
        return view;
    }
}
