/*
 * Shows a Google Map marking the device's last known position, along with a banner ad and a speak
 * card whose click goes to ToolbarActionListener. A recognized phrase returned under request code
 * 1000 is opened as a maps directions destination. updateLocation stores a fix in currentLatLng,
 * taken from the network provider with GPS as the fallback, and configureMap reads it once
 * onMapReady delivers the map that initMap asked for. Without location permission, onCreate
 * requests it under code 10; with permission but GPS off, onCreate shows a non-cancelable prompt.
 * Permission grants and results for code 1122 rerun lookup and map setup.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.listeners.DialogLocationSettingsClickListener;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.ToolbarActionListener;

import util.AdUnitIdProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bralevex.world.gpsnavigation.R;

public class VoiceNavigationActivity extends AppCompatActivity implements OnMapReadyCallback {

    public static final int DEFAULT_FLAG = 0;
    public CardView fabSpeak;
    public boolean gpsEnabled = false;
    /**
     * Null until onMapReady stores the map from getMapAsync; initMap and configureMap test it
     * first.
     */
    public GoogleMap googleMap;
    /**
     * Null until a fix arrives from updateLocation or locationListener; configureMap reads it for
     * the marker and camera.
     */
    public LatLng currentLatLng;
    public Location lastLocation;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_navigation);


        getSupportActionBar().setTitle("Voice Navigation");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.loadBannerAd(AdUnitIdProvider.getAdUnitId(this, "first_banner"));

        fabSpeak = (CardView) findViewById(R.id.fab_speak);

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {

            // With permission and GPS on, a fix is looked up here. With GPS off, the prompt is
            // shown instead, though the updateLocation call after this block can still use the
            // network provider.
            if (((LocationManager) getSystemService("location")).isProviderEnabled("gps")) {
                updateLocation();

            } else {
                // The dialog is not kept in a field and is built only here, so onCreate is the one
                // place this screen shows it.
                Dialog dialog = new Dialog(this);

                // ColorDrawable(0) is fully transparent, leaving only the dialog layout visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.dialog_location_per);
                CardView cv_yes = (CardView) dialog.findViewById(R.id.cv_yes);
                CardView cv_no = (CardView) dialog.findViewById(R.id.cv_no);
                cv_yes.setOnClickListener(new LocationSettingsDialogListener(this, dialog));
                cv_no.setOnClickListener(new DialogLocationSettingsClickListener(this, dialog));
                dialog.show();
            }
            // Map setup follows the lookup so that a fix stored synchronously is in currentLatLng
            // when the asynchronously delivered map is configured.
            initMap();

        } else if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 nothing is requested. From API 23 both permissions are asked under code
            // 10, which onRequestPermissionsResult handles.
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}, 10);
        }

        // Runs whichever branch was taken above: without both permissions it does nothing, and
        // when GPS was on it repeats the lookup already made.
        updateLocation();

        fabSpeak.setOnClickListener(new ToolbarActionListener(this));
    }

    /**
     * Each call adds a new AdView to the adView container and loads it; only load failures are
     * handled.
     */
    public void loadBannerAd(String adUnitId) {
        RelativeLayout adContainer = (RelativeLayout) this.findViewById(R.id.adView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Retry with the configured banner unit after a failed load
                if (bannerRetried) {
                    return;
                }
                bannerRetried = true;
                // The failed view is removed before the retry adds its own, so one banner occupies
                // the container.
                adContainer.removeView(adView);
                loadBannerAd(AdUnitIdProvider.getAdUnitId(VoiceNavigationActivity.this, "first_banner"));
            }
        });
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void initMap() {
        if (this.googleMap == null) {
            // Needs a SupportMapFragment with id provider_map in the layout; the map comes back
            // later through onMapReady.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
            mapFragment.getMapAsync(this);
        }
        if (this.googleMap != null) {
            this.configureMap();
        }
    }

    public void configureMap() {
        if (this.googleMap != null) {
            this.googleMap.getUiSettings().setZoomControlsEnabled(false);
            this.googleMap.setBuildingsEnabled(true);
            // Either permission is enough here, while updateLocation needs both;
            // setMyLocationEnabled throws a SecurityException without one.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
                this.googleMap.setTrafficEnabled(true);

                // Each call with a known position adds one more marker and animates to zoom 13.75
                // around it.
                if (currentLatLng != null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(currentLatLng);
                    this.googleMap.addMarker(markerOptions);
                    this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13.75f));
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        configureMap();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> thingsYouSaid;

        // Speech result: open directions to the first recognized phrase
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // A null or empty results list makes get(0) throw. The catch below drops that, as it
            // does a failure to start the view intent, so nothing opens.
            try {
                thingsYouSaid = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String loc = thingsYouSaid.get(0);

                // Uri.encode turns the phrase into a query value; for example, "central station"
                // becomes daddr=central%20station, the destination of a maps directions link.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(loc)));
                startActivity(i);
            } catch (Exception e) {
            }
        }
        // Lookup runs before initMap so that a map already stored is configured with the fresh
        // currentLatLng.
        if (requestCode == 1122) {
            updateLocation();
            initMap();
        }
    }

    /**
     * Needs both permissions, else does nothing. The network provider is tried first, and GPS only
     * when lastLocation is null afterwards; a fix kept from an earlier call with the network
     * provider off also skips GPS.
     */
    public final void updateLocation() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            this.gpsEnabled = locationManager.isProviderEnabled("gps");
            boolean netEnabled = locationManager.isProviderEnabled("network");
            if (this.gpsEnabled || netEnabled) {
                if (netEnabled) {
                    // At most one update per 60000 ms and per 1000 m of movement, delivered to
                    // locationListener.
                    locationManager.requestLocationUpdates("network", 60000, 1000.0f, this.locationListener);
                    Log.d("Network", "Network");
                    // A null result, which happens when the provider holds no cached fix, leaves
                    // currentLatLng as it was.
                    this.lastLocation = locationManager.getLastKnownLocation("network");
                    if (this.lastLocation != null) {
                        double latitude = this.lastLocation.getLatitude();
                        double s_longitude = this.lastLocation.getLongitude();
                        this.currentLatLng = new LatLng(this.lastLocation.getLatitude(), s_longitude);
                    }
                }
            }
            // Fall back to GPS when the network provider gave no fix
            if (this.gpsEnabled && this.lastLocation == null) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
                } else {
                    locationManager.requestLocationUpdates("gps", 60000, 1000.0f, this.locationListener);
                    Log.d("GPS Enabled", "GPS Enabled");
                    this.lastLocation = locationManager.getLastKnownLocation("gps");
                    if (this.lastLocation != null) {
                        double latitude = this.lastLocation.getLatitude();
                        double s_longitude = this.lastLocation.getLongitude();
                        this.currentLatLng = new LatLng(this.lastLocation.getLatitude(), s_longitude);
                    }
                }
            }
        }
    }

    /**
     * Only onLocationChanged acts, replacing currentLatLng; the map shows the new position only
     * when configureMap next runs.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            VoiceNavigationActivity.this.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates requested for locationListener, so the manager lets go of this screen.
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onResume() {
        // Resuming does not recheck GPS here; the prompt and its check run only in onCreate.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // Only the first result is read, with 0 meaning PERMISSION_GRANTED. On a grant the map
            // is set up and lookup reruns; on a denial nothing happens.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                initMap();
                updateLocation();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
