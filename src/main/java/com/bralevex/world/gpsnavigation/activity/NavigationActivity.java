/*
 * Shows the Google Maps web page in a WebView. If the GPS provider is off, it first puts up a
 * dialog that only its two card buttons can close. From onPageStarted until onPageFinished, each
 * page load is hidden behind a non-cancelable progress dialog. When a finished URL holds a
 * maps.app.goo.gl link, the WebView steps back and hands the decoded link to the Google Maps app.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.DialogDismissClickListener;
import app.listeners.DialogLocationSettingsClickListener;

import com.bralevex.world.gpsnavigation.R;

public class NavigationActivity extends AppCompatActivity {
    public WebView webView;
    /**
     * Shown by onPageStarted and dismissed by onPageFinished. The user can't cancel it, so only a
     * finished page closes it.
     */
    public ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Navigation");
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadingDialog = new ProgressDialog(this, R.style.MyDialog);
        loadingDialog.setTitle("Please Wait");
        loadingDialog.setMessage("Map is Loading...");
        loadingDialog.setCancelable(false);

        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked, so a network location provider being on doesn't skip
        // the dialog.
        boolean EnableGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!EnableGps) {
            final Dialog locationSettingsDialog = new Dialog(this);
            locationSettingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            locationSettingsDialog.setCancelable(false);
            // Neither back nor a tap outside closes it, so the user has to press one of the two
            // cards.
            locationSettingsDialog.setCanceledOnTouchOutside(false);
            locationSettingsDialog.setContentView(R.layout.dialog_location_per);

            CardView dialogYesBtn = locationSettingsDialog.findViewById(R.id.cv_yes);
            CardView dialogNoBtn = locationSettingsDialog.findViewById(R.id.cv_no);

            dialogYesBtn.setOnClickListener(new DialogLocationSettingsClickListener(this, locationSettingsDialog));

            dialogNoBtn.setOnClickListener(new DialogDismissClickListener(this, locationSettingsDialog));
            locationSettingsDialog.show();
        }

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs again for each redirect or new page, so the view stays hidden until
                // that load finishes.
                view.setVisibility(WebView.GONE);
                loadingDialog.show();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.contains("maps.app.goo.gl")) {
                    // Steps back so that the WebView holds the earlier map page rather than the
                    // link page.
                    view.goBack();
                    Intent navIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.decode(url.replace("intent://maps.app.goo.gl/?link=", ""))));
                    // Limits the intent to the Google Maps app, so no other app or chooser can
                    // take it. If that app is missing, startActivity throws and the catch below
                    // absorbs it.
                    navIntent.setPackage("com.google.android.apps.maps");
                    try {
                        startActivity(navIntent);
                    } catch (ActivityNotFoundException e) {
                        // Without that app the link is not opened, and the web map is shown again.
                    }
                }
                // Runs for every finished page, including the link case, so the dialog opened by
                // onPageStarted is dismissed.
                view.setVisibility(WebView.VISIBLE);
                loadingDialog.dismiss();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                // Only the map's own origin, loaded below, is granted location. Retain is false,
                // so the grant is not remembered and later requests reach this callback again.
                Uri origin = Uri.parse(str);
                callback.invoke(str, "https".equals(origin.getScheme()) && "www.google.com".equals(origin.getHost()), false);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Together with the chrome client above, this lets the page ask for the device position.
        // DOM storage and the database setting give the page web storage.
        webView.getSettings().setGeolocationEnabled(true);
        webView.loadUrl("https://www.google.com/maps");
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
