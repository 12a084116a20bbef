/*
 * Starts the stored intent from the country screen, shows that screen's interstitial when one is
 * present, and always dismisses the progress dialog last.
 */
package launchers;

import android.content.Intent;

import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;

/**
 * Posted after the progress dialog shows: opens the country details, shows the held interstitial
 * if one is loaded, then dismisses the dialog.
 */
public final class CountryLaunchRunnable implements Runnable {
    public final CountryActivity activity;
    public final Intent intent;

    public CountryLaunchRunnable(CountryActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // Runs whether or not an ad was shown, so the dialog is closed in both cases.
        activity.progressDialog.dismiss();
    }
}
