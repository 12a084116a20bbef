/*
 * For a loaded native ad it inflates the ad layout and registers every asset view through small
 * helper classes. It then fills each asset or hides it by a null check, attaches the ad, and
 * replaces the container's content. Each callback casts the stored activity to its one host, so an
 * instance must be registered only for the callback that matches the constructor used.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;
import com.bralevex.world.gpsnavigation.barcode.BarcodeResultActivity;
import com.bralevex.world.gpsnavigation.compass.MapModeActivity;
import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;

import ui.adapter.CountryAdapter;

/**
 * Callback shared by several screens, like ActivityCallbacks; each callback method casts activity
 * back to the one host it serves: AddressFindActivity (camera idle), MapModeActivity (my-location
 * button), BarcodeResultActivity (native ad loaded), CountryActivity (country row clicks, read by
 * FavouriteItemClickListener).
 */
public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMyLocationButtonClickListener, NativeAd.OnNativeAdLoadedListener,
        CountryAdapter.OnCountryClickListener {
    /**
     * Typed Object so that one field serves every host; a callback that doesn't match the
     * constructor fails with ClassCastException.
     */
    public final Object activity;

    public CameraIdleListener(AddressFindActivity activity) {
        this.activity = activity;
    }

    public CameraIdleListener(MapModeActivity activity) {
        this.activity = activity;
    }

    public CameraIdleListener(BarcodeResultActivity activity) {
        this.activity = activity;
    }

    public CameraIdleListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        // The address shown follows the map's centre once the camera stops.
        AddressFindActivity host = (AddressFindActivity) activity;
        // target is the point at the camera's centre.
        LatLng target = host.map.getCameraPosition().target;
        host.updateAddressText(target.latitude, target.longitude);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Asks for the last location again, which moves the camera there and marks it; false
        // keeps the map's own move to the blue dot as well.
        ((MapModeActivity) activity).requestLocationUpdates();
        return false;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Filled as ActivityCallbacks fills the compass screen's ad, into the result screen's
        // container.
        BarcodeResultActivity host = (BarcodeResultActivity) activity;
        // Inflated with no parent; the container becomes its parent at addView.
        NativeAdView adView = (NativeAdView) host.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        MediaViewBinder.bind(nativeAd, mediaView);
        // Also registers the headline view, which OptionalViewFinder returns below.
        MediaLayoutBinder.bind(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AdViewRegistrar.register(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // findFirst registers the stars, store and advertiser views, then returns the headline
        // view, which AdvertiserBinder fills next.
        TextView storeOrAdvertiser = (TextView) OptionalViewFinder.findFirst(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // The headline is set first, then the body decides: null hides the body view but keeps its
        // space, and otherwise 0 (View.VISIBLE) shows it with the text.
        if (AdvertiserBinder.bind(nativeAd, storeOrAdvertiser) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewFinder.find(adView, 0)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionFinder.find(adView, 0)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            // A missing icon uses GONE, unlike the other assets, so it takes no space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconViewBinder.bind((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceViewFinder.find(adView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreViewFinder.find(adView, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // StarRatingBinder unboxes the rating, which the null check above makes possible.
            StarRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view is registered and filled, so the ad is tied to the
        // finished view.
        adView.setNativeAd(nativeAd);
        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        host.adContainer.removeAllViews();
        host.adContainer.addView(adView);
    }
}
