/*
 * Handles a dialog button shared by seven screens. Each constructor stores the activity as an
 * untyped target with an action code from 0 to 6, and onClick casts it back and runs that screen's
 * step before dismissing the dialog. The address-find, navigation and traffic screens open the
 * system location-source settings. The area, voice-navigation and parking screens are finished,
 * and the main screen opens the overlay-permission page for this app.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;
import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.NavigationActivity;
import com.bralevex.world.gpsnavigation.activity.TrafficActivity;
import com.bralevex.world.gpsnavigation.activity.VoiceNavigationActivity;
import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class DialogLocationSettingsClickListener
        implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    /**
     * Its real type is known only through action, which each constructor sets together with it so
     * that the cast in onClick matches.
     */
    public final Object target;

    public DialogLocationSettingsClickListener(AddressFindActivity activity, Dialog dialog) {
        this.action = 0;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogLocationSettingsClickListener(ArealCalcuActivity activity, Dialog dialog) {
        this.action = 1;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogLocationSettingsClickListener(MainActivity activity, Dialog dialog) {
        this.action = 2;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogLocationSettingsClickListener(NavigationActivity activity, Dialog dialog) {
        this.action = 3;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogLocationSettingsClickListener(TrafficActivity activity, Dialog dialog) {
        this.action = 4;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogLocationSettingsClickListener(VoiceNavigationActivity activity, Dialog dialog) {
        this.action = 5;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogLocationSettingsClickListener(ParkingActivity activity, Dialog dialog) {
        this.action = 6;
        this.target = activity;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action field is final and is only ever set to a value from 0 to 6, so the default
        // branch is never taken.
        switch (this.action) {
            case 0:
                AddressFindActivity activity =
                        (AddressFindActivity) target;
                Dialog dialog = this.dialog;
                int i = AddressFindActivity.ZERO_VALUE;
                // Request code 1122 comes back to the activity's result callback once the settings
                // screen closes. Cases 3 and 4 use the same code.
                activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                        1122);
                dialog.dismiss();
                break;
            case 1:
                ArealCalcuActivity activity1 =
                        (ArealCalcuActivity) target;
                Dialog dialog1 = this.dialog;
                int j = ArealCalcuActivity.ZERO_VALUE;
                activity1.finish();
                dialog1.dismiss();
                break;
            case 2:
                MainActivity activity2 =
                        (MainActivity) target;
                Dialog dialog2 = this.dialog;
                int k = MainActivity.DEFAULT_INDEX;
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                // The package: URI points the overlay settings page at this app. For a package
                // named a.b, the data is package:a.b.
                intent.setData(Uri.parse("package:" + activity2.getPackageName()));
                // Request code 101 keeps the overlay-permission result apart from the 1122
                // location-settings result in the main activity.
                activity2.startActivityForResult(intent, 101);
                dialog2.dismiss();
                // Only this case sets the flag, and it does so after the intent has been started
                // and the dialog dismissed.
                activity2.overlayPermissionPending = true;
                break;
            case 3:
                NavigationActivity activity3 =
                        (NavigationActivity) target;
                Dialog dialog3 = this.dialog;
                activity3.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                        1122);
                dialog3.dismiss();
                break;
            case 4:
                TrafficActivity activity4 =
                        (TrafficActivity) target;
                Dialog dialog4 = this.dialog;
                int m = TrafficActivity.DEFAULT_FLAG;
                activity4.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                        1122);
                dialog4.dismiss();
                break;
            case 5:
                VoiceNavigationActivity activity5 =
                        (VoiceNavigationActivity) target;
                Dialog dialog5 = this.dialog;
                int n = VoiceNavigationActivity.DEFAULT_FLAG;
                // Cases 1, 5 and 6 close their screen instead of opening settings, then dismiss
                // the dialog.
                activity5.finish();
                dialog5.dismiss();
                break;
            case 6:
                ParkingActivity activity6 =
                        (ParkingActivity) target;
                Dialog dialog6 = this.dialog;
                String lastAddress = ParkingActivity.lastAddress;
                activity6.finish();
                dialog6.dismiss();
                break;
            default:
                break;
        }
    }
}
