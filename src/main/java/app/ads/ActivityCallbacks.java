/*
 * Dispatches four kinds of asynchronous callback to whichever host the constructor received: a
 * deferred Firebase auth provider, native ad loads, map taps and a finished location task. Each
 * callback casts host to the type it expects, so an instance serves only the callbacks that match
 * its host: handle for ProviderWrapper, onNativeAdLoaded for StartActivity or CompassActivity,
 * onMapClick for ArealCalcuActivity and onComplete for MapModeActivity. The map-tap path shares
 * state with ArealCalcuActivity. It appends to polygonPoints, redraws areaPolygon, rebuilds the
 * side-length list in its adapter and drops a numbered marker, so vertex order follows tap order.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;
import com.bralevex.world.gpsnavigation.activity.StartActivity;
import com.bralevex.world.gpsnavigation.compass.CompassActivity;
import com.bralevex.world.gpsnavigation.compass.MapModeActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.nearby.LabelPair;
import util.BitmapHolder;

/**
 * Callback shared by several screens; {@code kind} tells which host it was created for.
 */
public final class ActivityCallbacks
    implements Deferred.DeferredHandler<InternalAuthProvider>, GoogleMap.OnMapClickListener, NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Location> {
  /**
   * Set by the constructor from the host type: 0 ProviderWrapper, 1 ArealCalcuActivity, 2
   * StartActivity, 3 CompassActivity, 4 MapModeActivity. Only onNativeAdLoaded reads it.
   */
  public final int kind;
  /**
   * Held as Object and cast back in each callback, so calling a callback whose expected host
   * differs from the stored one throws ClassCastException.
   */
  public final Object host;

  public ActivityCallbacks(ProviderWrapper host) {
    this.kind = 0;
    this.host = host;
  }

  public ActivityCallbacks(ArealCalcuActivity host) {
    this.kind = 1;
    this.host = host;
  }

  public ActivityCallbacks(StartActivity host) {
    this.kind = 2;
    this.host = host;
  }

  public ActivityCallbacks(CompassActivity host) {
    this.kind = 3;
    this.host = host;
  }

  public ActivityCallbacks(MapModeActivity host) {
    this.kind = 4;
    this.host = host;
  }

  /**
   * Runs once the deferred auth provider becomes available. Storing it in the wrapper's
   * AtomicReference is what lets ProviderWrapper.getToken stop answering with a null token.
   */
  @Override
  public void handle(Provider<InternalAuthProvider> provider) {
    ProviderWrapper wrapper = (ProviderWrapper) host;
    wrapper.current.set((InternalAuthProvider) provider.get());
  }

  /**
   * Kind 2 puts the ad into StartActivity. Every other kind takes the default branch and treats
   * host as a CompassActivity. Both branches fill the same ad_unified layout in the same way and
   * differ only in the container.
   */
  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    switch (kind) {
      case 2: {
        StartActivity activity = (StartActivity) host;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        MediaViewBinder.bind(nativeAd, mediaView);
        MediaLayoutBinder.bind(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AdViewRegistrar.register(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        TextView storeOrAdvertiser = (TextView) OptionalViewFinder.findFirst(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // Whether the body view is shown depends on what AdvertiserBinder.bind returns for the
        // view found above: null hides the body, and anything else sets the body text.
        if (AdvertiserBinder.bind(nativeAd, storeOrAdvertiser) == null) {
          adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
          ((TextView) BodyViewFinder.find(adView, 0)).setText(nativeAd.getBody());
        }

        // Each optional asset follows the same rule. A null asset hides its view with INVISIBLE,
        // which keeps its space in the layout, and a present asset fills the view.
        if (nativeAd.getCallToAction() == null) {
          adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
          ((Button) CallToActionFinder.find(adView, 0)).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE instead, so its space collapses.
        if (nativeAd.getIcon() == null) {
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
          StarRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }

        if (nativeAd.getAdvertiser() == null) {
          adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
          ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
          // Only the advertiser branch sets VISIBLE explicitly, which undoes any earlier hiding of
          // that view.
          adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached only after every asset view has been filled or hidden.
        adView.setNativeAd(nativeAd);
        // Clearing first replaces any ad shown before, so repeated loads never stack views in the
        // container.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
        break;
      }

      // Mirrors case 2 step for step, so a change to one branch needs the same change here.
      default: {
          CompassActivity activity = (CompassActivity) host;
          NativeAdView adView =
              (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

          MediaView mediaView = adView.findViewById(R.id.ad_media);
          MediaViewBinder.bind(nativeAd, mediaView);
          MediaLayoutBinder.bind(
                  mediaView,
                  ImageView.ScaleType.CENTER_CROP,
                  adView,
                  mediaView,
                  R.id.ad_headline);
          AdViewRegistrar.register(
                  adView,
                  R.id.ad_body,
                  R.id.ad_call_to_action,
                  R.id.ad_app_icon,
                  R.id.ad_price);

          TextView storeOrAdvertiser =
                  (TextView) OptionalViewFinder.findFirst(
                          adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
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
            StarRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
          }

          if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
          } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
          }

          adView.setNativeAd(nativeAd);
          // adContainer takes the place that nativeAdLayout has for StartActivity.
          activity.adContainer.removeAllViews();
          activity.adContainer.addView(adView);
          break;
      }
    }
  }

  /**
   * Each tap adds a vertex. From the third tap on, the polygon is redrawn and its area and side
   * lengths are recomputed. Every tap, including the first two, also drops a marker numbered with
   * the point count.
   */
  @Override
  public void onMapClick(LatLng latLng) {
    ArealCalcuActivity activity = (ArealCalcuActivity) host;

    // Add the clicked point
    activity.polygonPoints.add(latLng);

    // One or two points make no closed shape, so only the marker below is added.
    if (activity.polygonPoints.size() > 2) {
      // Remove the previously drawn polygon, if any
      Polygon previousPolygon = activity.areaPolygon;
      // Removing the old polygon first keeps a single outline on the map, and areaPolygon always
      // refers to the latest one.
      if (previousPolygon != null) {
        previousPolygon.remove();
      }

      PolygonOptions options = new PolygonOptions();
      options.addAll(activity.polygonPoints);
      options.clickable(true);
      options.strokeColor(Color.parseColor("#3978DD"));
      options.fillColor(Color.parseColor("#773978DD"));
      options.strokeWidth(2.0F);

      Polygon polygon = activity.map.addPolygon(options);
      activity.areaPolygon = polygon;

      // Get list of points for calculation
      List<LatLng> points;
      points = polygon.getPoints();
      List<Location> locations = new ArrayList<>();
      for (LatLng point : points) {
        Location location = new Location("");

        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);

        locations.add(location);
      }

      double area = 0;
      if (locations.size() >= 3) {
        final List<Double> Y = new ArrayList<>();
        final List<Double> X = new ArrayList<>();
        final List<Double> area_array = new ArrayList<>();

        // The first vertex is the origin of a flat local grid and maps to (0, 0). The loop
        // therefore starts at index 1, and X and Y hold one entry fewer than locations.
        final double lowerBound = locations.get(0).getLatitude();
        final double leftBound = locations.get(0).getLongitude();

        // step 1. convert locations to XY (meter) value
        for (int index = 1; index < locations.size(); index++) {
          Location location = locations.get(index);
          double lat = location.getLatitude();
          double lng = location.getLongitude();

          // y
          double y = (lat - lowerBound) * (40030173.59204114) / 360.0d;
          // y is the latitude difference in degrees times the constant over 360, a fixed length
          // per degree. For example, 0.001 degrees north of the origin gives about 111.19 m. x
          // scales the longitude difference the same way but shrinks by cos(lat), because
          // meridians converge toward the poles.
          Y.add(y);

          // Logging only; these calls do not affect the result.
          Log.d("acmesoft", String.format("Y %s: %s", Y.size() - 1, Y.get(Y.size() - 1)));

          // x, scaled by the cosine of the latitude
          double x = Math.cos(Math.toRadians(lat)) * ((lng - leftBound) * (40030173.59204114)) / 360d;
          X.add(x);

          Log.d("acmesoft", String.format("X %s: %s", X.size() - 1, X.get(X.size() - 1)));
        }

        // step2 calculate areas
        for (int index = 1; index < X.size(); index++) {
          // Applies the shoelace formula over consecutive converted points, with each pair adding
          // half of y1·x2 − x1·y2. Edges touching the origin contribute zero because its
          // coordinates are (0, 0), so skipping it loses nothing. Worked example: a 10 m square
          // with X = [10, 10, 0] and Y = [0, 10, 10] gives −50 + −50.
          double x1 = X.get(index - 1);
          double x2 = X.get(index);

          double y1 = Y.get(index - 1);
          double y2 = Y.get(index);

          double area_cross = (y1 * x2 - x1 * y2);
          double area_min = area_cross / 2.0d;

          area_array.add(area_min);

          Log.d(
                  "acmesoft",
                  String.format("area %s: %s", area_array.size() - 1, area_array.get(area_array.size() - 1)));
        }

        // Sum the partial areas
        double sum = 0.0;
        for (Double i : area_array) sum += i;

        // abs makes the result independent of tap direction (clockwise or counterclockwise). The
        // square above sums to −100 and yields an area of 100.
        area = Math.abs(sum);
      }

      // #,###.00 groups thousands and always shows two decimals but no leading zero, so 1234.5
      // prints 1,234.50 and 0.5 prints .50. 0x00B2 is the superscript two of m².
      DecimalFormat numberFormat = new DecimalFormat("#,###.00");
      String areaString = numberFormat.format(area) + " (m"
              + (char) 0x00B2 + ")";
      activity.areaText.setText("Area : " + areaString);

      // Update adapter with the length of each side
      List<LatLng> vertices;
      // Side lengths are measured between consecutive entries of the polygon's own point list. A
      // fresh list is built and handed to the adapter on every redraw.
      vertices = activity.areaPolygon.getPoints();
      ArrayList<LabelPair> segments = new ArrayList<>();
      DecimalFormat distanceFormat = new DecimalFormat("#,###.00");
      int next;
      // Only consecutive pairs in the returned list are measured. Labels are 1-based: vertices 0
      // and 1 are shown as "1 --> 2".
      // The last pair closes the outline, so its label ends at pin 1.
      for (int index = 1; index < vertices.size(); index = next) {
        LabelPair segment = new LabelPair();
        int previous = index - 1;
        next = index + 1;
        // With four returned points the labels are 1 --> 2, 2 --> 3 and 3 --> 1. Only the final
        // pair, where next reaches the list size, wraps back to 1.
        segment.label = index + " --> " + (next < vertices.size() ? next : 1);
        StringBuilder builder = new StringBuilder();
        double lat1 = vertices.get(previous).latitude;
        double lng1 = vertices.get(previous).longitude;
        double lat2 = vertices.get(index).latitude;
        double lngDelta = Math.toRadians(vertices.get(index).longitude - lng1);
        // Vincenty's inverse formula on the WGS84 ellipsoid
        double u1 = Math.atan(Math.tan(Math.toRadians(lat1)) * 0.9966471893352525);
        double u2 = Math.atan(Math.tan(Math.toRadians(lat2)) * 0.9966471893352525);
        double sinU1 = Math.sin(u1);
        double cosU1 = Math.cos(u1);
        double sinU2 = Math.sin(u2);
        double cosU2 = Math.cos(u2);
        // Counts down from 100. Running out before lambda settles to within 1e-12 makes the
        // distance NaN.
        double iterationsLeft = 100.0;
        double lambda = lngDelta;
        double distance;
        while (true) {
          double sinLambda = Math.sin(lambda);
          double cosLambda = Math.cos(lambda);
          double crossTerm = cosU2 * sinLambda;
          double diffTerm = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
          double sinSigma = Math.sqrt(diffTerm * diffTerm + crossTerm * crossTerm);
          // Coincident vertices, such as a repeated tap on the same spot, give sinSigma 0. The
          // distance is then 0, and the division by sinSigma below is never reached.
          if (sinSigma == 0.0) {
            distance = 0.0;
            break;
          }
          double cosU1CosU2 = cosU1 * cosU2;
          double cosSigma = cosLambda * cosU1CosU2 + sinU1 * sinU2;
          double sigma = Math.atan2(sinSigma, cosSigma);
          double sinAlpha = cosU1CosU2 * sinLambda / sinSigma;
          double cosSqAlpha = 1.0 - sinAlpha * sinAlpha;
          double cos2SigmaM = cosSigma - 2.0 * sinU1 * sinU2 / cosSqAlpha;
          // cosSqAlpha is 0 when both points lie on the equator, which makes the division above
          // 0/0. Treating the result as 0 keeps the iteration going.
          if (Double.isNaN(cos2SigmaM)) {
            cos2SigmaM = 0.0;
          }
          double c = ((4.0 - 3.0 * cosSqAlpha) * 0.0033528106647474805 + 4.0) * (0.00020955066654671753 * cosSqAlpha);
          double cos2SigmaMTerm = 2.0 * cos2SigmaM * cos2SigmaM - 1.0;
          double nextLambda = ((c * cosSigma * cos2SigmaMTerm + cos2SigmaM) * (c * sinSigma) + sigma)
                  * ((1.0 - c) * 0.0033528106647474805 * sinAlpha) + lngDelta;
          // Written as !(… <= …) so that a NaN difference also counts as not converged and uses up
          // an iteration.
          if (!(Math.abs(nextLambda - lambda) <= 1e-12)) {
            iterationsLeft -= 1.0;
            if (!(iterationsLeft <= 0.0)) {
              lambda = nextLambda;
              continue;
            }
          }
          // After convergence, the last pass's sigma, cosSqAlpha and cos2SigmaM feed the series
          // below, which yields the length labelled in meters.
          if (iterationsLeft == 0.0) {
            distance = Double.NaN;
          } else {
            double uSq = cosSqAlpha * 2.7233160610984375E11 / 4.040829998465916E13;
            double b = (((74.0 - 47.0 * uSq) * uSq - 128.0) * uSq + 256.0) * (uSq / 1024.0);
            distance = (sigma - ((cosSigma * cos2SigmaMTerm
                    - (4.0 * cos2SigmaM * cos2SigmaM - 3.0) * ((sinSigma * 4.0 * sinSigma - 3.0) * (b / 6.0 * cos2SigmaM)))
                    * (b / 4.0) + cos2SigmaM) * (b * sinSigma)) * (((((320.0 - 175.0 * uSq) * uSq - 768.0)
                    * uSq + 4096.0) * (uSq / 16384.0) + 1.0) * 6.356752314245E06);
          }
          break;
        }
        // builder is empty at this point, so value is just the formatted length plus (m); for
        // example, 12.5 becomes 12.50 (m).
        segment.value = builder.append(distanceFormat.format(distance)).append(" (m)").toString();
        segments.add(segment);
      }
      // Replacing items wholesale and then notifying keeps the list in step with the polygon just
      // drawn.
      activity.adapter.items = segments;
      activity.adapter.notifyDataSetChanged();
    }

    // ----- make pin

    activity.pinText.setVisibility(View.VISIBLE);
    // The pin text must hold the new count before it is rendered, so the marker for the third tap
    // shows 3.
    activity.pinText.setText("" + activity.polygonPoints.size() + "");
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);

    // Render the pin text into a bitmap for the marker icon
    TextView pinView = activity.pinText;
    // The drawing cache is enabled only long enough to take its bitmap. The copy is kept in
    // BitmapHolder.bitmap and becomes the marker icon.
    pinView.setDrawingCacheEnabled(true);
    BitmapHolder.bitmap = Bitmap.createBitmap(pinView.getDrawingCache());
    pinView.destroyDrawingCache();
    pinView.setDrawingCacheEnabled(false);
    Bitmap pinBitmap = BitmapHolder.bitmap;
    BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromBitmap(pinBitmap);

    // Place the marker
    markerOptions.icon(pinIcon);

    // A marker is added on every tap, and nothing in this method removes earlier ones.
    activity.map.addMarker(markerOptions);
  }


  /**
   * A failed task does nothing at all. A successful task with a null result, meaning no known
   * location, shows a centered toast instead.
   */
  @Override
  public void onComplete(Task<Location> task) {
    MapModeActivity activity = (MapModeActivity) host;
    if(task.isSuccessful()) {
      activity.lastLocation = (Location) task.getResult();
      if(activity.lastLocation != null) {
        // bearing receives the latitude. Together with the longitude it centers the camera at zoom
        // 14 and positions the marker.
        activity.bearing = activity.lastLocation.getLatitude();
        double lng = activity.lastLocation.getLongitude();
        LatLng search = new LatLng(activity.bearing, lng);
        activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(search, 14.0F));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(search);
        activity.googleMap.addMarker(markerOptions);

      }else{
        Toast t = Toast.makeText(activity, "Get current location failed!", Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
      }
    }
  }

}
