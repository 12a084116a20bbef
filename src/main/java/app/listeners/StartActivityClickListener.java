/*
 * Handles the start screen's two buttons. Action 0 runs the entry checks and then hands off to a
 * delayed task, and any other action opens the privacy-policy page in a viewer. The checks run in
 * the order permissions, network, start, and each failing check returns before the next one runs.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.StartActivity;

import tasks.DelayedStartRunnable;
import util.AdUnitIdProvider;

public final class StartActivityClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartActivityClickListener(StartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StartActivity startActivity = activity;
                int fineLocation = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                int coarseLocation = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
                int camera = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CAMERA");
                // A result of 0 is PERMISSION_GRANTED. If any of the three permissions is missing,
                // all three are requested again with request code 200, and this tap does nothing
                // more.
                if (!(fineLocation == 0 && coarseLocation == 0 && camera == 0)) {
                    ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA"}, 200);
                    return;
                }
                if (!AdUnitIdProvider.isNetworkAvailable(startActivity.getApplicationContext())) {
                    Snackbar snackbar = Snackbar.make(startActivity.coordinatorLayout, "No Internet Connection!", Snackbar.LENGTH_LONG);
                    snackbar.setAction("TURN ON", new StoreLinkListener(startActivity, 1));
                    int actionColor = ContextCompat.getColor(startActivity, R.color.green);
                    snackbar.setActionTextColor(actionColor);
                    int messageColor = ContextCompat.getColor(startActivity, R.color.blue);
                    snackbar.setTextColor(messageColor);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(startActivity, R.color.lightblack1));
                    snackbar.show();
                    return;
                }
                startActivity.progressDialog.show();
                // A Handler built without a Looper uses the current thread's Looper, here the UI
                // thread that handled the click. DelayedStartRunnable therefore runs on that
                // thread about one second after the progress dialog appears.
                new Handler().postDelayed(new DelayedStartRunnable(startActivity), 1000);
                return;
            default:
                StartActivity activity = this.activity;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/p/privacy-policy.html")));
                return;
        }
    }
}
