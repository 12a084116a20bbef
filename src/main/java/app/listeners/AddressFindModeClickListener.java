package app.listeners;

import android.view.View;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;

public final class AddressFindModeClickListener implements View.OnClickListener {

    public final int mode;
    public final AddressFindActivity activity;
    public AddressFindModeClickListener(AddressFindActivity activity1, int mode1) {
        mode = mode1;
        activity = activity1;
    }

    /**
     * Mode 0 passes 1 to map.setMapType. Every other mode, not just 1, passes 3.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.map.setMapType(1);
                break;
            default:
                activity.map.setMapType(3);
                break;
        }
    }
}
