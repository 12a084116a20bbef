/*
 * Click listener shared by five screens. Each constructor stores its screen or view holder as
 * target with a mode, and onClick casts it back. The modes set the terrain map on the area screen,
 * start speech input for voice navigation, close the weather screen, open a nearby place in Google
 * Maps, and copy a barcode result to the clipboard. If speech input or Maps fails to start, the
 * error is caught and shown as a centred toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;
import com.bralevex.world.gpsnavigation.activity.NearByActivity;
import com.bralevex.world.gpsnavigation.activity.VoiceNavigationActivity;
import com.bralevex.world.gpsnavigation.activity.WeatherActivity;
import com.bralevex.world.gpsnavigation.barcode.BarcodeResultActivity;

import java.util.Locale;

import ui.adapter.SearchAdapter;

public final class ToolbarActionListener implements View.OnClickListener {

    /**
     * 0 is the area screen, 1 voice navigation, 2 weather, 3 the search holder and 4 barcode.
     * These values do not follow the order of the constructors.
     */
    public final int mode;
    public final Object target;

    public ToolbarActionListener(final ArealCalcuActivity activity) {
        mode = 0;
        target = activity;
    }

    public ToolbarActionListener(final WeatherActivity activity) {
        mode = 2;
        target = activity;
    }

    public ToolbarActionListener(final SearchAdapter.SearchViewHolder holder) {
        mode = 3;
        target = holder;
    }

    public ToolbarActionListener(final BarcodeResultActivity activity) {
        mode = 4;
        target = activity;
    }

    public ToolbarActionListener(final VoiceNavigationActivity activity) {
        mode = 1;
        target = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: {
                ((ArealCalcuActivity) target).map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                return;
            }
            case 1: {
                final VoiceNavigationActivity activity = (VoiceNavigationActivity) target;
                try {
                    // Uses the speech recognizer action and extras written as raw strings: a
                    // free_form model, the device locale and a spoken prompt.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                    intent.putExtra("android.speech.extra.PROMPT", "start speaking");
                    // Request code 1000 is what the activity's onActivityResult must match to
                    // receive the recognised speech.
                    activity.startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
            case 2: {
                ((WeatherActivity) target).finish();
                return;
            }
            case 3: {
                final SearchAdapter.SearchViewHolder holder = (SearchAdapter.SearchViewHolder) target;
                NearByActivity activity = holder.adapter.activity;
                // hide the keyboard shortly after, then open the place in Google Maps
                new Handler().postDelayed(new DelayedActionRunnable(activity), 100L);
                try {
                    // geo:0,0?q= asks the maps app to search for the place name. Encoding turns
                    // "City Park" into q=City%20Park.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("geo:0,0?q=" + Uri.encode(holder.adapter.places.get(holder.getAdapterPosition()).name)));
                    // Because the intent is limited to the Google Maps package, startActivity
                    // throws ActivityNotFoundException when that app is missing, and the catch
                    // below reports it.
                    intent.setPackage("com.google.android.apps.maps");
                    holder.adapter.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.getMessage();
                    Toast toast = Toast.makeText(holder.adapter.activity, "No Google Maps Application Found!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
            default: {
                // Reached for mode 4. It copies resultText under the label "Copied Text" and
                // confirms with a long toast.
                final BarcodeResultActivity activity = (BarcodeResultActivity) target;
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Copied Text", activity.resultText));
                Toast toast = Toast.makeText(activity, "Result Copied", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        }
    }
}
