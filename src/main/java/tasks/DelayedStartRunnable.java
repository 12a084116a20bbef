/*
 * Opens MainActivity from the start screen, shows the start screen's held interstitial, and
 * dismisses the progress dialog whether or not an ad was shown.
 */
package tasks;

import android.content.Intent;

import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.StartActivity;

/**
 * Posted with a 1000 ms delay after the start card shows the progress dialog: opens the home
 * screen, shows the start screen's interstitial when one is held, and dismisses the dialog.
 */
public final class DelayedStartRunnable implements Runnable {
    public final StartActivity activity;

    public DelayedStartRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // dismiss is called unconditionally, so the start screen's progressDialog must be set
        // before this runs.
        activity.progressDialog.dismiss();
    }
}
