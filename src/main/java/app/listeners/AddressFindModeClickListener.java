/*
 * Switches the map type of the address-finding screen's map when a button is tapped. The mode
 * fixed at construction picks the type, and the map is taken from the activity at each click.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;

public final class AddressFindModeClickListener implements View.OnClickListener {

    public final int mode;
    public final AddressFindActivity activity;
    public AddressFindModeClickListener(AddressFindActivity activity1, int mode1) {
        mode = mode1;
        activity = activity1;
    }

    /**
     * Mode 0 shows the normal map. Every other mode, not just 1, shows the terrain map.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            default:
                activity.map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
        }
    }
}
