/*
 * Sets the media view's scale type, then registers adMediaView and the headline found by id;
 * CameraIdleListener passes the same media view for both.
 */
package app.ads;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Sets the media view's scale type and registers the media and headline views with the ad view. */
public final class MediaLayoutBinder {
    public static void bind(MediaView mediaView, ImageView.ScaleType scaleType, NativeAdView adView, MediaView adMediaView, int headlineId) {
        mediaView.setImageScaleType(scaleType);
        adView.setMediaView(adMediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
    }
}
