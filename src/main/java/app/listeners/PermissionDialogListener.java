/*
 * Dialog button handler that asks the start activity for fine location, coarse location and camera
 * permissions. It does this for whichever button it is attached to, since the button index is not
 * read. The answer reaches the activity's permission result callback under request code 200.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bralevex.world.gpsnavigation.activity.StartActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final  StartActivity activity;

    public PermissionDialogListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StartActivity startActivity = this.activity;
        startActivity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA"}, 200);
    }
}
