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

import e.h_2;
import e.v_2;

import app.compass.CompassAdListener;
import app.compass.InterstitialLoadCallback;

import app.ads.ActivityCallbacks;
import app.config.AdUnitIdProvider;

import p.d_2;

import y4.am;
import y4.ao;
import y4.bo;
import y4.dz;
import y4.gl;
import y4.il;
import y4.kl;
import y4.mk;
import y4.sn;
import y4.tn;
import y4.uk;
import y4.vq;
import y4.vw;

/**
 * Menu of four compass modes; every card first tries the interstitial, then starts its mode screen
 * whether or not an ad was shown.
 */
public class CompassActivity extends h_2  {

    /**
     * Only read here; showInterstitialAd does nothing while it is null.
     */
    public e4.a_2 interstitialAd;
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
        l.b();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        e.a_2 actionBar = B();
        ((v_2) actionBar).e.setTitle("Compass");
        actionBar.c(true);

        preferences = getPreferences(MODE_PRIVATE);
        savedValue = preferences.getInt(null, 1);

        adContainer = findViewById(R.id.google_native_lay1);
        String adUnitId = AdUnitIdProvider.getAdUnitId(this, "third_native");
        il clientFactory = kl.f.b;
        vw adapterCreator = new vw();
        // Each native ad builder step sits in its own try, so a failing remote call only logs and
        // later steps still run.
        am adLoaderBuilder = (am) new gl(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        ActivityCallbacks nativeAdListener = new ActivityCallbacks(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.y0(new dz(nativeAdListener));
        } catch (RemoteException e) {
            d_2.w("Failed to add google native ad listener", e);
        }
        CompassAdListener adListener = new CompassAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.S1(new mk(adListener));
        } catch (RemoteException e) {
            d_2.w("Failed to set AdListener.", e);
        }
        y3.d_2.a_2 optionsBuilder = new y3.d_2.a_2();
        y3.d_2 nativeAdOptions = new y3.d_2(optionsBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.y1(new vq(nativeAdOptions));
        } catch (RemoteException e) {
            d_2.w("Failed to specify native ad options", e);
        }
        v3.d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building fails, a loader backed by a default ao is used so the load call below
            // still has a loader.
            adLoader = new v3.d_2(this, adLoaderBuilder.b(), uk.a);
        } catch (RemoteException e) {
            d_2.t("Failed to build AdLoader.", e);
            bo fallbackBuilder = new bo();
            adLoader = new v3.d_2(this, new ao(fallbackBuilder), uk.a);
        }
        sn requestBuilder = new sn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tn adRequest = new tn(requestBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A failed load is only logged; the cards below are set up either way.
            adLoader.c.K1(adLoader.a.a(adLoader.b, adRequest), 3);
        } catch (RemoteException e) {
            d_2.t("Failed to load ads.", e);
        }

        //Interstitial ads load
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        String interstitialAdUnitId = AdUnitIdProvider.getAdUnitId(this, "third_interstitial");
        v3.e_2.a_2 interstitialRequestBuilder = new v3.e_2.a_2();
        // Requested on every creation with the "third_interstitial" unit; InterstitialLoadCallback
        // is given this activity.
        e4.a_2.a(this, interstitialAdUnitId, new v3.e_2(interstitialRequestBuilder), new InterstitialLoadCallback(this));


        simpleCard = (CardView) findViewById(R.id.cv_simple);
        mapCard = (CardView) findViewById(R.id.cv_map);
        telescopeCard = (CardView) findViewById(R.id.cv_telescope);
        cameraCard = (CardView) findViewById(R.id.cv_camera);
        simpleCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showInterstitialAd();
                Intent in = new Intent(CompassActivity.this, SimpleModeActivity.class);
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
     * Shows the ad over this activity only when one is held; the caller starts the mode screen
     * right after in either case.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.d(CompassActivity.this);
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
