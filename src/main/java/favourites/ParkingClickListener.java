/*
 * Handles small parking-screen clicks chosen by mode. Mode 0 shows the ad progress dialog and
 * posts a DelayedActionRunnable for the activity one second later. Mode 1 closes the add-parking
 * dialog, and any other mode closes the delete dialog.
 */
package favourites;

import android.os.Handler;
import android.view.View;

import app.listeners.DelayedActionRunnable;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class ParkingClickListener implements View.OnClickListener {
    private final ParkingActivity activity;
    private final int mode;

    public ParkingClickListener( ParkingActivity activity, int mode ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view ) {
        switch( mode ) {
            case 0:
                // show progress, then run the delayed action after a second
                activity.adProgressDialog.show();
                // The Handler is created on the click's thread, so the runnable runs on that
                // thread's looper after 1000 ms.
                new Handler().postDelayed( new DelayedActionRunnable( activity ), 1000 );
                break;
            case 1:
                activity.addParkingDialog.dismiss();
                break;
            default:
                activity.deleteDialog.dismiss();
        }
    }
}
