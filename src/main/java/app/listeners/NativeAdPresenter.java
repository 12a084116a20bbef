/*
 * One object serves the main activity for two callbacks: native ad loading and app update lookup.
 * When an ad loads, it inflates the ad layout and fills each asset view through the helper
 * binders. It hides the views whose asset is missing, then hands the ad to the NativeAdView and
 * swaps that view into the activity's ad container. When update info arrives, it may start an
 * immediate update flow through the activity's update manager.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdViewRegistrar;
import app.ads.AdvertiserBinder;
import ads.AdvertiserTextBinder;
import app.ads.BodyViewFinder;
import app.ads.CallToActionFinder;
import app.ads.IconViewBinder;
import app.ads.MediaLayoutBinder;
import app.ads.MediaViewBinder;
import app.ads.OptionalViewFinder;
import app.ads.PriceViewFinder;
import app.ads.StarRatingBinder;
import app.ads.StoreViewFinder;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Renders a native ad into the activity's nativeAdLayout, and through onSuccess reacts to an update-info
 * object.
 */
public final class NativeAdPresenter implements OnSuccessListener<AppUpdateInfo>, NativeAd.OnNativeAdLoadedListener {
    public final  MainActivity activity;

    public NativeAdPresenter(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_INDEX;
        // Inflated with a null parent. The view gets its container only at the end, when it is
        // added to nativeAdLayout.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        MediaViewBinder.bind(nativeAd, mediaView);
        MediaLayoutBinder.bind(mediaView, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaView, R.id.ad_headline);
        // The getXxxView() calls below return the views registered on nativeAdView and are used
        // without null checks, so each one must be set by this point.
        AdViewRegistrar.register(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // A null result hides the body view with INVISIBLE (4), which keeps its layout space.
        // Otherwise the body text is filled in.
        if (AdvertiserBinder.bind(nativeAd, (TextView) OptionalViewFinder.findFirst(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            ((TextView) BodyViewFinder.find(nativeAdView, 0)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            ((Button) CallToActionFinder.find(nativeAdView, 0)).setText(nativeAd.getCallToAction());
        }
        // A missing icon uses GONE (8), so the icon gives up its space. Every other missing asset
        // uses INVISIBLE and keeps its slot.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            IconViewBinder.bind((ImageView) nativeAdView.getIconView(), nativeAd.getIcon().getDrawable(), nativeAdView, 0);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            ((TextView) PriceViewFinder.find(nativeAdView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            ((TextView) StoreViewFinder.find(nativeAdView, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        } else {
            StarRatingBinder.bind(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            AdvertiserTextBinder.bind(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, 0);
        }
        // Called only after every asset view has been filled or hidden, so the ad is tied to the
        // finished view.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the container first makes a new ad replace the previous one rather than sit
        // beside it.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(nativeAdView);
    }

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        MainActivity activity = this.activity;
        AppUpdateInfo updateInfo = obj;
        int i = MainActivity.DEFAULT_INDEX;
        activity.getClass();
        // The update flow starts only when updateAvailability equals 3. Any other value is ignored. A failure
        // to send the intent is only printed.
        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // IMMEDIATE asks for a full-screen update flow. The activity receives the outcome
                // under request code 123.
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
