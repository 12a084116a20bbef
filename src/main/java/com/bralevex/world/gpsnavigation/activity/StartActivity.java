/*
 * Home screen with start, rate and policy cards, each wired to a listener built with this
 * activity. On create it starts loading an interstitial and a native ad. Back opens an exit
 * dialog, points nativeAdLayout at that dialog's own frame and loads a native ad again. Location
 * results for request code 200 get a snackbar; on denial from API 23 up, a non-cancelable alert is
 * also shown. Every ad unit id comes from AdUnitIdProvider by key.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ads.ActivityCallbacks;
import util.AdUnitIdProvider;
import app.listeners.DialogDismissListener;
import app.listeners.InterstitialAdLoadCallbackHolder;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.PermissionDialogListener;
import app.listeners.StartActivityClickListener;
import app.listeners.StoreLinkListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.snackbar.Snackbar;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.utils.view.ShinnyTextView;

public class StartActivity extends AppCompatActivity {
    /**
     * Not assigned in this file. The load in onCreate reports to InterstitialAdLoadCallbackHolder,
     * which is given this activity.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public CardView startCard, rateCard, policyCard;
    /**
     * Set just before each loadNativeAd call: to the screen's frame in onCreate and to the exit
     * dialog's frame in onBackPressed.
     */
    public FrameLayout nativeAdLayout;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Builds a native ad loader for adUnitId and requests up to 3 ads. Load failures reach a
     * callback with an empty body.
     */
    public final void loadNativeAd(String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new ActivityCallbacks(this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // Asks for up to three ads in one request, and each one arrives through forNativeAd
        // separately.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press, so each press also requests a fresh native
        // ad.
        Dialog exitDialog = new Dialog(this, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back dismisses it without either button.
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.dialog_exit);

        RelativeLayout noBtn = exitDialog.findViewById(R.id.lout_no);
        RelativeLayout exitBtn = exitDialog.findViewById(R.id.lout_exit);

        nativeAdLayout = exitDialog.findViewById(R.id.google_native_lay1);
        loadNativeAd(AdUnitIdProvider.getAdUnitId(this, "first_native"));


        noBtn.setOnClickListener(new DialogDismissListener(exitDialog, 1));
        exitBtn.setOnClickListener(new LocationSettingsDialogListener(this, exitDialog));
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getSupportActionBar().hide();
        ShinnyTextView startTextView = findViewById(R.id.tv_start);
        ShinnyTextView rateTextView = findViewById(R.id.tv_rate);
        ShinnyTextView policyTextView = findViewById(R.id.tv_policy);

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        AdRequest.Builder adRequest = new AdRequest.Builder();
        // The interstitial starts loading as the screen opens, before any card is tapped.
        InterstitialAd.load(this, AdUnitIdProvider.getAdUnitId(this, "first_interstitial"), adRequest.build(), new InterstitialAdLoadCallbackHolder(this));

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        loadNativeAd(AdUnitIdProvider.getAdUnitId(this, "first_native"));

        startCard = findViewById(R.id.cv_start);
        rateCard = findViewById(R.id.cv_rate);
        policyCard = findViewById(R.id.cv_policy);

        coordinatorLayout = findViewById(R.id.coordinator);

        // The start and policy cards share one listener class and are told apart by the second
        // argument.
        startCard.setOnClickListener(new StartActivityClickListener(this, 0));
        rateCard.setOnClickListener(new StoreLinkListener(this, 0));
        policyCard.setOnClickListener(new StartActivityClickListener(this, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers an empty grantResults when a request is interrupted, so that case is
        // skipped. Other request codes get only the super call.
        if (requestCode == 200 && grantResults.length > 0) {
            // Results follow the order of the requested permissions; index 0 is read as fine
            // location and index 1 as coarse.
            boolean fineLocationAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean coarseLocationAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // Both must be granted for the success snackbar, and a single denial takes the denied
            // branch.
            if (coarseLocationAccept && fineLocationAccept) {
                Snackbar snackBar = Snackbar.make(coordinatorLayout, "Permission Granted", Snackbar.LENGTH_SHORT);
                snackBar.show();
            } else {
                Snackbar snackBar = Snackbar.make(coordinatorLayout, "Permission Denied!!", Snackbar.LENGTH_SHORT);
                snackBar.show();
                // Runtime permission prompts exist from API 23 (M), so below it only the snackbar
                // is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionDialogListener dialogListener = new PermissionDialogListener(this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Message, non-cancelable and the "OK" button are set on the builder's params
                    builder.setMessage("You need to allow permissions");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", dialogListener);
                    AlertDialog alertDialog = builder.create();
                    // Stays up until OK is tapped, and that tap goes to PermissionDialogListener
                    // with this activity.
                    alertDialog.show();
                }
            }
        }
    }
}
