/*
 * Displays the text that BarcodeActivity passes in the "Result" extra and wires a copy card to
 * ToolbarActionListener. While building the screen, it starts a single native ad request for up to
 * three ads. CameraIdleListener receives the loaded ads and ResultAdListener receives the ad
 * events, and both are given this activity.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.CameraIdleListener;
import app.barcode.ResultAdListener;
import util.AdUnitIdProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class BarcodeResultActivity extends AppCompatActivity{

    /**
     * Null when the activity is started without the "Result" extra; in that case tvScanned shows
     * empty text.
     */
    public String resultText;
    /**
     * Assigned before the ad load begins, so it is already set when any ad callback runs.
     */
    public FrameLayout adContainer;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_result);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Barcode Result");
        actionBar.setDisplayHomeAsUpEnabled(true);

        adContainer = findViewById(R.id.google_native_lay1);
        String adUnitId = AdUnitIdProvider.getAdUnitId(this, "third_native");
        CameraIdleListener nativeAdListener = new CameraIdleListener(this);
        ResultAdListener adListener = new ResultAdListener(this);
        new AdLoader.Builder(this, adUnitId).forNativeAd(nativeAdListener).withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                .loadAds(new AdRequest.Builder().build(), 3);

        resultText = getIntent().getStringExtra("Result");
        // Code content
        TextView tvScanned = findViewById(R.id.tvScanned);
        tvScanned.setText(resultText);

        final CardView cvCopy = findViewById(R.id.cv_copy);
        // The listener receives this activity rather than the text, so it works from the
        // activity's own state.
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
