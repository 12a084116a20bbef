package com.bralevex.world.gpsnavigation.barcode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.listeners.ToolbarActionListener;

import com.bralevex.world.gpsnavigation.R;

import e.h_2;
import e.v_2;

import app.ads.CameraIdleListener;
import app.barcode.ResultAdListener;
import app.config.AdUnitIdProvider;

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
 * Shows the scanned text from the "Result" extra and requests a native ad for the "third_native"
 * unit.
 */
public class BarcodeResultActivity extends h_2{

    public String resultText;
    public FrameLayout adContainer;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onBackPressed() {
        l.b();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_result);
        e.a_2 actionBar = B();
        ((v_2) actionBar).e.setTitle("Barcode Result");
        actionBar.c(true);

        adContainer = findViewById(R.id.google_native_lay1);
        String adUnitId = AdUnitIdProvider.getAdUnitId(this, "third_native");
        il clientFactory = kl.f.b;
        vw adapterCreator = new vw();
        // Each builder step sits in its own try, so a failing remote call only logs and the
        // remaining steps still run.
        am adLoaderBuilder = (am) new gl(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        CameraIdleListener nativeAdListener = new CameraIdleListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.y0(new dz(nativeAdListener));
        } catch (RemoteException e) {
            p.d_2.w("Failed to add google native ad listener", e);
        }
        ResultAdListener adListener = new ResultAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.S1(new mk(adListener));
        } catch (RemoteException e) {
            p.d_2.w("Failed to set AdListener.", e);
        }
        y3.d_2.a_2 optionsBuilder = new y3.d_2.a_2();
        y3.d_2 nativeAdOptions = new y3.d_2(optionsBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.y1(new vq(nativeAdOptions));
        } catch (RemoteException e) {
            p.d_2.w("Failed to specify native ad options", e);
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
            p.d_2.t("Failed to build AdLoader.", e);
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
            // A failed load is only logged; the result text below is shown either way.
            adLoader.c.K1(adLoader.a.a(adLoader.b, adRequest), 3);
        } catch (RemoteException e) {
            p.d_2.t("Failed to load ads.", e);
        }

        // Null when the extra is missing, which leaves the TextView empty.
        resultText = getIntent().getStringExtra("Result");
        // Code content
        TextView tvScanned = findViewById(R.id.tvScanned);
        tvScanned.setText(resultText);

        final CardView cvCopy = findViewById(R.id.cv_copy);
        // The copy card's click handling lives in ToolbarActionListener, which is given this
        // activity.
        cvCopy.setOnClickListener(new ToolbarActionListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
