/*
 * Click handler that serves one of two owners, picked by the constructor that built it: a splash
 * activity or a holder for a row in the nearby list. The constructor sets target and kind
 * together. onClick switches on target and casts kind back to the owner's type.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bralevex.world.gpsnavigation.activity.SplashActivity;

import ui.adapter.NearbyAdapter;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Typed as Object so either owner fits. onClick casts it by the value of target, so the two
     * fields must stay paired exactly as the constructors set them.
     */
    public final  Object kind;
    public final  int target;

    public ClickActionListener(NearbyAdapter.NearbyViewHolder nearbyViewHolder) {
        this.target = 1;
        this.kind = nearbyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Target 0 restarts the splash activity. Every other value, including the 1 set by the row
        // constructor, opens the row's place in Maps.
        switch (this.target) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.kind;
                // The intent is read before finish(), and that same intent is started again, so
                // the new instance receives the same action and extras.
                Intent intent = splashActivity.getIntent();
                splashActivity.finish();
                splashActivity.startActivity(intent);
                return;
            default:
                NearbyAdapter.NearbyViewHolder nearbyViewHolder = (NearbyAdapter.NearbyViewHolder) this.kind;
                try {
                    // Searches Google Maps for the name of the place at getAdapterPosition().
                    // If Maps is not installed, a toast is shown.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(nearbyViewHolder.adapter.places.get(nearbyViewHolder.getAdapterPosition()).name)));
                    // With the package pinned, no other map app can take the intent, so without
                    // Maps startActivity throws ActivityNotFoundException.
                    intent2.setPackage("com.google.android.apps.maps");
                    nearbyViewHolder.adapter.context.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.getMessage();
                    Toast makeText = Toast.makeText(nearbyViewHolder.adapter.context, "No Google Maps Application Found!", Toast.LENGTH_SHORT);
                    makeText.setGravity(17, 0, 0);
                    makeText.show();
                    return;
                }
        }
    }

    public ClickActionListener(SplashActivity splashActivity) {
        this.target = 0;
        this.kind = splashActivity;
    }
}
