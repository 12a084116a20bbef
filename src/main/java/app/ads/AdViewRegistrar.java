/*
 * Looks up four asset views by id inside the ad view and registers each one for its asset.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Registers the body, call-to-action, icon and price views with the ad view. */
public final class AdViewRegistrar {
    public static void register(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        // A missing id registers null for that asset.
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }
}
