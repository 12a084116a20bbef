/*
 * Handles another group of main-screen buttons. Mode 0 opens the app's store page, and the other
 * modes launch a feature screen. These show an interstitial on every other launch, using the
 * interstitialCount shared with MainMenuClickListener. The barcode (mode 1) and country (mode 5)
 * screens skip the GPS check. The voice navigation, address search, compass and area screens first
 * require the GPS provider and otherwise show the location dialog. An even count shows the
 * progress dialog and posts a one-second delayed launcher, while an odd count starts the screen
 * directly.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;
import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.VoiceNavigationActivity;
import com.bralevex.world.gpsnavigation.barcode.BarcodeActivity;
import com.bralevex.world.gpsnavigation.compass.CompassActivity;
import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;

public final class MainNavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public MainNavigationClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        // The switch has only a default branch, so activity is assigned for every mode.
        switch (mode) {
            default:
                this.activity = activity;
        }
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0: {
                Activity context = this.activity;
                try {
                    // The web store link is tried first. If no activity can view it, the catch
                    // retries with the market: scheme. If that also has no handler, the exception
                    // propagates to the caller.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                }
                return;
            }
            case 1: {
                // No GPS check here, so the barcode screen opens even with GPS off. Example: a
                // count of 3 is odd, so the screen opens at once and the count becomes 4.
                if ((activity.interstitialCount % 2) == 0) {
                    activity.progressDialog.show();
                    // MainLaunchRunnable mode 0 opens BarcodeActivity after one second.
                    new Handler().postDelayed(new MainLaunchRunnable(activity, 0), 1000);
                } else {
                    activity.startActivity(new Intent(activity, BarcodeActivity.class));
                }
                // This counter is shared with MainMenuClickListener, so ads alternate across all
                // buttons together, not per button.
                activity.interstitialCount = activity.interstitialCount + 1;
                activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                return;
            }
            case 2: {
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        // MainLaunchRunnable mode 3 opens VoiceNavigationActivity, the same screen
                        // as the direct launch below.
                        new Handler().postDelayed(new MainLaunchRunnable(activity, 3), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, VoiceNavigationActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
                return;
            }
            case 3: {
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        // The address screen's delayed path goes through MainMenuLauncher with
                        // mode 1, not through MainLaunchRunnable.
                        new Handler().postDelayed(new MainMenuLauncher(activity, 1), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, AddressFindActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
                return;
            }
            case 4: {
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        new Handler().postDelayed(new MainMenuLauncher(activity, 0), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, CompassActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
                return;
            }
            case 5: {
                // Like mode 1, this button opens the country screen without checking GPS.
                if ((activity.interstitialCount % 2) == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new MainMenuLauncher(activity, 2), 1000);
                } else {
                    activity.startActivity(new Intent(activity, CountryActivity.class));
                }
                activity.interstitialCount = activity.interstitialCount + 1;
                activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                return;
            }
            // Any mode above 5 is handled as the area calculation button.
            default:
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        new Handler().postDelayed(new MainMenuLauncher(activity, 3), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, ArealCalcuActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
        }
    }
}
