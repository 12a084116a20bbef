/*
 * Reacts to a tap in the address-finding screen. Mode 0 copies the shown address text to the
 * clipboard and reports the outcome in a toast, while other modes switch the screen's map type.
 * The listener only reads and writes state held by the activity passed in.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.AddressFindActivity;

public final class AddressCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final AddressFindActivity activity;

    public AddressCopyClickListener(AddressFindActivity activity1, int mode1) {
        this.mode = mode1;
        this.activity = activity1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String msg = null;
                // The text is read twice, once to test it and once to copy it. An empty field
                // copies nothing and shows the error toast instead.
                if (!activity.addressText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, activity.addressText.getText().toString()));
                    msg = "Address Copied";
                } else {
                    msg = "Something went wrong!";
                }
                // Duration 0 is the short toast length, and gravity 17 centers the toast on
                // screen.
                Toast toast = Toast.makeText(activity, msg, 0);
                toast.setGravity(17, 0, 0);
                toast.show();
                return;
            // Mode 1 shows the satellite map. Any mode other than 0 and 1 shows the hybrid map.
            case 1:
                activity.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return;
            default:
                activity.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return;
        }
    }
}
