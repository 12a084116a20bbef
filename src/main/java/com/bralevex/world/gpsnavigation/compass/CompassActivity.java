/*
 * Menu screen leading to four compass modes: simple, map, telescope and camera. Each card first
 * shows the interstitial ad, if one is present, and then starts its mode activity. onCreate also
 * starts a native ad request for up to three ads into google_native_lay1, and an interstitial load
 * whose result goes to InterstitialLoadCallback, which is given this activity. showInterstitialAd
 * acts only when the interstitialAd field is non-null.
 */
package com.bralevex.world.gpsnavigation.compass;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.bralevex.world.gpsnavigation.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.compass.CompassAdListener;
import app.compass.InterstitialLoadCallback;

import app.ads.ActivityCallbacks;
import util.AdUnitIdProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class CompassActivity extends AppCompatActivity  {

    /**
     * Only showInterstitialAd reads this field, and it skips the ad while the field is null.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog adProgressDialog;

    public FrameLayout adContainer;
    public static final int DEFAULT_FLAGS = 0;

    public CardView simpleCard;
    public CardView mapCard;
    public CardView telescopeCard;
    public CardView cameraCard;

    public SharedPreferences preferences;
    public int savedValue;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Compass");
        actionBar.setDisplayHomeAsUpEnabled(true);

        preferences = getPreferences(MODE_PRIVATE);
        // Defaults to 1 when nothing has been stored.
        savedValue = preferences.getInt(null, 1);

        // Assigned before the ad load starts, so it is already set when any ad callback runs.
        adContainer = findViewById(R.id.google_native_lay1);
        String adUnitId = AdUnitIdProvider.getAdUnitId(this, "third_native");
        ActivityCallbacks nativeAdListener = new ActivityCallbacks(this);
        CompassAdListener adListener = new CompassAdListener(this);
        new AdLoader.Builder(this, adUnitId).forNativeAd(nativeAdListener).withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                .loadAds(new AdRequest.Builder().build(), 3);

        //Interstitial ads load
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        String interstitialAdUnitId = AdUnitIdProvider.getAdUnitId(this, "third_interstitial");
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        // The load is asynchronous; onCreate carries on and finishes before any result reaches the
        // callback.
        InterstitialAd.load(this, interstitialAdUnitId, interstitialRequestBuilder.build(), new InterstitialLoadCallback(this));


        simpleCard = (CardView) findViewById(R.id.cv_simple);
        mapCard = (CardView) findViewById(R.id.cv_map);
        telescopeCard = (CardView) findViewById(R.id.cv_telescope);
        cameraCard = (CardView) findViewById(R.id.cv_camera);
        simpleCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The show call and startActivity run in the same click, so the mode activity
                // starts whether or not an ad was shown.
                showInterstitialAd();
                Intent in = new Intent(CompassActivity.this, SimpaleModeActivity.class);
                startActivity(in);
            }
        });
        mapCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showInterstitialAd();
                Intent in = new Intent(CompassActivity.this, MapModeActivity.class);
                startActivity(in);
            }
        });
        telescopeCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showInterstitialAd();
                Intent in = new Intent(CompassActivity.this, TelescopeModeActivity.class);
                startActivity(in);
            }
        });
        cameraCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showInterstitialAd();
                Intent in = new Intent(CompassActivity.this, CameraModeActivity.class);
                startActivity(in);
            }
        });


    }

    /**
     * The ad is shown over this activity; without a loaded ad, the call does nothing.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(CompassActivity.this);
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
    public void onStart() {
        super.onStart();

    }
}
