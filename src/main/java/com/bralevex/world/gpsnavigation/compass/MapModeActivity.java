package com.bralevex.world.gpsnavigation.compass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.bralevex.world.gpsnavigation.R;

import app.ads.ActivityCallbacks;
import app.ads.CameraIdleListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Map compass screen. It rotates a compass image from the orientation sensor and shows a map,
 * which is delivered to onMapReady() once it is ready.
 */
public class MapModeActivity extends AppCompatActivity implements SensorEventListener, OnMapReadyCallback {
    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView headingText;
    public double bearing;
    public float currentRotation = 0;
    public Location lastLocation;

    public MapView mapView;
    public GoogleMap googleMap;

    public void requestLocationUpdates() {
        try {
            // run the location task and deliver its result to the listener
            LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnCompleteListener(this, new ActivityCallbacks(this));

        } catch (SecurityException unlikely) {
            // Without location permission the request throws SecurityException. That is only
            // logged, so no location request is made.
            Log.e("Exception: %s", unlikely.getMessage());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        int status = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        // The passed map is stored only when the coarse-location check returns 0.
        if (status == 0) {
            this.googleMap = googleMap;
        } else {
            // Without coarse location the location layer cannot be used, so the map is left as is.
            return;
        }

        this.googleMap.setMyLocationEnabled(true);

        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        this.googleMap.setOnMyLocationButtonClickListener(new CameraIdleListener(this));
        requestLocationUpdates();

    }
    public static final int INITIAL_STATE = 0;
    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_mode);
        // link those objects with their respective
        // ids that we have given in .XML file
        mapView = (MapView) findViewById(R.id.map);

        // pass the saved state to the map view
        mapView.onCreate(bundle);

        // request the map; it is delivered to onMapReady()
        mapView.getMapAsync(this);

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("Map Compass");
        mActionBar.setDisplayHomeAsUpEnabled(true);

        compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        headingText = (TextView) findViewById(R.id.tvHeading);
        // TextView that will tell the user what degree is he heading
        // initialize your android device sensor capabilities
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // This field is not updated by onSensorChanged, because that method declares a local
        // variable of the same name.
        bearing = 0.0;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Pairs with the registration in onResume, so sensor events stop while the screen is
        // paused.
        sensorManager.unregisterListener(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        mapView.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int value) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onSensorChanged(SensorEvent event) {
        // Math.round gives a whole number, so 22.6 becomes 23.0 and falls in NE.
        float bearing = Math.round(event.values[0]);
        String direction = "";
        // After rounding, the sectors are N 0-22 and 338-360, NE 23-67, E 68-112, and so on, each
        // 45 wide.
        if (bearing < 23 || bearing > 337)
            direction = "N";
        else if (bearing > 22 && bearing < 68)
            direction = "NE";
        else if (bearing > 67 && bearing < 113)
            direction = "E";
        else if (bearing > 112 && bearing < 158)
            direction = "SE";
        else if (bearing > 157 && bearing < 203)
            direction = "S";
        else if (bearing > 202 && bearing < 248)
            direction = "SW";
        else if (bearing > 247 && bearing < 293)
            direction = "W";
        else if (bearing > 292 && bearing < 338)
            direction = "NW";

        // (char) 176 is the degree sign. A reading of 45 shows " 45.0°NE".
        headingText.setText(" " + bearing + (char) 176 + direction);
        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentRotation,
                -bearing,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // how long the animation will take place
        ra.setFillAfter(true);
        // setFillAfter keeps the image at its final angle. Each new reading starts another 210 ms
        // turn from currentRotation.
        ra.setDuration(210);

        compassImage.startAnimation(ra);

        // The angle is not wrapped. Going from 359 to 1 animates from -359 to -1, a 358-degree
        // turn the long way.
        currentRotation = -bearing;
    }
}
