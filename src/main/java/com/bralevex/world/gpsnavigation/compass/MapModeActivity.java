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
import com.google.android.gms.maps.MapView;
import com.bralevex.world.gpsnavigation.R;

import app.ads.ActivityCallbacks;
import app.ads.CameraIdleListener;

import e.h_2;
import e.v_2;

import h5.d_2;
import h5.g_2;
import h5.i_2;
import h5.m_2;

import j2.f_2;

import j4.x_2;

import p4.j_2;

import w4.l_2;

/**
 * Map compass screen. It rotates a compass image from the orientation sensor and shows a map,
 * which is delivered to k() once it is ready.
 */
public class MapModeActivity extends h_2 implements SensorEventListener, d_2 {
    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView headingText;
    public double bearing;
    public float currentRotation = 0;
    public Location lastLocation;

    public MapView mapView;
    public h5.c_2 googleMap;

    public void requestLocationUpdates() {
        try {
            o4.a_2<o4.a_2.c_2.c_3> api = g5.b_2.a;
            g5.a_2 locationClient = new g5.a_2(this);
            j_2.a_2 taskBuilder = new j_2.a_2<>(null);
            taskBuilder.a = new x_2(locationClient);
            taskBuilder.d = 2414;
            // run the location task and deliver its result to the listener
            locationClient.c(0, taskBuilder.a()).b(this, new ActivityCallbacks(this));

        } catch (SecurityException unlikely) {
            // Without location permission the request throws SecurityException. That is only
            // logged, so no location request is made.
            Log.e("Exception: %s", unlikely.getMessage());
        }
    }

    @Override
    public void k(h5.c_2 googleMap) {
        int status = c0.a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION");
        // The passed map is stored only when the coarse-location check returns 0.
        if (status == 0) {
            this.googleMap = googleMap;
        }

        this.googleMap.h(true);

        final f_2 uiSettings = this.googleMap.e();
        try {
            ((i5.e_2) uiSettings.h).q1(true);
        } catch (RemoteException e) {
            // k() overrides a method and declares no checked exceptions, so a RemoteException has
            // to be rethrown wrapped in the unchecked j5.h_2.
            throw new j5.h_2(e);
        }

        try {
            this.googleMap.a.n4(new m_2(new CameraIdleListener(this)));
        } catch (RemoteException e) {
            throw new j5.h_2(e);
        }
        requestLocationUpdates();

    }
    public static final int INITIAL_STATE = 0;
    @Override
    public void onBackPressed()
    {
        l.b();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_mode);
        // link those objects with their respective
        // ids that we have given in .XML file
        mapView = (MapView) findViewById(R.id.map);

        // pass the saved state to the map view under a relaxed thread policy
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            w4.a_2 delegate = mapView.g;
            delegate.d(bundle, new w4.h_2(delegate, bundle));
            if (mapView.g.a == null) {
                w4.a_2.b(mapView);
            }
        } finally {
            // The previous thread policy is restored in finally, so permitAll() never outlives
            // this call, even if restoring map state throws.
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // request the map; it is delivered to k()
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        i_2 mapDelegate = mapView.g;
        w4.c_2 lifecycleDelegate = mapDelegate.a;
        // With a created delegate the callback is registered now. Otherwise this activity is added
        // to the pending list i.
        if (lifecycleDelegate != null) {
            try {
                ((h5.h_2) lifecycleDelegate).b.a0(new g_2(this));
            } catch (RemoteException e) {
                throw new j5.h_2(e);
            }
        } else {
            mapDelegate.i.add(this);
        }

        e.a_2 mActionBar = B();
        ((v_2) mActionBar).e.setTitle("Map Compass");
        mActionBar.c(true);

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
        // With no created delegate, the destroy goes through c() instead.
        w4.a_2 delegate = mapView.g;
        w4.c_2 lifecycleDelegate = delegate.a;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroy();
        } else {
            delegate.c(1);
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory events are dropped while no delegate exists.
        w4.c_2 lifecycleDelegate = mapView.g.a;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        w4.a_2 delegate = mapView.g;
        w4.c_2 lifecycleDelegate = delegate.a;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
        } else {
            delegate.c(5);
        }
        // Pairs with the registration in onResume, so sensor events stop while the screen is
        // paused.
        sensorManager.unregisterListener(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        w4.a_2 delegate = mapView.g;
        delegate.d(null, new l_2(delegate));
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
