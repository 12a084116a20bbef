/*
 * Handles the main menu buttons. Mode 0 opens an email chooser for feedback. Every other mode
 * first checks that the GPS provider is on, and if not, shows the activity's location dialog
 * instead. With GPS on, the shared interstitialCount decides the route: on an even count it shows
 * the progress dialog and posts a delayed launcher that opens the screen after one second along
 * with an interstitial, and on an odd count it opens the screen at once. In both cases the count
 * is incremented and saved, so an ad comes with every other launch.
 */
package app.listeners;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.NavigationActivity;
import com.bralevex.world.gpsnavigation.activity.NearByActivity;
import com.bralevex.world.gpsnavigation.activity.TrafficActivity;
import com.bralevex.world.gpsnavigation.activity.WeatherActivity;
import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(final MainActivity activity, final int mode) {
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
                String app_name = this.activity.getString(R.string.app_name);
                // Builds an ACTION_SEND intent to a fixed feedback address, with a subject made
                // from the app name and an empty body.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                final String emailId = "feedback@app.example";
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
                emailIntent.setType("text/plain");
                // The second setType replaces text/plain, so the chooser lists apps that accept
                // message/rfc822.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "(Feedback) " + app_name);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // A null chooser title makes the system use its default title.
                activity.startActivity(Intent.createChooser(emailIntent,null));
                return;
            }
            case 1: {
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    // Example: with a count of 0, the progress dialog shows and the launch is
                    // delayed with an ad. The count then becomes 1, so the next launch from any
                    // button opens directly.
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        // Mode 6 is outside 0 to 5, so MainLaunchRunnable takes its default branch
                        // and opens NavigationActivity.
                        new Handler().postDelayed(new MainLaunchRunnable(activity, 6), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, NavigationActivity.class));
                    }
                    // The count is incremented on both paths but not when GPS is off, so a blocked
                    // launch does not shift the ad cycle.
                    activity.interstitialCount = activity.interstitialCount + 1;
                    // apply() writes the new count to preferences in the background without
                    // blocking the click.
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
                return;
            }
            case 2: {
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        // This delayed path goes through MainMenuLauncher with mode 4, not through
                        // MainLaunchRunnable.
                        new Handler().postDelayed(new MainMenuLauncher(activity, 4), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, WeatherActivity.class));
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
                        // MainLaunchRunnable mode 4 opens TrafficActivity, the same screen as the
                        // direct launch below.
                        new Handler().postDelayed(new MainLaunchRunnable(activity, 4), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, TrafficActivity.class));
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
                        // MainLaunchRunnable mode 5 opens GPSTrackerActivity, the same screen as
                        // the direct launch below.
                        new Handler().postDelayed(new MainLaunchRunnable(activity, 5), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, GPSTrackerActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
                return;
            }
            case 5: {
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        // MainLaunchRunnable mode 1 opens NearByActivity, the same screen as the
                        // direct launch below.
                        new Handler().postDelayed(new MainLaunchRunnable(activity, 1), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, NearByActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
                return;
            }
            // Any mode above 5 is handled as the parking button. Its delayed launch uses mode 2,
            // which opens ParkingActivity.
            default:
                if (!activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.showLocationDialog();
                } else {
                    if ((activity.interstitialCount % 2) == 0) {
                        activity.progressDialog.show();
                        new Handler().postDelayed(new MainLaunchRunnable(activity, 2), 1000);
                    } else {
                        activity.startActivity(new Intent(activity, ParkingActivity.class));
                    }
                    activity.interstitialCount = activity.interstitialCount + 1;
                    activity.preferences.edit().putInt(null, activity.interstitialCount).apply();
                }
        }
    }
}
