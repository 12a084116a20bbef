/*
 * Shows a Google Map with traffic drawn and the device's last known position marked, plus a banner
 * ad and clickable layouts handed to toggle and zoom listeners. updateLocation stores a fix in
 * currentLatLng, taken from the network provider with GPS as the fallback, and configureMap later
 * reads it to add a marker and animate the camera. The map arrives asynchronously: initMap passes
 * this activity to the map fragment, and onMapReady stores the map and configures it. Lookup and
 * map setup wait on location permission, and checkGpsEnabled shows at most one non-cancelable
 * prompt while GPS is off. Permission grants under code 10 and results for code 1122 rerun both
 * steps.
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
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.CameraListenerSingleton;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogLocationSettingsClickListener;
import app.listeners.TrafficViewToggleClickListener;
import app.listeners.TrafficZoomClickListener;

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

public class TrafficActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout normalLayout, satelliteLayout, terrainLayout, hybridLayout;
    public TextView label2d3d;
    public CardView fab2d3d;
    /**
     * Null until onMapReady stores the map delivered by getMapAsync; initMap and configureMap both
     * test it before use.
     */
    public GoogleMap googleMap;
    public Location lastLocation;
    /**
     * Null until a fix arrives; updateLocation writes it from the last known location and
     * locationListener writes it on each update, and configureMap reads it to place the marker and
     * camera.
     */
    public LatLng currentLatLng;
    public double latitude;
    public double longitude;

    public boolean gpsEnabled = false;
    public boolean shouldCenter = true;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;
    /**
     * The GPS prompt last shown; while it is up, a later check shows no second one.
     */
    public Dialog gpsDialog;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);


        getSupportActionBar().setTitle("Traffic Finder");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The banner is requested at once, before any permission or map work, under the unit id
        // AdUnitIdProvider returns for the key "first_banner".
        this.loadBannerAd(AdUnitIdProvider.getAdUnitId(this, "first_banner"));

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);

        this.fab2d3d = (CardView) findViewById(R.id.fab_2d3d);
        this.label2d3d = (TextView) findViewById(R.id.tv_2d3d);

        this.normalLayout = (RelativeLayout) findViewById(R.id.rel_normal);
        this.satelliteLayout = (RelativeLayout) findViewById(R.id.rel_satellite);
        this.terrainLayout = (RelativeLayout) findViewById(R.id.rel_terrain);
        this.hybridLayout = (RelativeLayout) findViewById(R.id.rel_hybrid);

        // Both fine and coarse location must be granted to start lookup and map setup. If either
        // is missing on API 23 or later, both are requested under code 10 and
        // onRequestPermissionsResult resumes the work; below API 23 nothing is requested, since
        // permissions are granted at install.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Lookup runs before initMap so that a fix stored synchronously here is already in
            // currentLatLng when the asynchronously delivered map reaches configureMap.
            checkGpsEnabled();
            initMap();

        } else if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}, 10);
        }

        // Each listener receives this activity and an index: the toggle listener is used with 0, 1
        // and 2, and the zoom listener with 0 and 1.
        fab2d3d.setOnClickListener(new TrafficViewToggleClickListener(this, 0));
        normalLayout.setOnClickListener(new TrafficZoomClickListener(this, 0));
        satelliteLayout.setOnClickListener(new TrafficViewToggleClickListener(this, 1));
        terrainLayout.setOnClickListener(new TrafficZoomClickListener(this, 1));
        hybridLayout.setOnClickListener(new TrafficViewToggleClickListener(this, 2));

    }

    /**
     * Each call creates a new AdView, adds it to the adView container and starts a load; the
     * anonymous listener handles only load failures.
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
                // The failed view is removed before the retry adds its own, so the container holds
                // a single banner.
                adContainer.removeView(adView);
                loadBannerAd(AdUnitIdProvider.getAdUnitId(TrafficActivity.this, "first_banner"));
            }
        });
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * With GPS on, this goes straight to updateLocation. With GPS off, it shows the location
     * prompt and does no lookup, even if the network provider is available.
     */
    public void checkGpsEnabled() {
        if (((LocationManager) getSystemService("location")).isProviderEnabled("gps")) {
            updateLocation();

        } else {
            // onCreate and onResume both call this method as the screen opens, so without this
            // check the GPS-off case would stack two prompts.
            if (gpsDialog != null && gpsDialog.isShowing()) {
                return;
            }
            Dialog dialog = new Dialog(this);
            gpsDialog = dialog;

            // ColorDrawable(0) is fully transparent, so the window draws no background of its own
            // behind the dialog layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_location_per);
            CardView cv_yes = (CardView) dialog.findViewById(R.id.cv_yes);
            CardView cv_no = (CardView) dialog.findViewById(R.id.cv_no);
            cv_yes.setOnClickListener(new DialogLocationSettingsClickListener(this, dialog));
            cv_no.setOnClickListener(new DialogDismissClickListener(this, dialog));
            dialog.show();
        }
    }


    /**
     * Needs both location permissions, else does nothing. The network provider is tried first, and
     * GPS is asked only when no fix is stored afterwards.
     */
    public final void updateLocation() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            this.gpsEnabled = locationManager.isProviderEnabled("gps");
            boolean netEnabled = locationManager.isProviderEnabled("network");
            if (this.gpsEnabled || netEnabled) {
                if (netEnabled) {
                    // Updates come at most every 60000 ms (60 s) and only after a move of 1000 m.
                    // They go to locationListener, which refreshes currentLatLng alone.
                    locationManager.requestLocationUpdates("network", 60000, 1000.0f, this.locationListener);
                    Log.d("Network", "Network");
                    // getLastKnownLocation returns null when the provider has no cached fix; then
                    // latitude, longitude and currentLatLng keep their earlier values and the
                    // 2D/3D card's visibility is left as it is.
                    this.lastLocation = locationManager.getLastKnownLocation("network");
                    if (this.lastLocation != null) {
                        this.latitude = this.lastLocation.getLatitude();
                        this.longitude = this.lastLocation.getLongitude();
                        this.currentLatLng = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());

                        fab2d3d.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Fall back to GPS when the network provider gave no fix
            if (this.gpsEnabled && this.lastLocation == null) {
                // lastLocation carries over from an earlier call when the network provider is off,
                // so a fix stored then also skips this GPS branch.
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
                } else {
                    locationManager.requestLocationUpdates("gps", 60000, 1000.0f, this.locationListener);
                    Log.d("GPS Enabled", "GPS Enabled");
                    this.lastLocation = locationManager.getLastKnownLocation("gps");
                    if (this.lastLocation != null) {
                        this.latitude = this.lastLocation.getLatitude();
                        this.longitude = this.lastLocation.getLongitude();
                        this.currentLatLng = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());

                        fab2d3d.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Only onLocationChanged does anything: it replaces currentLatLng but leaves latitude,
     * longitude and lastLocation alone and does not move the camera, so a new position shows only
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
            TrafficActivity.this.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    };

    /**
     * While no map is stored, passes this activity to the map fragment. configureMap runs here
     * only if onMapReady has already stored a map.
     */
    public void initMap() {
        if (this.googleMap == null) {
            // The layout must hold a SupportMapFragment with id provider_map; a null result would
            // make the next call throw.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
            mapFragment.getMapAsync(this);
        }
        if (this.googleMap != null) {
            this.configureMap();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.configureMap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates requested for locationListener, so the manager lets go of this screen.
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because the GPS check reruns on each resume, GPS turned on while the screen was away
        // triggers updateLocation on return.
        checkGpsEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void configureMap() {
        if (this.googleMap != null) {
            this.googleMap.getUiSettings().setZoomControlsEnabled(false);
            this.googleMap.setBuildingsEnabled(true);
            // Either permission is enough here, unlike updateLocation, which needs both;
            // setMyLocationEnabled throws a SecurityException when neither is held.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
                this.googleMap.setTrafficEnabled(true);

                // Registers the shared camera listener on the map
                this.googleMap.setOnCameraIdleListener(CameraListenerSingleton.INSTANCE);

                // Every call with a known position adds another marker without removing earlier
                // ones, then animates to zoom 13.75 around it.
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
            // Only the first result is read, and 0 is PERMISSION_GRANTED; at both request sites
            // the first entry is fine location. A denial does nothing further.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lookup runs first so that, when a map is already stored, the configureMap call that
        // initMap makes at once reads the fresh currentLatLng.
        if (requestCode == 1122) {
            updateLocation();
            initMap();
        }
    }
}
