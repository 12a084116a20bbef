/*
 * Click listener that switches the tracker screen's map display type, with the type picked by the
 * mode passed at construction.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;

/**
 * Mode 0 shows the normal map, and every other mode the terrain map.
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
                // googleMap is read from the activity at click time, so it must already be
                // assigned when the button is pressed. Otherwise the call fails with a
                // NullPointerException.
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return;
            }
            default: {
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                return;
            }
        }
    }
}
