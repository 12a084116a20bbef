/*
 * Manages saved parking spots. It loads every row of the location table into a list shown in a
 * RecyclerView. It wires the add button and the controls of the add and delete dialogs to
 * ParkingClickListener and ParkingActionListener, giving each this activity and an action number.
 * Location comes from the last known network or GPS fix, read only once both location permissions
 * are granted (request code 10) and checkGps finds GPS on. updateAddress then reverse-geocodes
 * that fix into the add dialog. A banner ad and an interstitial ad are loaded on creation.
 */
package com.bralevex.world.gpsnavigation.parking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogLocationSettingsClickListener;
import app.listeners.LocationSettingsDialogListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.gpsnavigation.R;

import favourites.FavouriteLocation;
import favourites.FavouritesAdapter;
import favourites.FavouritesDbHelper;
import favourites.ParkingActionListener;
import favourites.ParkingAdLoader;
import favourites.ParkingClickListener;

import util.AdUnitIdProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Lists saved parking spots from the location table and fills the add-parking dialog with the
 * current address. latitude, longitude and lastAddress are static, so they hold the last fix
 * across instances.
 */
public class ParkingActivity extends AppCompatActivity {
    public static double longitude; // lon
    public static String lastAddress;

    public static double latitude; // lat
    /**
     * Filled only by loadParkings; its size decides whether the empty-state layout shows and
     * whether the delete menu opens its dialog.
     */
    public ArrayList<FavouriteLocation> parkingList;
    public FavouritesDbHelper dbHelper;
    /**
     * Kept across getLocation calls, so a fix stored by an earlier call stays here until the
     * network branch overwrites it.
     */
    public Location currentLocation;
    public Dialog addParkingDialog, deleteDialog;
    public CardView addCard, saveCard, cancelCard;
    public EditText parkingTitleEditText;
    public TextView parkingDateTimeText, parkingLocationText;
    public RecyclerView recyclerView;
    /**
     * updateAddress dismisses locationProgressDialog only after a successful lookup; a failed
     * lookup leaves it as it was.
     */
    public ProgressDialog locationProgressDialog, adProgressDialog;
    public FavouritesAdapter adapter;
    /**
     * dateTime is formatted once in onCreate, not at each save; selectedId starts as an empty
     * string.
     */
    public String dateTime, selectedId = "";
    public String pendingTitle;
    public LinearLayout noParkingLayout;
    public InterstitialAd interstitialAd;
    public ImageView refreshImage;
    /**
     * Refreshed by each getLocation call that finds both permissions granted.
     */
    public boolean isGpsEnabled = false;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;
    /**
     * The GPS prompt last shown; while it is up, a later check shows no second one.
     */
    public Dialog gpsDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because loadBanner and the findViewById calls below look
        // up its views.
        setContentView(R.layout.activity_parking);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Parking");
        actionBar.setDisplayHomeAsUpEnabled(true);
        loadBanner(AdUnitIdProvider.getAdUnitId(ParkingActivity.this, "first_banner"));
        adProgressDialog = new ProgressDialog(ParkingActivity.this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        String interstitialId = AdUnitIdProvider.getAdUnitId(ParkingActivity.this, "third_interstitial");
        // Loads asynchronously; the outcome goes to ParkingAdLoader, which is given this activity.
        InterstitialAd.load(ParkingActivity.this, interstitialId, new AdRequest.Builder().build(), new ParkingAdLoader(ParkingActivity.this));
        locationProgressDialog = new ProgressDialog(ParkingActivity.this, R.style.MyDialog);
        locationProgressDialog.setTitle("Please Wait...");
        locationProgressDialog.setMessage("We are getting your current location for better experience.");
        locationProgressDialog.setCancelable(true);
        //add parking dialog
        addParkingDialog = new Dialog(ParkingActivity.this);
        addParkingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addParkingDialog.setContentView(R.layout.dialog_parking_add);
        // Not cancelable, so back presses and outside touches do not close it.
        addParkingDialog.setCancelable(false);
        saveCard = addParkingDialog.findViewById(R.id.cv_save);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        cancelCard = addParkingDialog.findViewById(R.id.cv_cancel);
        parkingTitleEditText = addParkingDialog.findViewById(R.id.enter_parking_title_edit_text);
        parkingDateTimeText = addParkingDialog.findViewById(R.id.parking_date_time_data);
        parkingLocationText = addParkingDialog.findViewById(R.id.parking_location_data);
        refreshImage = addParkingDialog.findViewById(R.id.img_Refresh);
        // Runs before any address lookup, so it reflects only the text the layout starts with;
        // updateAddress sets the text later without changing this visibility.
        if (parkingLocationText.getText().toString().isEmpty()) {
            refreshImage.setVisibility(View.VISIBLE);
        } else if (!parkingLocationText.getText().toString().isEmpty()) {
            refreshImage.setVisibility(View.GONE);
        }
        //delete parking
        deleteDialog = new Dialog(ParkingActivity.this);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setContentView(R.layout.dialog_delete);
        CardView cv_dialog_yes = deleteDialog.findViewById(R.id.cv_yes);
        CardView cv_dialog_no = deleteDialog.findViewById(R.id.cv_no);
        // hh with a gives a 12-hour clock with an AM/PM marker, so 14:05:09 prints as 02:05:09 PM
        // in an English locale; the pattern uses the default locale.
        dateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime());
        recyclerView = findViewById(R.id.recycler_view_fav);
        parkingList = new ArrayList<FavouriteLocation>();
        noParkingLayout = findViewById(R.id.lin_noparking);
        addCard = findViewById(R.id.cv_add);
        // The helper must exist, and parkingList and recyclerView must be assigned, before
        // loadParkings runs.
        dbHelper = new FavouritesDbHelper(ParkingActivity.this);
        loadParkings();

