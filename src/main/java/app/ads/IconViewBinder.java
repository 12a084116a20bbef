/*
 * Puts an icon drawable into the icon view and sets the visibility of the view the ad has
 * registered as its icon.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the icon drawable and gives the ad's icon view the visibility passed in. */
public final class IconViewBinder {
    public static void bind(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }
}
