/*
 * Handles a dialog button for whichever activity built it. Each constructor records the activity
 * and a fixed action code from 0 to 4, and onClick casts the stored target back to that type. The
 * address-find, navigation and traffic screens are finished, while the tracker and main screens
 * open the system location-source settings. In every case the dialog is then dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;
import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.activity.NavigationActivity;
import com.bralevex.world.gpsnavigation.activity.TrafficActivity;

public final class DialogDismissClickListener
implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    /**
     * Held as Object so one field serves all five activity types. The action code is the only
     * record of its real type, which is why each constructor sets both together.
     */
    public final Object target;

    public DialogDismissClickListener(AddressFindActivity activity, Dialog dialog) {
        this.action = 0;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogDismissClickListener(GPSTrackerActivity activity, Dialog dialog) {
        this.action = 1;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogDismissClickListener(MainActivity activity, Dialog dialog) {
        this.action = 2;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogDismissClickListener(NavigationActivity activity, Dialog dialog) {
        this.action = 3;
        this.target = activity;

        this.dialog = dialog;
    }

    public DialogDismissClickListener(TrafficActivity activity, Dialog dialog) {
        this.action = 4;
        this.target = activity;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action field is final and each constructor sets it to a value from 0 to 4, so the
        // default branch is never reached.
        switch (this.action) {
            default:
                break;
            case 0:
                AddressFindActivity activity =
                        (AddressFindActivity)target;
                Dialog dialog = this.dialog;
                int i = AddressFindActivity.ZERO_VALUE;
                activity.finish();
                dialog.dismiss();
                break;
            case 1:
                GPSTrackerActivity activity1 =
                        (GPSTrackerActivity) target;
                Dialog dialog1 = this.dialog;
                // The activity sees request code 1122 in its activity-result callback when the
                // settings screen returns. Case 2 uses the same code.
                activity1.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
                dialog1.dismiss();
                break;
            case 2:
                MainActivity activity2 =
                        (MainActivity) target;
                Dialog dialog2 = this.dialog;
                int k = MainActivity.DEFAULT_INDEX;
                activity2.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
                dialog2.dismiss();
                break;
            case 3:
                NavigationActivity activity3 =
                        (NavigationActivity) target;
                Dialog dialog3 = this.dialog;
                activity3.finish();
                dialog3.dismiss();
                break;
            case 4:
                TrafficActivity activity4 =
                        (TrafficActivity) target;
                Dialog dialog4 = this.dialog;
                int m = TrafficActivity.DEFAULT_FLAG;
                activity4.finish();
                dialog4.dismiss();
        }
    }
}
