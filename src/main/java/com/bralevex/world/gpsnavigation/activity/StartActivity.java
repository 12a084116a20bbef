package com.bralevex.world.gpsnavigation.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ads.ActivityCallbacks;
import common.AdUnitIdProvider;
import app.listeners.DialogDismissListener;
import app.listeners.InterstitialAdLoadCallbackHolder;
import app.listeners.LocationSettingsDialogListener;
import app.listeners.PermissionDialogListener;
import app.listeners.StartActivityClickListener;
import app.listeners.StoreLinkListener;

import com.google.android.gms.common.internal.d_2;
import com.google.android.material.snackbar.Snackbar;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.utils.view.ShinnyTextView;

import e.h_2;
import e.v_2;

import v3.k_2;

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
 * Home screen with start, rate and policy cards. It loads an interstitial up front, shows native
 * ads, and opens an exit dialog on back.
 */
public class StartActivity extends h_2 {
    public e4.a_2 parkingCallback;
    public ProgressDialog progressDialog;
    public CardView startCard, rateCard, policyCard;
    public FrameLayout nativeAdLayout;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Builds a native ad loader for adUnitId and requests ads. Each remote call has its own catch,
     * so a failing step is logged and the later steps still run. Load failures reach a callback
     * with an empty body.
     */
    public final void loadNativeAd(String adUnitId) {
        d_2.g(this, "context cannot be null");
        il clientApi = kl.f.b;
        vw adapterCreator = new vw();
        am adLoaderBuilder = (am) new gl(clientApi, this, adUnitId, adapterCreator).d(this, false);
        try {
            adLoaderBuilder.y0(new dz(new ActivityCallbacks(this)));
        } catch (RemoteException e2) {
            p.d_2.w("Failed to add google native ad listener", e2);
        }
        v3.d_2 adLoader;
        try {
            adLoaderBuilder.S1(new mk(new v3.b_2() {
                @Override
                public void c(k_2 loadAdError) {
                }

            }));
        } catch (RemoteException e3) {
            p.d_2.w("Failed to set AdListener.", e3);
        }

        y3.d_2.a_2 nativeOptionsBuilder = new y3.d_2.a_2();
        y3.d_2 nativeOptions = new y3.d_2(nativeOptionsBuilder);
        try {
            adLoaderBuilder.y1(new vq(nativeOptions));
        } catch (RemoteException e4) {
            p.d_2.w("Failed to specify native ad options", e4);
        }
        try {
            // If building fails, a loader around ao(new bo()) is used instead, so adLoader is
            // always set before the request below.
            adLoader = new v3.d_2(this, adLoaderBuilder.b(), uk.a);
        } catch (RemoteException e5) {
            p.d_2.t("Failed to build AdLoader.", e5);
            ao fallbackLoader = new ao(new bo());
            adLoader = new v3.d_2(this, fallbackLoader, uk.a);
        }
        sn requestBuilder = new sn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tn adRequest = new tn(requestBuilder);
        try {
            adLoader.c.K1(adLoader.a.a(adLoader.b, adRequest), 3);
        } catch (RemoteException e6) {
            p.d_2.t("Failed to load ads.", e6);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen. It builds a new exit dialog each time, and back can also
        // dismiss that dialog.
        Dialog exitDialog = new Dialog(this, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.dialog_exit);

        RelativeLayout noBtn = exitDialog.findViewById(R.id.lout_no);
        RelativeLayout exitBtn = exitDialog.findViewById(R.id.lout_exit);

        // From here on, nativeAdLayout refers to the dialog's container rather than the one found
        // in onCreate. Every back press starts another native ad request.
        nativeAdLayout = exitDialog.findViewById(R.id.google_native_lay1);
        loadNativeAd(AdUnitIdProvider.b(this, "first_native"));


        noBtn.setOnClickListener(new DialogDismissListener(exitDialog, 1));
        exitBtn.setOnClickListener(new LocationSettingsDialogListener(this, exitDialog));
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        v_2 bar = (v_2) B();
        // Setting q first makes the h(false) call happen at most once for this bar.
        if (!bar.q) {
            bar.q = true;
            bar.h(false);
        }
        ShinnyTextView startTextView = findViewById(R.id.tv_start);
        ShinnyTextView rateTextView = findViewById(R.id.tv_rate);
        ShinnyTextView policyTextView = findViewById(R.id.tv_policy);

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        v3.e_2.a_2 adRequest = new v3.e_2.a_2();
        // The interstitial request starts here in onCreate, before any card is tapped.
        e4.a_2.a(this, AdUnitIdProvider.b(this, "first_interstitial"), new v3.e_2(adRequest), new InterstitialAdLoadCallbackHolder(this));

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        loadNativeAd(AdUnitIdProvider.b(this, "first_native"));

        startCard = findViewById(R.id.cv_start);
        rateCard = findViewById(R.id.cv_rate);
        policyCard = findViewById(R.id.cv_policy);

        coordinatorLayout = findViewById(R.id.coordinator);

        // Start and policy share one listener class, told apart by 0 and 1.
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
        // Only request code 200 is handled here. An empty result array, as on an interrupted
        // request, is ignored.
        if (requestCode == 200 && grantResults.length > 0) {
            boolean coarseLocationAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Success needs both the first and the second entry granted. Any denial takes the else
            // branch.
            boolean fineLocationAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (coarseLocationAccept && fineLocationAccept) {
                Snackbar snackBar = Snackbar.j(coordinatorLayout, "Permission Granted", Snackbar.LENGTH_SHORT);
                snackBar.l();
            } else {
                Snackbar snackBar = Snackbar.j(coordinatorLayout, "Permission Denied!!", Snackbar.LENGTH_SHORT);
                snackBar.l();
                // The explanatory dialog appears only on API 23 and later, where permissions are
                // requested at run time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionDialogListener dialogListener = new PermissionDialogListener(this);
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
                    // Message, non-cancelable and the "OK" button are set on the builder's params
                    AlertController.b_2 params = builder.a;
                    params.f = "You need to allow permissions";
                    params.i = false;
                    params.g = "OK";
                    params.h = dialogListener;
                    // Since the dialog cannot be cancelled, it closes only through OK, which goes
                    // to the PermissionDialogListener.
                    androidx.appcompat.app.b_2 alertDialog = builder.a();
                    alertDialog.show();
                }
            }
        }
    }
}
