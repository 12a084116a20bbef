/*
 * Sets the traffic screen's map type on a tap. Mode 0 selects the normal map and every other mode
 * selects the terrain map, with the map read from the activity at click time.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.TrafficActivity;

public final class TrafficZoomClickListener implements View.OnClickListener {
    public final int mode;
    public final TrafficActivity activity;

    public TrafficZoomClickListener(TrafficActivity activity1, int mode1) {
        this.mode = mode1;
        this.activity = activity1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return;
            default:
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                return;
        }
    }
}
