/*
 * Click handler used by a dialog in six activities. Each constructor records its activity as
 * target with its own mode, and onClick casts target back according to that mode. The area
 * calculation, voice navigation and parking screens open the system location-source settings with
 * request code 1122. The tracker and main screens finish themselves, and the start screen finishes
 * its whole affinity. Every path dismisses the dialog afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;
import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.StartActivity;
import com.bralevex.world.gpsnavigation.activity.VoiceNavigationActivity;
import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class LocationSettingsDialogListener implements View.OnClickListener {
    
    /**
     * Mode 0 to 5, fixed by which constructor ran. The numbers do not follow the order of the
     * constructors.
     */
    public final int mode;
    public final Object target;
    public final Dialog dialog;

    public LocationSettingsDialogListener(final ArealCalcuActivity target, final Dialog dialog) {
        mode = 0;
        this.target = target;
        this.dialog = dialog;
    }

    public LocationSettingsDialogListener(final MainActivity target, final Dialog dialog) {
        mode = 2;
        this.target = target;
        this.dialog = dialog;
    }

    public LocationSettingsDialogListener(final VoiceNavigationActivity target, final Dialog dialog) {
        mode = 4;
        this.target = target;
        this.dialog = dialog;
    }

    public LocationSettingsDialogListener(final GPSTrackerActivity target, final Dialog dialog) {
        mode = 1;
        this.target = target;
        this.dialog = dialog;
    }

    public LocationSettingsDialogListener(final ParkingActivity target, final Dialog dialog) {
        mode = 5;
        this.target = target;
        this.dialog = dialog;
    }

    public LocationSettingsDialogListener(final StartActivity target, final Dialog dialog) {
        mode = 3;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ((ArealCalcuActivity)target).startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
                dialog.dismiss();
                return;
            }
            case 1: {
                ((GPSTrackerActivity)target).finish();
                dialog.dismiss();
                return;
            }
            case 2: {
                ((MainActivity)target).finish();
                dialog.dismiss();
                return;
            }
            case 3: {
                ((StartActivity)target).finishAffinity();
                dialog.dismiss();
                return;
            }
            case 4: {
                ((VoiceNavigationActivity)target).startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
                dialog.dismiss();
                return;
            }
            default: {
                ((ParkingActivity)target).startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
                dialog.dismiss();
                return;
            }
        }
    }
}
