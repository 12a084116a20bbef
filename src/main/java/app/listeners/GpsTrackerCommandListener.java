package app.listeners;

import android.view.View;

import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;

/**
 * Mode 0 passes 1 to the map's setMapType, and every other mode passes 3.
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
                activity.googleMap.setMapType(1);
                return;
            }
            default: {
                activity.googleMap.setMapType(3);
                return;
            }
        }
    }
}
