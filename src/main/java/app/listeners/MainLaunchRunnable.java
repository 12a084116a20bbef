/*
 * Delayed launcher posted with a one-second delay by the main screen's click listeners. It opens
 * one of seven screens picked by mode, then asks MainActivity to show its interstitial and hides
 * the progress dialog. Modes 0 to 5 open the barcode, nearby, parking, voice navigation, traffic
 * and tracker screens. Any other value opens navigation, and the menu passes 6 for that.
 */
package app.listeners;

import android.content.Intent;

import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.NavigationActivity;
import com.bralevex.world.gpsnavigation.activity.NearByActivity;
import com.bralevex.world.gpsnavigation.activity.TrafficActivity;
import com.bralevex.world.gpsnavigation.activity.VoiceNavigationActivity;
import com.bralevex.world.gpsnavigation.barcode.BarcodeActivity;
import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class MainLaunchRunnable implements Runnable {

    public final int mode;
    public final MainActivity activity;

    public MainLaunchRunnable(final MainActivity activity, final int mode) {
        this.mode = mode;
        // The switch has only a default branch, so activity is assigned for every mode.
        switch (mode) {
            default:
                this.activity = activity;
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                activity.startActivity(new Intent(activity, BarcodeActivity.class));
                // The interstitial is requested right after startActivity. The progress dialog
                // opened by the caller is closed only at the end.
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, NearByActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, ParkingActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                return;
            }
            case 3: {
                activity.startActivity(new Intent(activity, VoiceNavigationActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                return;
            }
            case 4: {
                activity.startActivity(new Intent(activity, TrafficActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                return;
            }
            case 5: {
                activity.startActivity(new Intent(activity, GPSTrackerActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                return;
            }
            default:
                // Reached for every mode outside 0 to 5, including the 6 that
                // MainMenuClickListener passes for its navigation button.
                activity.startActivity(new Intent(activity, NavigationActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
        }
    }
}