        // With both permissions granted, checkGps either prompts for GPS or reads the location.
        // Otherwise, API 23 and later ask for both under request code 10, answered in
        // onRequestPermissionsResult. Before API 23 there are no runtime requests, so nothing is
        // asked.
        if (ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkGps();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
            }
        }

        // Reflects the rows loaded just above; INVISIBLE still reserves the layout's space.
        if (parkingList.size() > 0) {
            noParkingLayout.setVisibility(View.INVISIBLE);
        } else {
            noParkingLayout.setVisibility(View.VISIBLE);
        }
        // The number passed to each listener selects which action it runs. ParkingClickListener
        // gets 0, 1 and 2 across the add, cancel and no controls, and ParkingActionListener gets
        // 0, 1 and 2 across save, yes and refresh.
        addCard.setOnClickListener(new ParkingClickListener(ParkingActivity.this, 0));  //parkingAdd
        saveCard.setOnClickListener(new ParkingActionListener(ParkingActivity.this, 0));
        cancelCard.setOnClickListener(new ParkingClickListener(ParkingActivity.this, 1));
        cv_dialog_yes.setOnClickListener(new ParkingActionListener(ParkingActivity.this, 1));
        cv_dialog_no.setOnClickListener(new ParkingClickListener(ParkingActivity.this, 2));
        refreshImage.setOnClickListener(new ParkingActionListener(ParkingActivity.this, 2));
        // getLocation checks both permissions itself, so without them this call does nothing.
        getLocation();
    }

    /**
     * Registered for both providers in getLocation and removed in onDestroy. None of its callbacks
     * write latitude, longitude or currentLocation, so those come only from getLastKnownLocation.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public void updateAddress(double lat, double lon) {
        try{
            // Asks for at most one result. An empty list makes get(0) throw, and that or any
            // geocoder failure lands in the catch, leaving lastAddress, the dialog text and the
            // progress dialog unchanged.
            List<Address> list = new Geocoder(this, Locale.getDefault()).getFromLocation(lat, lon, 1);
            String addressLine = list.get(0).getAddressLine(0);
            lastAddress = addressLine;
            parkingLocationText.setText(addressLine);
            locationProgressDialog.dismiss();
        }catch (Exception e){
            Log.d("parking", e.getMessage());

        }
    }


    /**
     * Checks only the GPS provider. If GPS is off, it shows a non-cancelable prompt; if GPS is on,
     * it calls getLocation, whose fix may still come from the network provider.
     */
    public void checkGps() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsDialog != null && gpsDialog.isShowing()) {
                return;
            }

            Dialog dialog = new Dialog(ParkingActivity.this);
            gpsDialog = dialog;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_location_per);
            CardView cv_dialog_yes = dialog.findViewById(R.id.cv_yes);
            CardView cv_dialog_no = dialog.findViewById(R.id.cv_no);
            cv_dialog_yes.setOnClickListener(new LocationSettingsDialogListener(ParkingActivity.this, dialog));
            cv_dialog_no.setOnClickListener(new DialogLocationSettingsClickListener(ParkingActivity.this, dialog));
            dialog.show();
        } else {
            getLocation();
        }
    }


    @SuppressLint("SetTextI18n")
    public final void getLocation() {
        // Network is tried first, and GPS is read only when currentLocation is still null after
        // that. Example: with network on and a cached fix, latitude and longitude are set and GPS
        // is skipped; with network on and no cached fix, currentLocation stays null and GPS is
        // tried.
        boolean isNetwork = false;
        if (ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isGpsEnabled || isNetwork) {
                if (isNetwork) {
                    // Minimum interval 60000 ms (one minute) and minimum distance 1000 m between
                    // updates.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, locationListener);
                    Log.d("Network", "Network");
                    Location location =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // Overwrites any earlier fix, even with null when the provider has none
                    // cached.
                    currentLocation = location;
                    if (currentLocation != null) {
                        latitude = currentLocation.getLatitude();
                        longitude = currentLocation.getLongitude();
                        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        updateAddress(latitude, longitude);
                    }
                }
                if (isGpsEnabled) {
                    // When the network provider is off, currentLocation keeps any fix from an
                    // earlier call, and that fix also skips this branch.
                    if (currentLocation == null) {
                        if (ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ParkingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ParkingActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                        } else {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000, locationListener);
                            Log.d("GPS Enabled", "GPS Enabled");
                             Location location =  locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            currentLocation = location;
                            if (currentLocation != null) {
                                latitude = currentLocation.getLatitude();
                                longitude = currentLocation.getLongitude();
                                LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                                updateAddress(latitude, longitude);
                            }
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void loadParkings() {
        // Clearing first keeps repeated calls from duplicating rows.
        parkingList.clear();
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // SELECT * returns columns in table order; the first four are read by index as strings and
        // become FavouriteLocation's four constructor arguments.
        Cursor cursor = database.rawQuery("SELECT * FROM location", null);
        while (cursor.moveToNext()) {
            String value = cursor.getString(0);
            String value2 = cursor.getString(1);
            String value3 = cursor.getString(2);
            String value4 = cursor.getString(3);
            parkingList.add(new FavouriteLocation(value, value2, value3, value4));
        }
        cursor.close();
        // A new layout manager and adapter are set on each call, so the RecyclerView shows this
        // freshly read list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new FavouritesAdapter(parkingList, ParkingActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void loadBanner(String id) {
        RelativeLayout relativeLayout = findViewById(R.id.adView);
        final AdView adView = new AdView(ParkingActivity.this);
        // Standard banner size; the ad unit id must be set before loadAd.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a load failure this calls loadBanner again, which adds one more AdView per
                // failure; only the first failure does so, after removing the failed view.
                if (bannerRetried) {
                    return;
                }
                bannerRetried = true;
                relativeLayout.removeView(adView);
                loadBanner(AdUnitIdProvider.getAdUnitId(ParkingActivity.this, "first_banner"));
            }
        });
        relativeLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1122 (the location settings) triggers a location re-read. Other results are ignored.
        if (requestCode == 1122) {
            getLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates requested for locationListener, so the manager lets go of this screen.
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the GPS check whenever the screen returns, for example from the location
        // settings; on first start it follows onCreate's own check.
        checkGps();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in onCreate, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.m_delete) {
            // The delete dialog opens only when at least one parking is listed; otherwise a short
            // centered toast explains why.
            if (parkingList.size() > 0) {
                //delete
                deleteDialog.show();
            } else {
                Toast toast = Toast.makeText(ParkingActivity.this, "Parking location is not available for delete", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 10 is shared by both permission requests in this class.
        if (requestCode == 10) {
            // grantResults is empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] ==0) {
                // grantResults[0] is the fine-location answer, which is first in both request
                // arrays, and 0 equals PERMISSION_GRANTED; getLocation still requires the coarse
                // permission too.
                getLocation();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the m_delete item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }
}
