/*
 * Shows the device's last known position on a map once the map is ready. onCreate wires the copy
 * and map-type buttons and asks the map fragment for its map. onMapReady stores the map and calls
 * checkGps. checkGps either shows the enable-GPS dialog or, with fine location permission, fills
 * the two text views, adds a marker and moves the camera there. A result for request 1122 runs
 * checkGps again, so enabling GPS in settings fills the screen without a restart.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.DialogDismissClickListener;
import app.listeners.GpsTrackerCommandListener;
import app.listeners.GpsTrackerCopyListener;
import app.listeners.LocationSettingsDialogListener;

import com.bralevex.world.gpsnavigation.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * GPS tracker: a map marked at the current position, whose latitude and longitude are shown and
 * can be copied; four buttons set the map type.
 */
public class GPSTrackerActivity extends AppCompatActivity implements OnMapReadyCallback {
    public GoogleMap googleMap;
    public TextView latitudeText;
    public TextView longitudeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the findViewById calls below find its views.
        setContentView(R.layout.activity_gps_tracker);
        setTitle("GPS Tracker");
        latitudeText = findViewById(R.id.tv_latitude);
        longitudeText = findViewById(R.id.tv_longitude);
        // Listeners of the same class differ only by the index passed along with this activity.
        findViewById(R.id.cv_copy).setOnClickListener(new GpsTrackerCopyListener(this, 0));
        findViewById(R.id.rel_normal).setOnClickListener(new GpsTrackerCommandListener(this, 0));
        findViewById(R.id.rel_satellite).setOnClickListener(new GpsTrackerCopyListener(this, 1));
        findViewById(R.id.rel_terrain).setOnClickListener(new GpsTrackerCommandListener(this, 1));
        findViewById(R.id.rel_hybrid).setOnClickListener(new GpsTrackerCopyListener(this, 2));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // checkGps uses googleMap, so it runs only once the map has arrived.
        checkGps();
    }

    /**
     * With GPS on, shows and marks the last known position. Otherwise asks to turn it on: yes opens
     * the location settings (1122), no closes this screen.
     */
    public void checkGps() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider decides whether to ask; the network provider is used below just as
        // a fallback for the last fix.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Dialog dialog = new Dialog(this);
            // Not cancelable, so back cannot dismiss it and the user must pick one of the two
            // buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_location_per);
            dialog.findViewById(R.id.cv_yes).setOnClickListener(new DialogDismissClickListener(this, dialog));
            dialog.findViewById(R.id.cv_no).setOnClickListener(new LocationSettingsDialogListener(this, dialog));
            dialog.show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // setMyLocationEnabled needs the permission checked just above, or it throws a
            // SecurityException.
            googleMap.setMyLocationEnabled(true);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The last GPS fix can be null, for example right after GPS is turned on, so the
            // network provider's fix is tried next. If both are null, the texts and the map stay
            // unchanged.
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitudeText.setText(String.valueOf(location.getLatitude()));
                longitudeText.setText(String.valueOf(location.getLongitude()));
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                googleMap.addMarker(new MarkerOptions().position(latLng));
                // Centres on the marker at zoom level 15 in one step, without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings: check again.
        if (requestCode == 1122) {
            checkGps();
        }
    }
}
