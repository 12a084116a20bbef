/*
 * Gives the media view the ad's media content, before CameraIdleListener sets its scale type and
 * registers it.
 */
package app.ads;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

/** Puts the ad's main image or video into the media view. */
public final class MediaViewBinder {
    public static void bind(NativeAd nativeAd, MediaView mediaView) {
        mediaView.setMediaContent(nativeAd.getMediaContent());
    }
}
