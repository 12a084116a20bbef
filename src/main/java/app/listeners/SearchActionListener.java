/*
 * Editor-action handler for the nearby screen's search field. On the search action it schedules a
 * follow-up runnable and opens Maps with a query built from the activity's searchText. Other
 * actions return false, so the field's default handling still applies.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.world.gpsnavigation.activity.NearByActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final  NearByActivity activity;

    public SearchActionListener(NearByActivity nearByActivity) {
        this.activity = nearByActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        NearByActivity nearByActivity = this.activity;
        // 3 is the IME search action
        if (i != 3) {
            return false;
        }
        // new Handler() binds to the calling thread's Looper, which the UI thread running editor
        // callbacks has. The runnable fires 100 ms later, after the Maps launch below has been
        // attempted.
        new Handler().postDelayed(new DelayedActionRunnable(nearByActivity), 100);
        try {
            // Uri.encode escapes spaces and symbols, so a query like "coffee shop" stays a single
            // q value.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(nearByActivity.searchText)));
            intent.setPackage("com.google.android.apps.maps");
            nearByActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
            Toast makeText = Toast.makeText(nearByActivity, "No Google Maps Application!", Toast.LENGTH_SHORT);
            makeText.setGravity(17, 0, 0);
            makeText.show();
        }
        // Returns true even when Maps is missing, so the search action counts as handled either
        // way.
        return true;
    }
}
