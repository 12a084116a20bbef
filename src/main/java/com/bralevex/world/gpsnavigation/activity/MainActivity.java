/*
 * Builds the home screen and starts its background work. It initialises SettingsStore, restores
 * interstitialCount from this activity's preferences, starts loading one interstitial and one
 * native ad, and creates the update manager that onResume queries. Fourteen buttons get
 * index-carrying listeners and the lock switch a shared one. On Android 6.0 and later, a dialog
 * offers the overlay grant when it is missing.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.DialogLocationSettingsClickListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.LocationSwitchListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainNavigationClickListener;
import app.listeners.NativeAdPresenter;

import com.bralevex.world.gpsnavigation.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import settings.SettingsStore;
import util.AdUnitIdProvider;

/**
 * Home screen: every feature opens from one of its buttons. It also holds the interstitial and
 * native ads, the in-app update check, the lock-screen switch and the overlay permission offer.
 */
public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public LocationManager locationManager;
    public SharedPreferences preferences;
    /**
     * Taps that opened a feature; even counts go through the interstitial.
     */
    public int interstitialCount;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public AppUpdateManager appUpdateManager;
    public FrameLayout nativeAdLayout;
    public boolean overlayPermissionPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before any switch change can reach SettingsStore, whose preferences stay null until
        // init.
        SettingsStore.init(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getPreferences opens a file private to this activity, separate from the settings file
        // SettingsStore uses.
        preferences = getPreferences(MODE_PRIVATE);
        // The key is hidden as null, as its writers have it.
        interstitialCount = preferences.getInt(null, 0);
        // Created up front but not shown here.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        // Loading is asynchronous. interstitialAd stays null until something assigns it, and
        // showInterstitialAd checks for that.
        InterstitialAd.load(this, AdUnitIdProvider.getAdUnitId(this, "second_interstitial"), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        nativeAdLayout = findViewById(R.id.google_native_lay1);
        // Requests exactly one native ad. NativeAdPresenter built with index 0 receives it, and
        // NativeAdLoadListener hears the load events.
        new AdLoader.Builder(this, AdUnitIdProvider.getAdUnitId(this, "first_native"))
                .forNativeAd(new NativeAdPresenter(this, 0))
                .withAdListener(new NativeAdLoadListener(this))
                .build().loadAds(new AdRequest.Builder().build(), 1);
        // Created once; onResume reuses it on every return to this screen.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // The two arrays are paired by position, and each must hold seven ids to match the loop
        // bound.
        int[] menu = {R.id.btn_feedback, R.id.btn_navigation, R.id.btn_weather, R.id.btn_traffic,
                R.id.btn_gps_tracker, R.id.btn_nearby, R.id.btn_parking};
        int[] navigation = {R.id.btn_rate, R.id.btn_barcode, R.id.btn_voice, R.id.btn_address,
                R.id.btn_compass, R.id.btn_country, R.id.btn_area};
        for (int i = 0; i < 7; i++) {
            // Each listener gets this activity and i, so an id's place in its array is the value
            // its listener receives.
            findViewById(menu[i]).setOnClickListener(new MainMenuClickListener(this, i));
            findViewById(navigation[i]).setOnClickListener(new MainNavigationClickListener(this, i));
        }
        ((CompoundButton) findViewById(R.id.sw_lock)).setOnCheckedChangeListener(LocationSwitchListener.instance);

        // Drawing over other apps needs a grant from the settings screen (request 101).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // Dialog is cancelable by default, so back closes this one without a choice, unlike
            // the dialog in GPSTrackerActivity.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_location_per);
            ((TextView) dialog.findViewById(R.id.tv_message)).setText("Allow display over other apps?");
            dialog.findViewById(R.id.cv_yes).setOnClickListener(new DialogLocationSettingsClickListener(this, dialog));
            dialog.findViewById(R.id.cv_no).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        // Asks for update info on every resume; a successful result goes to a NativeAdPresenter
        // built with index 1.
        super.onResume();
        // Resumes an immediate update left in progress (request 123), also on return from its flow.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new NativeAdPresenter(this, 1));
    }

    /**
     * GPS is off: yes opens the location settings (request 1122), no closes the home screen.
     */
    public void showLocationDialog() {
        // Same layout as the overlay dialog, but the message is left as the layout has it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_location_per);
        dialog.findViewById(R.id.cv_yes).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.findViewById(R.id.cv_no).setOnClickListener(new LocationSettingsDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Shows the interstitial over this screen only when one is held.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            // show takes this activity as the host for the full-screen ad.
            interstitialAd.show(this);
        }
    }
}
