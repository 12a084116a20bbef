/*
 * Deferred menu action for the main activity. The option number picks a target screen, and run()
 * opens it, asks the activity to show its interstitial ad, then dismisses the activity's progress
 * dialog. Options 0 to 3 open the compass, address finder, country details and area calculator
 * screens. Any other number, not only 4, opens the weather screen. Every branch makes the same
 * three calls in the same order, so a new screen is added as another case with that sequence.
 */
package app.listeners;

import android.content.Intent;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;
import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.WeatherActivity;
import com.bralevex.world.gpsnavigation.compass.CompassActivity;
import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;

public final class MainMenuLauncher implements Runnable {
    public final  MainActivity activity;
    /**
     * Read only in run(). Negative or unlisted values fall through to the default weather branch.
     */
    public final  int option;

    public MainMenuLauncher(MainActivity activity2, int i) {
        this.option = i;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        switch (this.option) {
            case 0:
                MainActivity activity2 = this.activity;
                int i = MainActivity.DEFAULT_INDEX;
                activity2.startActivity(new Intent(activity2, CompassActivity.class));
                activity2.showInterstitialAd();
                // progressDialog is dismissed without a null check, so it must already exist on
                // the activity when run() executes.
                activity2.progressDialog.dismiss();
                return;
            case 1:
                MainActivity activity3 = this.activity;
                int i2 = MainActivity.DEFAULT_INDEX;
                activity3.startActivity(new Intent(activity3, AddressFindActivity.class));
                activity3.showInterstitialAd();
                activity3.progressDialog.dismiss();
                return;
            case 2:
                MainActivity activity4 = this.activity;
                int i3 = MainActivity.DEFAULT_INDEX;
                activity4.startActivity(new Intent(activity4, CountryActivity.class));
                activity4.showInterstitialAd();
                activity4.progressDialog.dismiss();
                return;
            case 3:
                MainActivity activity5 = this.activity;
                int i4 = MainActivity.DEFAULT_INDEX;
                activity5.startActivity(new Intent(activity5, ArealCalcuActivity.class));
                activity5.showInterstitialAd();
                activity5.progressDialog.dismiss();
                return;
            default:
                MainActivity activity6 = this.activity;
                int i5 = MainActivity.DEFAULT_INDEX;
                activity6.startActivity(new Intent(activity6, WeatherActivity.class));
                activity6.showInterstitialAd();
                activity6.progressDialog.dismiss();
                return;
        }
    }
}
