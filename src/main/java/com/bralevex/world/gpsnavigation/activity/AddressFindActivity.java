/*
 * Shows the phone's position on a map and the street address of its last known fix, found through
 * the platform geocoder, under a banner ad. onCreate checks both location permissions. When they
 * are granted it runs the GPS check and map setup; otherwise it asks for them with request code
 * 10. The permission result and the settings result (code 1122) then re-run startLocationUpdates
 * and setupMap. startLocationUpdates fills latLng, latitude, longitude and the address text, and
 * updateMapCamera reads latLng once onMapReady has supplied the map.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.CameraIdleListener;
import androidx.core.app.ActivityCompat;
import app.listeners.AddressCopyClickListener;
import app.listeners.AddressFindModeClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogLocationSettingsClickListener;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import androidx.core.content.ContextCompat;
import util.AdUnitIdProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.gpsnavigation.R;

import java.util.Locale;

// To get the address of the location of the phone
public class AddressFindActivity extends AppCompatActivity implements OnMapReadyCallback {
    // Define the map variable for the Activity
    // LatLng objects take a latitude and longitude as arguments
    public GoogleMap map;
    public TextView addressText;
    public Location location;
    /**
     * Latest known position, written by startLocationUpdates and locationListener and read by
     * updateMapCamera to place the marker; it stays null until some provider has reported a fix.
     */
    public LatLng latLng;
    // This locationListener is for if the coordinates change (required)
    public final LocationListener locationListener = new LocationListener() {
        // Only latLng is refreshed here; latitude, longitude and the address text keep the values
        // from the last startLocationUpdates call, so the shown address changes only when that
        // method runs again.
        public void onLocationChanged(Location location) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
    public static final int ZERO_VALUE;
    /**
     * Rewritten from the GPS provider state on each startLocationUpdates call; it decides whether
     * the GPS branch there may run.
     */
    public boolean gpsEnabled = false;
    public RelativeLayout rel_normal, rel_satellite, rel_terrain, rel_hybrid;
    public double latitude, longitude;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;
    /**
     * The GPS prompt last shown; while it is up, a later check shows no second one.
     */
    public Dialog gpsDialog;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Adds a new banner view to the adView container and starts loading it; the failure listener
     * calls this method again, bounded by bannerRetried.
     */
    public void loadBannerAd(String adUnitId) {
        RelativeLayout adContainer = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The first failure swaps the failed view for a fresh one, using the same
                // "second_banner" key as onCreate.
                if (bannerRetried) {
                    return;
                }
                bannerRetried = true;
                // Removing the failed view first keeps the container from holding two banners once
                // the retry adds its own.
                adContainer.removeView(mAdView);
                loadBannerAd(AdUnitIdProvider.getAdUnitId(AddressFindActivity.this, "second_banner"));
            }});
        adContainer.addView(mAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(builder.build());

    }
    /**
     * Called from onCreate and onResume. When the GPS provider is off it shows a prompt instead of
     * starting updates; when it is on it goes straight to startLocationUpdates. Example: launching
     * with permissions and GPS off runs this in onCreate and again in onResume, and the gpsDialog
     * check makes the second call return without a duplicate prompt.
     */
    public void checkGpsAndShowDialog() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Ask the user to turn GPS on before requesting locations
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsDialog != null && gpsDialog.isShowing()) {
                return;
            }
            final Dialog dialog = new Dialog(AddressFindActivity.this);
            gpsDialog = dialog;
            // A color value of 0 is fully transparent, so only the layout's own cards show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Neither Back nor a tap outside closes the prompt, so the user must pick one of the
            // two cards; each card's listener is handed this dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_location_per);
            CardView cv_yes = dialog.findViewById(R.id.cv_yes);
            CardView cv_no = dialog.findViewById(R.id.cv_no);

            cv_yes.setOnClickListener(new DialogLocationSettingsClickListener(AddressFindActivity.this,dialog));
            cv_no.setOnClickListener(new DialogDismissClickListener(AddressFindActivity.this, dialog));
            dialog.show();
        } else {
            startLocationUpdates();
        }
    }
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * The permission branch runs before the click listeners are set. The closing
     * startLocationUpdates call does nothing unless both permissions are already held, because
     * that method checks them first.
     */
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_find);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Address Finder");
        ab.setDisplayHomeAsUpEnabled(true);
        loadBannerAd(AdUnitIdProvider.getAdUnitId(AddressFindActivity.this, "second_banner"));
        LocationManager manager = (LocationManager) AddressFindActivity.this.getSystemService(Context.LOCATION_SERVICE);
        rel_normal = findViewById(R.id.rel_normal);
        rel_satellite = findViewById(R.id.rel_satellite);
        rel_terrain = findViewById(R.id.rel_terrain);
        rel_hybrid = findViewById(R.id.rel_hybrid);
        addressText = findViewById(R.id.tvLocationDetail);
        if (ContextCompat.checkSelfPermission(AddressFindActivity.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AddressFindActivity.this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            checkGpsAndShowDialog();
            setupMap();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 permissions are granted at install time, so no runtime request is made.
            // Code 10 is the one onRequestPermissionsResult handles.
            requestPermissions(
                    new String[] {
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION },
                    10);
        }
        CardView cv_copy = findViewById(R.id.cv_copy);
        cv_copy.setOnClickListener(new AddressCopyClickListener(this, 0));
        rel_normal.setOnClickListener(new AddressFindModeClickListener(this, 0));
        rel_satellite.setOnClickListener(new AddressCopyClickListener(this, 1));
        rel_terrain.setOnClickListener(new AddressFindModeClickListener(this, 1));
        rel_hybrid.setOnClickListener(new AddressCopyClickListener(this, 2));
        startLocationUpdates();
    }
    public void updateAddressText(double latitude, double longitude) {
        try {
            Address address = new Geocoder(AddressFindActivity.this, Locale.getDefault()).getFromLocation(latitude, longitude,1).get(0);
            String name = address.getAddressLine(0);
            addressText.setText(name);

        } catch (Exception e3) {
            Log.d("taylor", e3.getMessage());
        }
    }
    /**
     * The up arrow, enabled in onCreate as android.R.id.home, is handled like Back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Does nothing unless both fine and coarse permission are granted. The network provider is
     * registered first, for updates at most every 60000 ms and only after 1000 m of movement. Its
     * last known fix, if there is one, fills the position fields and the address.
     */
    public final void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(AddressFindActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AddressFindActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Use the network provider first and fall back to GPS when it gave no location
            if (gpsEnabled || networkEnabled) {
                if (networkEnabled) {
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,60000L,1000.0F,locationListener);
                    Log.d("Network", "Network");
                    location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        updateAddressText(latitude, longitude);
                    }
                }
            }
            // When the network provider is off, location still holds whatever an earlier call
            // stored, so a fix from a previous run also skips this GPS branch. Example: network
            // off, GPS on, no earlier fix: GPS is registered and its last known fix is used.
            if (gpsEnabled && location == null) {
                if (ContextCompat.checkSelfPermission(AddressFindActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(AddressFindActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,60000L,1000.0F,locationListener);
                    Log.d("GPS Enabled", "GPS Enabled");
                    location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        updateAddressText(latitude, longitude);
                    }
                } else {
                    ActivityCompat.requestPermissions(AddressFindActivity.this,
                            new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION }, 10);
                }
            }
        }
    }
    /**
     * The map arrives asynchronously. The first call only asks the fragment for it, and onMapReady
     * then stores it and runs updateMapCamera; later calls, with map set, update the camera
     * directly.
     */
    public void setupMap() {
        if (map == null) {
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
            fragment.getMapAsync(this);
        }
        if (map != null) {
            updateMapCamera();
        }
    }
    /**
     * Returns early while the map is missing or neither location permission is granted. With a
     * position known, each call adds a marker at latLng, animates to zoom 13.75 there and sets a
     * CameraIdleListener for this activity.
     */
    public void updateMapCamera() {
        if (map == null) {
            return;
        }

        map.getUiSettings().setZoomControlsEnabled(false);
        map.setBuildingsEnabled(true);

        if (ContextCompat.checkSelfPermission(AddressFindActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(AddressFindActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else
            return;
        if (latLng != null) {
            MarkerOptions marker = new MarkerOptions();
            marker.position(latLng);
            map.addMarker(marker);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.75f));
            map.setOnCameraIdleListener(new CameraIdleListener(this));
        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        updateMapCamera();
    }
    public void onActivityResult(int requstCode, int resultCode, Intent data) {
        super.onActivityResult(requstCode, resultCode, data);
        // Only request code 1122 (the location settings) reruns location updates and map setup.
        if (requstCode == 1122) {
            startLocationUpdates();
            setupMap();
        }
    }
    /**
     * Only the first grant result is checked, which for the onCreate request is fine location.
     * startLocationUpdates still needs both permissions before it registers anything. Other codes
     * go to the superclass.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupMap();
                    startLocationUpdates();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Re-checks GPS each time the screen returns to the foreground, so returning with GPS switched
     * on starts location updates.
     */
    public void onResume() {
        super.onResume();
        checkGpsAndShowDialog();
    }
    public void onPause() {
        super.onPause();
    }
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates requested for locationListener, so the manager lets go of this screen.
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
    }
    public void onLowMemory() {
        super.onLowMemory();
    }

}
