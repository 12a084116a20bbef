/*
 * Hosts a map with an area readout in m² and a list of label pairs, under a banner ad. onCreate
 * first copies a database file from the app's assets into the database directory when it is
 * absent. It then wires the list, the map-type views and the location flow. startLocationUpdates
 * fills latLng, and updateMapCamera, run once onMapReady supplies the map, places a marker there;
 * onMapReady also attaches the map-click handler. The reset menu item clears the map, the polygon
 * point list and the area text.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.AreaMeasureAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.ActivityCallbacks;
import androidx.core.app.ActivityCompat;
import app.listeners.ArealCalcuClickListener;
import app.listeners.DialogLocationSettingsClickListener;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.ToolbarActionListener;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.nearby.LabelPair;
import androidx.core.content.ContextCompat;
import util.AdUnitIdProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.gpsnavigation.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

// To display the current location of the phone in a map.
public class ArealCalcuActivity extends AppCompatActivity
        implements OnMapReadyCallback {
    // Define the map variable for the Activity
    // LatLng objects take a latitude and longitude as arguments

    public GoogleMap map;
    public Location location;
    /**
     * Latest known position, set by startLocationUpdates and locationListener; updateMapCamera
     * marks it only when it is non-null.
     */
    public LatLng latLng;
    // This locationListener is for if the coordinates change (required)
    public final LocationListener locationListener = new LocationListener() {
        // Only latLng changes here; no marker moves until updateMapCamera runs again.
        public void onLocationChanged(Location location) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
    public static final int ZERO_VALUE;
    public boolean gpsEnabled = false;
    public RelativeLayout satelliteLayout;
    public RelativeLayout terrainLayout;
    public RelativeLayout hybridLayout;
    public View bottomSheet;
    public TextView areaText;
    public TextView pinText;
    public View detailView;
    public ImageView detailImage;
    public RecyclerView recyclerView;
    public AreaMeasureAdapter adapter;
    /**
     * Backing list handed to AreaMeasureAdapter in onCreate; the reset action points the adapter
     * back at this same list.
     */
    public ArrayList<LabelPair> areaItems = new ArrayList<>();
    public Polygon areaPolygon;
    /**
     * Points kept for the polygon; the reset action empties this list together with the map.
     */
    public ArrayList<LatLng> polygonPoints = new ArrayList<>();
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
     * Adds a new banner view to the adView container and loads it; the failure listener removes
     * that view and calls this method once more, bounded by bannerRetried.
     */
    public void loadBannerAd(String adUnitId) {
        RelativeLayout adContainer = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The first failure swaps the failed view for a fresh one with the same
                // "second_banner" key.
                if (bannerRetried) {
                    return;
                }
                bannerRetried = true;
                adContainer.removeView(mAdView);
                loadBannerAd(AdUnitIdProvider.getAdUnitId(ArealCalcuActivity.this, "second_banner"));
            }});
        adContainer.addView(mAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(builder.build());

    }
    /**
     * Called from onCreate when permissions are held and from onResume. With GPS off it shows a
     * non-dismissable prompt; the gpsDialog check keeps a second call from stacking another one.
     * With GPS on it starts location updates.
     */
    public void checkGpsAndShowDialog() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Ask the user to turn GPS on before requesting locations
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsDialog != null && gpsDialog.isShowing()) {
                return;
            }
            final Dialog dialog = new Dialog(this);
            gpsDialog = dialog;
            // A color value of 0 is fully transparent, so the dialog shows only its layout's
            // cards.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_location_per);
            CardView cv_yes = dialog.findViewById(R.id.cv_yes);
            CardView cv_no = dialog.findViewById(R.id.cv_no);

            // The two cards use different listener classes, each given this activity and the
            // dialog.
            cv_yes.setOnClickListener(new LocationSettingsDialogListener(this,dialog));
            cv_no.setOnClickListener(new DialogLocationSettingsClickListener(this, dialog));
            dialog.show();
        } else {
            startLocationUpdates();
        }
    }
    /**
     * Stores the map, places the marker and camera, then attaches the click handler. Until this
     * runs, map is null and both updateMapCamera and the reset action skip their map work.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        updateMapCamera();
        map.setOnMapClickListener(new ActivityCallbacks(this));
    }
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * No direct startLocationUpdates call is made here. Updates start through
     * checkGpsAndShowDialog, when permissions are held and GPS is on, and again from onResume.
     */
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areal_calcu);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Area Calculator");
        ab.setDisplayHomeAsUpEnabled(true);
        loadBannerAd(AdUnitIdProvider.getAdUnitId(ArealCalcuActivity.this, "second_banner"));
        satelliteLayout = findViewById(R.id.rel_satellite);
        terrainLayout = findViewById(R.id.rel_terrain);
        hybridLayout = findViewById(R.id.rel_hybrid);
        // lấy file db trong assets để tạo dữ liệu
        File file = getDatabasePath("listanh.db");
        // The copy runs only when the database file is absent, so an existing file and anything
        // written to it survive later launches.
        if (!file.exists()) {
            File dbParentFile = file.getParentFile();
            // mkdir creates just the last directory level, and its result is not checked.
            if (!dbParentFile.exists()) {
                file.getParentFile().mkdir();
            }
            InputStream inputStream;
            try {
                inputStream = getAssets().open("listanh.db");
            } catch (IOException e3) {
                e3.printStackTrace();
                inputStream = null;
            }
            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e22) {
                e22.printStackTrace();
                outputStream = null;
            }
            byte[] buffer = new byte[8192];
            try {
                // read returns -1 at the end of the stream, which ends the loop, and each pass
                // writes only the bytes actually read. Example: a 20000-byte asset is written as
                // 8192, 8192 and 3616 bytes.
                int length;
                // Copy the whole asset, one buffer at a time
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                outputStream.close();
            } catch (IOException e12) {
                e12.printStackTrace();
            }
        }
        // Opens the file as a SQLite database and closes it at once; openOrCreateDatabase creates
        // an empty database if no file is there.
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        areaText = findViewById(R.id.tvDienTich);
        detailImage = findViewById(R.id.imgDetail);
        bottomSheet = findViewById(R.id.bottom_sheet);
        detailView = findViewById(R.id.viewDetail);
        recyclerView = findViewById(R.id.rcv);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Tells the list its own size does not depend on the adapter contents, so item changes
        // skip a relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        adapter = new AreaMeasureAdapter(areaItems, this);
        recyclerView.setAdapter(adapter);
        detailView.setOnClickListener(new ArealCalcuClickListener(this, 2));
        pinText = findViewById(R.id.tvPin);
        if (ContextCompat.checkSelfPermission(ArealCalcuActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ArealCalcuActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            checkGpsAndShowDialog();
            setupMap();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 permissions come at install time, so nothing is requested. Code 10 is
            // handled in onRequestPermissionsResult.
            requestPermissions(
                    new String[] {
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION },
                    10);
        }
        satelliteLayout.setOnClickListener(new ArealCalcuClickListener(this, 0));
        terrainLayout.setOnClickListener(new ToolbarActionListener(ArealCalcuActivity.this));
        hybridLayout.setOnClickListener(new ArealCalcuClickListener(this, 1));
    }
    /**
     * Reset points the adapter at areaItems and refreshes it. It then removes all markers and
     * shapes from the map if it exists, empties polygonPoints and shows an area of 0 m².
     */
    @SuppressLint("SetTextI18n")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.m_reset) {
            adapter.items = areaItems;
            adapter.notifyDataSetChanged();
            // map is assigned only in onMapReady; before that callback there is nothing to clear.
            if (map != null) {
                map.clear();
            }
            polygonPoints.clear();
            areaText.setText("Area : " + 0 + " m²");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Does nothing unless both permissions are granted. The network provider is registered first,
     * for updates at most every 60000 ms and only after 1000 m of movement, and its last known fix
     * goes into location and latLng. No camera or text is updated here, because the marker reads
     * latLng later in updateMapCamera.
     */
    public final void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(ArealCalcuActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ArealCalcuActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Use the network provider first and fall back to GPS when it gave no location
            if (gpsEnabled || networkEnabled) {

                if (networkEnabled) {
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            60000L,
                            1000.0f,locationListener);
                    Log.d("Network", "Network");
                    location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                }
            }
            // When the network provider is off, location keeps a fix stored by an earlier call,
            // and that fix also skips this GPS branch. Example: network off, GPS on, no earlier
            // fix: GPS is registered and its last known fix used.
            if (gpsEnabled && location == null) {
                if (ContextCompat.checkSelfPermission(ArealCalcuActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ArealCalcuActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            60000L,
                            1000.0f, locationListener);
                    Log.d("GPS Enabled", "GPS Enabled");
                    location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                } else {
                    ActivityCompat.requestPermissions(ArealCalcuActivity.this,
                            new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 10);
                }
            }
        }
    }
    /**
     * The map arrives asynchronously. The first call asks the fragment for it and onMapReady
     * finishes the work; once map is set, calls go straight to updateMapCamera.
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
     * Returns early without a map or without either permission. With latLng set it adds a marker
     * there and animates the camera to zoom 13.75.
     */
    public void updateMapCamera() {
        if (map == null) {
            return;
        }

        map.getUiSettings().setZoomControlsEnabled(false);
        map.setBuildingsEnabled(true);

        if (ContextCompat.checkSelfPermission(ArealCalcuActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(ArealCalcuActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else
            return;

        if (latLng != null) {
            MarkerOptions marker = new MarkerOptions();
            marker.position(latLng);
            map.addMarker(marker);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.75f));
        }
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
     * Supplies the reset item that onOptionsItemSelected handles as R.id.m_reset; returning true
     * shows the menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset, menu);
        return true;
    }

    /**
     * Only the first grant result, fine location for the onCreate request, is checked.
     * startLocationUpdates still needs both permissions. Other codes go to the superclass.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupMap();
                    startLocationUpdates();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Re-checks GPS whenever the screen returns to the foreground, so returning with GPS switched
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
