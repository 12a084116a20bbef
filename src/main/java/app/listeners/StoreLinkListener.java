/*
 * Click handler for the start activity with two behaviours, picked by kind. Kind 0 opens this
 * app's page in the Play Store. Any other value opens the system data roaming settings.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralevex.world.gpsnavigation.activity.StartActivity;

public final class StoreLinkListener implements View.OnClickListener {
    public final  StartActivity activity;
    public final  int kind;

    public StoreLinkListener(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StartActivity startActivity = this.activity;
                try {
                    // The link uses getPackageName(), so it always follows the installed app's id.
                    // The web link is tried first, and if no activity can handle it, the market:
                    // scheme link is sent instead.
                    startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + startActivity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + startActivity.getPackageName())));
                    return;
                }
            default:
                StartActivity startActivity2 = this.activity;
                // Opened by action name alone, with no extras.
                startActivity2.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                return;
        }
    }
}
