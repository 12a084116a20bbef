/*
 * Runs one of four deferred UI actions, chosen by which constructor built it. Each constructor
 * stores its argument in target and fixes a mode code, and run() switches on that code and casts
 * target back to the matching type. Mode 0 closes the lock-screen page's activity, mode 1 moves
 * from the splash to StartActivity, mode 2 fills in and shows the parking dialog, and mode 3 hides
 * the soft keyboard. Only the constructors set mode and target together, so the cast in run()
 * matches the stored object.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.world.gpsnavigation.activity.LockScreenActivity;
import com.bralevex.world.gpsnavigation.activity.SplashActivity;
import com.bralevex.world.gpsnavigation.activity.StartActivity;
import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class DelayedActionRunnable implements Runnable {

    /**
     * Mode code 0 to 3. It is set only by the constructors below, and each code is paired with one
     * target type.
     */
    public final int mode;
    public final Object target;

    public DelayedActionRunnable(final Activity activity) {
        mode = 3;
        target = activity;
    }

    public DelayedActionRunnable(final SplashActivity.LaunchCallback splashAd) {
        mode = 1;
        target = splashAd;
    }

    public DelayedActionRunnable(final LockScreenActivity.PageCallback lockAd) {
        mode = 0;
        target = lockAd;
    }

    public DelayedActionRunnable(final ParkingActivity activity) {
        mode = 2;
        target = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                final LockScreenActivity.PageCallback activity = (LockScreenActivity.PageCallback) target;
                int sdk = android.os.Build.VERSION.SDK_INT;
                // finishAndRemoveTask exists from API 21 (Lollipop). Older devices use
                // finishAffinity instead, which finishes this activity and the ones below it with
                // the same affinity.
                if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.activity.finishAndRemoveTask();
                } else {
                    (activity.activity).finishAffinity();
                }
                return;
            }
            case 1: {
                final SplashActivity.LaunchCallback splashAd = (SplashActivity.LaunchCallback) target;
                // StartActivity is started before the splash finishes. The "ID" listener is
                // removed from idReference in between.
                splashAd.activity.startActivity(new Intent(splashAd.activity, StartActivity.class));
                splashAd.activity.idReference.removeEventListener(splashAd);
                splashAd.activity.finish();
                return;
            }
            case 2: {
                final ParkingActivity parkingActivity = (ParkingActivity) target;
                parkingActivity.parkingDateTimeText.setText(parkingActivity.dateTime + "");
                // The address is looked up from the static latitude and longitude fields of
                // ParkingActivity, not from fields of this instance.
                parkingActivity.updateAddress(ParkingActivity.latitude, ParkingActivity.longitude);
                parkingActivity.addParkingDialog.show();
                // The interstitial is optional. When it is null, only the parking dialog is shown.
                if (parkingActivity.interstitialAd != null) {
                    parkingActivity.interstitialAd.show(parkingActivity);
                }
                // The progress dialog is dismissed last, after the parking dialog and any ad have
                // been shown.
                parkingActivity.adProgressDialog.dismiss();
                return;
            }
            // Mode 3 comes only from the Activity constructor, so target is a plain Activity here.
            default: {
                // Activity HideKeyboard
                final Activity activity = (Activity) target;
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = activity.getCurrentFocus();
                // When nothing has focus, a new View is created so getWindowToken() can be called.
                // That View is not attached to a window, so its token is null.
                if (focusedView == null) focusedView = new View(activity);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
        }
    }
}
