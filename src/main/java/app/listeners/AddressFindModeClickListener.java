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
     * Mode 0 passes 1 to map.g. Every other mode, not just 1, passes 3.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.map.g(1);
                break;
            default:
                activity.map.g(3);
                break;
        }
    }
}
