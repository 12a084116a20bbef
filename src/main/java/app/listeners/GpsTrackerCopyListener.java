/*
 * Click listener for the tracker screen. Depending on the mode given at construction, it either
 * copies the shown coordinates to the clipboard or switches the map to satellite or hybrid view.
 * The copy path reads both text views at click time and reports the outcome in a centred short
 * toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.GPSTrackerActivity;

/**
 * Mode 0 copies the displayed coordinates, mode 1 passes 2 to the map's setMapType, and any other mode
 * passes 4.
 */
public final class GpsTrackerCopyListener implements View.OnClickListener {

    public final int mode;
    public final GPSTrackerActivity activity;

    public GpsTrackerCopyListener(final GPSTrackerActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0: {
                String message;
                // Only the latitude text is checked. If it is empty, nothing is copied and the
                // error toast is shown.
                if (activity.latitudeText.getText().toString().isEmpty()) {
                    message = "Something went wrong!";
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip text joins the two values with " , ", for example "12.5 , 45.1".
                    // The clip has no label.
                    ClipData clipData = ClipData.newPlainText(null, activity.latitudeText.getText().toString() + " , " + activity.longitudeText.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    message = "Location Copied";
                }
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                // CENTER gravity with zero offsets places the toast in the middle of the screen
                // rather than in its default bottom position.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            case 1: {
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return;
            }
            default: {
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return;
            }
        }
    }
}
