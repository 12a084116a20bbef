package app.listeners;

import android.view.View;

import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;

/**
 * Mode 0 passes 1 to the map's g, and every other mode passes 3.
 */
public final class GpsTrackerCommandListener implements View.OnClickListener {

    public final int mode;
    public final GPSTrackerActivity activity;

    public GpsTrackerCommandListener(final GPSTrackerActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0: {
                activity.googleMap.g(1);
                return;
            }
            default: {
                activity.googleMap.g(3);
                return;
            }
        }
    }
}
